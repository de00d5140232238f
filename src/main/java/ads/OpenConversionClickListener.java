/*
 * Opens the conversion screen on a click: the held MainActivity builds an explicit Intent naming
 * ConversionActivity and starts it, whichever view was clicked.
 */
package ads;

import android.content.Intent;
import android.view.View;

import com.dravozo.marlacalculator.activities.ConversionActivity;
import com.dravozo.marlacalculator.activities.MainActivity;

import java.util.Objects;

public final class OpenConversionClickListener implements View.OnClickListener {
    public final MainActivity activity;

    @Override
    public final void onClick(View it) {
        MainActivity activity = this.activity;
        // If the listener was built with a null activity, the first click throws
        // NullPointerException here.
        Objects.requireNonNull(activity);
        Intent intent = new Intent(activity, ConversionActivity.class);
        activity.startActivity(intent);
    }

    public OpenConversionClickListener(MainActivity activity) {
        super();
        this.activity = activity;
    }
}

/*
 * A Callback that, when call() runs, sends the main activity's adView a request built from an
 * unconfigured builder, then attaches a fresh MainBannerListener to log its events.
 */
package ads;

import adapi.AdLoadRequest;
import callback.Callback;
import com.dravozo.marlacalculator.activities.MainActivity;

import java.util.Objects;

public final class MainBannerLoader implements Callback {
    public final MainActivity activity;

    @Override
    public final void call() {
        MainActivity activity = this.activity;
        // A loader built with a null activity throws NullPointerException here, before any request
        // is made.
        Objects.requireNonNull(activity);
        AdLoadRequest.Builder builder = new AdLoadRequest.Builder();
        AdLoadRequest request = new AdLoadRequest(builder);
        activity.adView.load(request);
        activity.adView.setAdListener(new MainBannerListener());
    }

    public MainBannerLoader(MainActivity activity) {
        super();
        this.activity = activity;
    }
}

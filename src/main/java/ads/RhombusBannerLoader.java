/*
 * A Callback that, when call() runs, sends the held activity's adView a request built from an
 * unconfigured builder, then attaches a fresh RhombusBannerListener to log its events.
 */
package ads;

import adapi.AdLoadRequest;
import callback.Callback;
import com.dravozo.marlacalculator.activities.RhombusActivity;

import java.util.Objects;

public final class RhombusBannerLoader implements Callback {
    public final RhombusActivity activity;

    @Override
    public final void call() {
        RhombusActivity activity = this.activity;
        // A loader built with a null activity throws NullPointerException here, before any request
        // is made.
        Objects.requireNonNull(activity);
        AdLoadRequest.Builder builder = new AdLoadRequest.Builder();
        AdLoadRequest request = new AdLoadRequest(builder);
        activity.adView.load(request);
        activity.adView.setAdListener(new RhombusBannerListener());
    }

    public RhombusBannerLoader(RhombusActivity activity) {
        super();
        this.activity = activity;
    }
}

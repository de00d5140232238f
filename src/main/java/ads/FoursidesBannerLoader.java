/*
 * A Callback that, when call() runs, sends the held activity's adView a request built from an
 * unconfigured builder, then attaches a fresh FoursidesBannerListener to log that banner's events.
 */
package ads;

import adapi.AdLoadRequest;
import callback.Callback;
import com.dravozo.marlacalculator.activities.FoursidesActivity;

import java.util.Objects;

public final class FoursidesBannerLoader implements Callback {
    public final FoursidesActivity activity;

    @Override
    public final void call() {
        FoursidesActivity activity = this.activity;
        // A loader built with a null activity throws NullPointerException here, before any request
        // is made.
        Objects.requireNonNull(activity);
        AdLoadRequest.Builder builder = new AdLoadRequest.Builder();
        AdLoadRequest request = new AdLoadRequest(builder);
        activity.adView.load(request);
        activity.adView.setAdListener(new FoursidesBannerListener());
    }

    public FoursidesBannerLoader(FoursidesActivity activity) {
        super();
        this.activity = activity;
    }
}

/*
 * A Callback that, when call() runs, sends the held activity's adView a request built from an
 * unconfigured builder, then attaches a fresh TrapeziumBannerListener to log that banner's events.
 */
package ads;

import adapi.AdLoadRequest;
import callback.Callback;
import com.dravozo.marlacalculator.activities.TrapeziumActivity;

import java.util.Objects;

public final class TrapeziumBannerLoader implements Callback {
    public final TrapeziumActivity activity;

    @Override
    public final void call() {
        TrapeziumActivity activity = this.activity;
        // A loader built with a null activity throws NullPointerException here, before any request
        // is made.
        Objects.requireNonNull(activity);
        AdLoadRequest.Builder builder = new AdLoadRequest.Builder();
        AdLoadRequest request = new AdLoadRequest(builder);
        activity.adView.load(request);
        activity.adView.setAdListener(new TrapeziumBannerListener());
    }

    public TrapeziumBannerLoader(TrapeziumActivity activity) {
        super();
        this.activity = activity;
    }
}

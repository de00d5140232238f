/*
 * A Callback that, when call() runs, sends the held activity's adView a request built from an
 * unconfigured builder, then attaches a fresh ParallelogramBannerListener so that banner's events
 * get logged.
 */
package ads;

import adapi.AdLoadRequest;
import callback.Callback;
import com.dravozo.marlacalculator.activities.ParallelogramActivity;

import java.util.Objects;

public final class ParallelogramBannerLoader implements Callback {
    public final ParallelogramActivity activity;

    @Override
    public final void call() {
        ParallelogramActivity activity = this.activity;
        // A loader built with a null activity throws NullPointerException here, before any request
        // is made.
        Objects.requireNonNull(activity);
        AdLoadRequest.Builder builder = new AdLoadRequest.Builder();
        AdLoadRequest request = new AdLoadRequest(builder);
        activity.adView.load(request);
        activity.adView.setAdListener(new ParallelogramBannerListener());
    }

    public ParallelogramBannerLoader(ParallelogramActivity activity) {
        super();
        this.activity = activity;
    }
}

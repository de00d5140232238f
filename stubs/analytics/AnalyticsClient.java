// Stand-in for the analytics SDK's client: keeps what it is given and sends nothing.
package analytics;

import android.app.Application;
import android.content.Context;

public final class AnalyticsClient {
    public Context context;
    public String apiKey;
    public Application trackedApplication;

    public void initialize(Context context, String apiKey) {
        this.context = context;
        this.apiKey = apiKey;
    }

    public void trackApplication(Application application) {
        trackedApplication = application;
    }
}

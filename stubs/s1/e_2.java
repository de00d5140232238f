// Stand-in for the analytics SDK's client: keeps what it is given and sends nothing.
package s1;

import android.app.Application;
import android.content.Context;

public final class e_2 {
    public Context context;
    public String apiKey;
    public Application trackedApplication;

    public void f(Context context, String apiKey) {
        this.context = context;
        this.apiKey = apiKey;
    }

    public void d(Application application) {
        trackedApplication = application;
    }
}

/*
 * Runs once at process start: it takes the shared analytics client, initializes it with this
 * application and the key from string resources, and only then turns on application tracking.
 */
package com.dravozo.marlacalculator;

import android.app.Application;

import analytics.Analytics;
import analytics.AnalyticsClient;

public class MainApplication extends Application {
    @Override
    public final void onCreate() {
        super.onCreate();
        AnalyticsClient amplitude = Analytics.getInstance();
        amplitude.initialize(this, getString(R.string.amplitudeKey));
        amplitude.trackApplication(this);
    }
}

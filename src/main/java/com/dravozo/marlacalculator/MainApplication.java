package com.dravozo.marlacalculator;

import android.app.Application;

import s1.a_2;
import s1.e_2;

public class MainApplication extends Application {
    @Override
    public final void onCreate() {
        super.onCreate();
        // Runs once per process, before any activity starts. The key comes from string resources.
        e_2 amplitude = a_2.a();
        amplitude.f(this, getString(R.string.amplitudeKey));
        amplitude.d(this);
    }
}

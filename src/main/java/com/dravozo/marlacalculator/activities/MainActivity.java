/*
 * Sets up the start screen: it shows the layout, finds the two buttons and the banner view, and
 * passes a screen label to ScreenLogger. It then hands this activity and a banner loader to
 * AdHelper. Each button gets its own listener object built around this activity. onDestroy
 * releases the banner.
 */
package com.dravozo.marlacalculator.activities;

import android.os.Bundle;
import android.widget.Button;

import com.google.android.gms.ads.AdView;
import com.dravozo.marlacalculator.R;

import ads.MainBannerLoader;
import ads.OpenCalculateClickListener;
import ads.OpenConversionClickListener;

import logging.ScreenLogger;

import base.BaseActivity;

import adsupport.AdHelper;

public class MainActivity extends BaseActivity {

    public Button calculateButton, convertButton;
    public AdView adView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        calculateButton = (Button) findViewById(R.id.calculateBtn);
        convertButton = (Button) findViewById(R.id.convertBtn);
        adView = findViewById(R.id.adView);

        ScreenLogger.log("On First Screen");

        AdHelper.initialize(this, new MainBannerLoader(this));

        calculateButton.setOnClickListener(new OpenCalculateClickListener(MainActivity.this));
        convertButton.setOnClickListener(new OpenConversionClickListener(MainActivity.this));
    }

    @Override
    public final void onDestroy() {
        // The null check covers a layout without an adView. The banner is destroyed before the
        // superclass tears the activity down.
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }
}

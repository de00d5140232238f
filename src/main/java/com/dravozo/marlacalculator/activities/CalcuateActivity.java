/*
 * Menu screen that sends the user to one shape calculator per button. onCreate inflates the
 * layout, looks up the eight buttons and registers this activity as the one click listener for all
 * of them. Because of that, onClick tells the buttons apart only by view id and starts the
 * matching screen. The banner view is kept in a field so onDestroy can release it, and a banner
 * loader built on this activity is handed to AdHelper.
 */
package com.dravozo.marlacalculator.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.google.android.gms.ads.AdView;
import com.dravozo.marlacalculator.R;

import logging.ScreenLogger;

import base.BaseActivity;

import adsupport.AdHelper;

import ads.CalculateBannerLoader;

public class CalcuateActivity extends BaseActivity  implements View.OnClickListener {
    public Button rectangleButton;
    public Button foursidesButton;
    public Button squareButton;
    public Button triangleButton;
    public Button parallelogramButton;
    public Button trapeziumButton;
    public Button rhombusButton;
    public Button circleButton;
    /**
     * Set in onCreate; onDestroy is its only reader here.
     */
    public AdView adView;

    @Override
    public void onClick(View v) {
        Intent launchN;
        // Each case maps one button id in activity_calcuate to its shape screen, so the ids here
        // must stay the same ones wired up in onCreate.
        switch (v.getId()) {
            case R.id.rectangleBtn:
                launchN = new Intent(this, RectangleActivity.class);
                break;
            case R.id.foursidesBtn:
                launchN = new Intent(this, FoursidesActivity.class);
                break;
            case R.id.squareBtn:
                launchN = new Intent(this, SquareActivity.class);
                break;
            case R.id.triangleBtn:
                launchN = new Intent(this, TriangleActivity.class);
                break;
            case R.id.parallelogramBtn:
                launchN = new Intent(this, ParallelogramActivity.class);
                break;
            case R.id.trapeziumBtn:
                launchN = new Intent(this, TrapeziumActivity.class);
                break;
            case R.id.rhombusBtn:
                launchN = new Intent(this, RhombusActivity.class);
                break;
            case R.id.circleBtn:
                launchN = new Intent(this, CircleActivity.class);
                break;
            default:
                launchN = null;
                break;
        }
        startActivity(launchN);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // setContentView has to run before the findViewById calls below, which find views only in
        // the inflated layout; a button missing from it would come back null and its
        // setOnClickListener call would throw.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_calcuate);
        ScreenLogger.log("MainActivity Opened");
        this.rectangleButton = (Button) findViewById(R.id.rectangleBtn);
        this.foursidesButton = (Button) findViewById(R.id.foursidesBtn);
        this.squareButton = (Button) findViewById(R.id.squareBtn);
        this.triangleButton = (Button) findViewById(R.id.triangleBtn);
        this.parallelogramButton = (Button) findViewById(R.id.parallelogramBtn);
        this.trapeziumButton = (Button) findViewById(R.id.trapeziumBtn);
        this.rhombusButton = (Button) findViewById(R.id.rhombusBtn);
        this.circleButton = (Button) findViewById(R.id.circleBtn);
        // The same listener instance serves all eight buttons, which is why onClick switches on
        // the view id instead of using one listener per button.
        this.rectangleButton.setOnClickListener(this);
        this.foursidesButton.setOnClickListener(this);
        this.squareButton.setOnClickListener(this);
        this.triangleButton.setOnClickListener(this);
        this.parallelogramButton.setOnClickListener(this);
        this.trapeziumButton.setOnClickListener(this);
        this.rhombusButton.setOnClickListener(this);
        this.circleButton.setOnClickListener(this);
        this.adView = (AdView) findViewById(R.id.adView);
        ScreenLogger.log("On Select Type Screen");
        AdHelper.initialize(this, new CalculateBannerLoader(this));
    }

    @Override
    public final void onDestroy() {
        // adView stays null when the layout has no adView, so destroy() is called only when one was
        // found.
        if (this.adView != null) this.adView.destroy();
        super.onDestroy();
    }
}

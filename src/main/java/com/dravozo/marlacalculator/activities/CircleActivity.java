/*
 * Circle calculator: the radius field's watcher parses its text into radius, and the spinner's
 * listener sets marlaSize from marlaOptions. Each of them then calls updateAreas, which writes the
 * area πr² and area / marlaSize, both to two decimals, into the two output fields. The buttons
 * clear the radius, copy or share the same figures as text from buildResultText, or pass the
 * displayed marla text to ConversionActivity. radius and marlaSize are the shared state read by
 * both updateAreas and buildResultText.
 */
package com.dravozo.marlacalculator.activities;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

import com.google.android.gms.ads.AdView;
import com.dravozo.marlacalculator.R;

import logging.ScreenLogger;

import base.BaseActivity;

import java.util.Locale;

import adsupport.AdHelper;

import ads.CircleBannerLoader;

public class CircleActivity extends BaseActivity  implements View.OnClickListener {
    public Button copyButton;
    public Button clearButton;
    public Button shareButton;
    public Button convertButton;
    public EditText radiusInput;
    public EditText areaInput;
    public EditText totalMarlaInput;
    public Spinner unitSpinner;
    public AdView adView;
    /**
     * Last parsed radius; it is 0 while the field is empty or holds only ".".
     */
    public float radius = 0.0f;
    /**
     * Divisor from area to marlas; it starts at 225, the first entry of marlaOptions, and then
     * takes whichever entry the spinner selects.
     */
    public float marlaSize = 225.0f;
    /**
     * Feeds both the spinner adapter and onItemSelected, so list position i is the index read back
     * there; each entry must parse with Float.parseFloat.
     */
    public String[] marlaOptions = new String[]{"225", "250", "272.25"};

    /**
     * Static and given the screen explicitly so the anonymous listeners can call it. With radius
     * 10, the area is 100 × 3.14159 = 314.159, shown as "314.16". The marlas are 1.396… at 225,
     * shown as "1.40", or "1.15" at 272.25. Locale.ENGLISH keeps "." as the decimal mark on any
     * device locale.
     */
    public static void updateAreas(CircleActivity screen) {
        float radiusValue = screen.radius;
        // The radius is squared in float and only then widened, so only the multiplication by
        // 3.14159 is done in double.
        double d = radiusValue * radiusValue;
        float totalArea = (float) (d * 3.14159d);
        screen.areaInput.setText(String.format(Locale.ENGLISH, "%.2f", totalArea));
        float marlas = totalArea / screen.marlaSize;
        screen.totalMarlaInput.setText(String.format(Locale.ENGLISH, "%.2f", marlas));
    }

    /**
     * Recomputes from the fields instead of reading the output views, and gives the same figures
     * updateAreas shows, e.g. "Total area is : 314.16 and marlas are : 1.40" for radius 10.
     */
    public final String buildResultText() {
        float radiusValue = this.radius;
        double d = radiusValue * radiusValue;
        float totalArea = (float) (d * 3.14159d);
        return "Total area is : " + String.format(Locale.ENGLISH, "%.2f", totalArea) + " and marlas are : " + String.format(Locale.ENGLISH, "%.2f", totalArea / this.marlaSize);
    }

    @Override
    public void onClick(final View v) {
        Intent intent;
        switch (v.getId()) {
            case R.id.clearBtn:
                // Only the input is cleared; its watcher then sees "", sets radius to 0 and
                // updateAreas rewrites both outputs as "0.00".
                this.radiusInput.setText("");
                return;
            case R.id.convertToBtn:
                intent = new Intent(getBaseContext(), ConversionActivity.class);
                // Sends the two-decimal text currently shown in the marla output, not the float,
                // under the key "marlas".
                intent.putExtra("marlas", this.totalMarlaInput.getText().toString());
                startActivity(intent);
                return;
            case R.id.copyBtn:
                ((ClipboardManager) getSystemService(CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("Ractangle Result", buildResultText()));
                Toast.makeText(this, "Result is copied!", Toast.LENGTH_SHORT).show();
                return;
            case R.id.shareBtn:
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Rectangle Marlas");
                shareIntent.putExtra(Intent.EXTRA_TEXT, buildResultText());
                // createChooser wraps the send intent so the user picks a target app each time.
                intent = Intent.createChooser(shareIntent, "Rectangle Marlas");
                startActivity(intent);
                return;
            default:
                return;
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_circle);
        this.radiusInput = (EditText) findViewById(R.id.radius);
        this.copyButton = (Button) findViewById(R.id.copyBtn);
        this.shareButton = (Button) findViewById(R.id.shareBtn);
        this.clearButton = (Button) findViewById(R.id.clearBtn);
        this.unitSpinner = (Spinner) findViewById(R.id.spinner);
        this.areaInput = (EditText) findViewById(R.id.area);
        this.totalMarlaInput = (EditText) findViewById(R.id.totalMarla);
        this.convertButton = (Button) findViewById(R.id.convertToBtn);
        this.adView = (AdView) findViewById(R.id.adView);
        this.copyButton.setOnClickListener(this);
        this.shareButton.setOnClickListener(this);
        this.clearButton.setOnClickListener(this);
        this.convertButton.setOnClickListener(this);
        AdHelper.initialize(this, new CircleBannerLoader(this));
        ScreenLogger.log("On Circle Screen");
        ArrayAdapter adapter = new ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, marlaOptions);
        CircleActivity.this.unitSpinner.setAdapter(adapter);
        CircleActivity.this.unitSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // i can index marlaOptions directly because the adapter was built from that same
                // array.
                CircleActivity.this.marlaSize = Float.parseFloat(CircleActivity.this.marlaOptions[i]);
                CircleActivity.updateAreas(CircleActivity.this);
            }

            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
        CircleActivity.this.radiusInput.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            public void afterTextChanged(Editable editable) {
                String radiusStr = editable.toString();
                // "" and "." are what a numeric field holds before any digit is typed;
                // Float.parseFloat throws on both, so they count as radius 0.
                if (radiusStr.equals("") || radiusStr.equals(".")) {
                    CircleActivity.this.radius = 0.0f;
                } else {
                    CircleActivity.this.radius = Float.parseFloat(radiusStr);
                }
                CircleActivity.updateAreas(CircleActivity.this);
            }
        });
    }

    @Override
    public final void onDestroy() {
        if (this.adView != null) this.adView.destroy();
        super.onDestroy();
    }
}

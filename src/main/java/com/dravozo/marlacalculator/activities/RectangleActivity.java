/*
 * Computes a rectangle's area as width times height in double precision and divides it by the
 * marla size chosen in a spinner. The width and height watchers and the spinner listener store
 * into widthValue, heightValue and marlaSize, then call updateResults with the current width and
 * height. updateResults writes two-decimal area and marla text into the output fields. onClick
 * copies or shares allResultText, clears both inputs, or sends the displayed marla text to
 * ConversionActivity. Views are found before any listener is attached, because updateResults
 * writes to them.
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

import ads.RectangleBannerLoader;

public class RectangleActivity extends BaseActivity implements View.OnClickListener {

    public static final int INITIAL_VALUE = 0;

    public double widthValue = (double) INITIAL_VALUE;
    public double heightValue = (double) INITIAL_VALUE;
    /**
     * Square feet per marla. It starts at 225 to match the spinner's first entry.
     */
    public double marlaSize = (double) 225;
    public String[] marlaSizeOptions = { "225", "250", "272.25" };

    public Button copyButton, shareButton, clearButton, convertButton;
    public EditText widthInput, heightInput;
    public EditText areaField, marlaField;
    public Spinner unitSpinner;
    public AdView adView;

    /**
     * Concatenates the raw doubles without formatting, unlike the two-decimal output fields. Width
     * 10 and height 12 at size 225 give "Total area is : 120.0 and marlas are :
     * 0.5333333333333333".
     */
    public final String allResultText() {
        double areaInSquareFeet = this.widthValue * this.heightValue;
        double marlas = areaInSquareFeet / this.marlaSize;
        return "Total area is : " + areaInSquareFeet + " and marlas are : " + marlas;
    }

    /**
     * Takes width and height as arguments but reads the marla size from the activity. Every caller
     * here passes widthValue and heightValue. For example, 30 by 15 at size 225 shows 450.00 and
     * 2.00; Locale.ENGLISH keeps a dot separator.
     */
    public static void updateResults(RectangleActivity self, double width, double height) {
        double area = width * height;
        self.areaField.setText(String.format(Locale.ENGLISH, "%.2f", area));
        double marla = area / self.marlaSize;
        self.marlaField.setText(String.format(Locale.ENGLISH, "%.2f", marla));
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.copyBtn:
                ClipboardManager clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                ClipData data = ClipData.newPlainText("Ractangle Result", allResultText());
                clipboardManager.setPrimaryClip(data);
                Toast.makeText(RectangleActivity.this, "Result is copied!", Toast.LENGTH_SHORT).show();
                break;
            case R.id.shareBtn:
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.setType("text/plain");
                sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Rectangle Marlas");
                sendIntent.putExtra(Intent.EXTRA_TEXT, allResultText());
                startActivity(Intent.createChooser(sendIntent, "Rectangle Marlas"));
                break;
            // Empty text fires each watcher, which turns it into zero before recomputing, so both
            // outputs read 0.00.
            case R.id.clearBtn:
                this.widthInput.setText("");
                this.heightInput.setText("");
                break;
            // The extra carries the formatted output text, such as "2.00", rather than the double
            // value.
            case R.id.convertToBtn:
                Intent intent = new Intent(getBaseContext(), ConversionActivity.class);
                intent.putExtra("marlas", this.marlaField.getText().toString());
                startActivity(intent);
                break;
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rectangle);
        copyButton = (Button) findViewById(R.id.copyBtn);
        shareButton = (Button) findViewById(R.id.shareBtn);
        clearButton = (Button) findViewById(R.id.clearBtn);
        widthInput = (EditText) findViewById(R.id.width);
        heightInput = (EditText) findViewById(R.id.height);
        unitSpinner = (Spinner) findViewById(R.id.spinner);
        areaField = (EditText) findViewById(R.id.area);
        marlaField = (EditText) findViewById(R.id.totalMarla);
        convertButton = (Button) findViewById(R.id.convertToBtn);
        adView = findViewById(R.id.adView);

        AdHelper.initialize(this, new RectangleBannerLoader(this));

        ScreenLogger.log("On Rectangle Screen");

        copyButton.setOnClickListener(this);
        shareButton.setOnClickListener(this);
        clearButton.setOnClickListener(this);
        convertButton.setOnClickListener(this);

        // The adapter shows marlaSizeOptions in order, so the listener below can index that array
        // by position.
        ArrayAdapter adapter = new ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, this.marlaSizeOptions);
        unitSpinner.setAdapter(adapter);

        widthInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) { }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) { }

            @Override
            public void afterTextChanged(Editable editable) {
                String text = editable.toString();
                // Empty text or a lone dot, as while typing ".5", counts as zero. Everything else
                // is parsed with Double.parseDouble.
                if (text.equals("") || text.equals(".")) {
                    widthValue = (double) INITIAL_VALUE;
                } else {
                    widthValue = Double.parseDouble(text);
                }
                updateResults(RectangleActivity.this, widthValue, heightValue);
            }
        });

        heightInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) { }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) { }

            @Override
            public void afterTextChanged(Editable editable) {
                String text = editable.toString();
                // Same rule as the width watcher. The new height is combined with the width
                // already stored.
                if (text.equals("") || text.equals(".")) {
                    heightValue = (double) INITIAL_VALUE;
                } else {
                    heightValue = Double.parseDouble(text);
                }
                updateResults(RectangleActivity.this, widthValue, heightValue);
            }
        });

        unitSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Parsing "272.25" turns 450 square feet into 1.65 marlas. Recomputing here
                // applies a size change without waiting for new input.
                marlaSize = Double.parseDouble(marlaSizeOptions[position]);
                updateResults(RectangleActivity.this, widthValue, heightValue);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    @Override
    public final void onDestroy() {
        // Frees the banner before the superclass teardown, when the layout supplied one.
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }
}

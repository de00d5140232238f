/*
 * Computes a square's area as the side length squared and converts it to marlas with a
 * spinner-chosen marla size. The side watcher and the spinner listener store into sideValue or
 * marlaSize and then call updateResults, which rewrites the area and marla fields. The click
 * handler copies or shares allResultText, clears the side, or forwards the displayed marla text to
 * ConversionActivity. Views are found before listeners are attached, because updateResults writes
 * into them.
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

import ads.SquareBannerLoader;

public class SquareActivity extends BaseActivity implements View.OnClickListener {

    public static final int INITIAL_VALUE = 0;

    public float sideValue = (float) INITIAL_VALUE;
    /**
     * Square feet per marla. It starts at 225 to match the spinner's first entry.
     */
    public float marlaSize = (float)225;
    public String[] marlaSizeOptions = { "225", "250", "272.25" };

    public Button copyButton, shareButton, clearButton, convertButton;
    public EditText sideInput;
    public EditText areaField, marlaField;
    public Spinner unitSpinner;
    public AdView adView;

    /**
     * A side of 15 at size 225 yields "Total area is : 225.00 and marlas are : 1.00".
     * Locale.ENGLISH keeps a dot separator.
     */
    public final String allResultText() {
        float area = this.sideValue * this.sideValue;
        float marla = area / this.marlaSize;
        return "Total area is : " + String.format(Locale.ENGLISH, "%.2f", area) + " and marlas are : " + String.format(Locale.ENGLISH, "%.2f", marla);
    }

    /**
     * Recomputes from the fields, so any listener can call it. With size 250, a side of 15 shows
     * 0.90 marlas.
     */
    public static void updateResults(SquareActivity self) {
        float area = self.sideValue * self.sideValue;
        self.areaField.setText(String.format(Locale.ENGLISH, "%.2f", area));
        float marla = area / self.marlaSize;
        self.marlaField.setText(String.format(Locale.ENGLISH, "%.2f", marla));
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.copyBtn:
                ClipboardManager clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                ClipData data = ClipData.newPlainText("Ractangle Result", allResultText());
                clipboardManager.setPrimaryClip(data);
                Toast.makeText(SquareActivity.this, "Result is copied!", Toast.LENGTH_SHORT).show();
                break;
            case R.id.shareBtn:
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.setType("text/plain");
                sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Rectangle Marlas");
                sendIntent.putExtra(Intent.EXTRA_TEXT, allResultText());
                startActivity(Intent.createChooser(sendIntent, "Rectangle Marlas"));
                break;
            // There is only one input. Emptying it fires the watcher, which stores zero and shows
            // 0.00.
            case R.id.clearBtn:
                this.sideInput.setText("");
                break;
            // Passes the formatted marla text, such as "1.00", under the "marlas" key.
            case R.id.convertToBtn:
                Intent intent1 = new Intent(getBaseContext(), ConversionActivity.class);
                intent1.putExtra("marlas", this.marlaField.getText().toString());
                startActivity(intent1);
                break;
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_square);
        sideInput = (EditText) findViewById(R.id.oneSide);
        copyButton = (Button) findViewById(R.id.copyBtn);
        shareButton = (Button) findViewById(R.id.shareBtn);
        clearButton = (Button) findViewById(R.id.clearBtn);
        unitSpinner = (Spinner) findViewById(R.id.spinner);
        areaField = (EditText) findViewById(R.id.area);
        marlaField = (EditText) findViewById(R.id.totalMarla);
        convertButton = (Button) findViewById(R.id.convertToBtn);
        adView = findViewById(R.id.adView);

        AdHelper.initialize(this, new SquareBannerLoader(this));

        ScreenLogger.log("On Square Screen");

        copyButton.setOnClickListener(this);
        shareButton.setOnClickListener(this);
        clearButton.setOnClickListener(this);
        convertButton.setOnClickListener(this);

        // The adapter lists marlaSizeOptions in order, so the selected position indexes that
        // array.
        ArrayAdapter adapter = new ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, this.marlaSizeOptions);
        unitSpinner.setAdapter(adapter);
        unitSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Applies a size change immediately. A side of 30 gives 900 square feet, which is
                // 3.31 marlas at 272.25.
                marlaSize = Float.parseFloat(marlaSizeOptions[position]);
                SquareActivity.updateResults(SquareActivity.this);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        sideInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String text = editable.toString();
                // Empty text or a lone dot, as while typing ".5", counts as zero. Other text goes
                // to Float.parseFloat.
                if (text.equals("") || text.equals(".")) {
                    sideValue = (float) INITIAL_VALUE;
                } else {
                    sideValue = Float.parseFloat(text);
                }
                SquareActivity.updateResults(SquareActivity.this);
            }
        });
    }

    @Override
    public final void onDestroy() {
        // Releases the banner before the superclass teardown, if the layout supplied one.
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }
}

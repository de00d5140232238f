/*
 * Computes a parallelogram's area as base times height and converts it to marlas by dividing by a
 * marla size picked in a spinner. Two text watchers and the spinner listener each store into
 * baseValue, heightValue or marlaSize, then call updateResults, which rewrites both output fields
 * from those three shared values. The click handler uses the same values through allResultText to
 * copy or share, clears the inputs, or forwards the shown marla text to ConversionActivity.
 * onCreate finds every view before attaching any listener, because updateResults writes into
 * areaField and marlaField.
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

import ads.ParallelogramBannerLoader;

public class ParallelogramActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Stored in a measurement when its box is empty or holds only a dot, so the results fall back
     * to 0.00.
     */
    public static final int INITIAL_VALUE = 0;

    public float baseValue = (float) INITIAL_VALUE;
    public float heightValue = (float) INITIAL_VALUE;
    /**
     * Square feet per marla. It starts at 225 to match the spinner's first entry, so results agree
     * with the initial selection before the spinner reports a choice.
     */
    public float marlaSize = (float) 225;
    /**
     * Each entry is parsed with Float.parseFloat at the selected position, so every string here
     * must be a plain decimal number.
     */
    public String[] marlaSizeOptions = { "225", "250", "272.25" };

    public Button copyButton, shareButton, clearButton, convertButton;
    public EditText baseInput, heightInput;
    public EditText areaField, marlaField;
    public Spinner unitSpinner;
    public AdView adView;

    /**
     * Recomputes from the fields rather than reading the output boxes. Locale.ENGLISH keeps a dot
     * as the decimal separator. Base 10 and height 45 at size 225 give "Total area is : 450.00 and
     * marlas are : 2.00".
     */
    public final String allResultText() {
        float area = this.baseValue * this.heightValue;
        float marla = area / this.marlaSize;
        return "Total area is : " + String.format(Locale.ENGLISH, "%.2f", area) + " and marlas are : " + String.format(Locale.ENGLISH, "%.2f", marla);
    }

    /**
     * Static and given the activity explicitly, so the anonymous listeners can call it. With size
     * 250, the same 450 square feet show as 1.80 marlas.
     */
    public static void updateResults(ParallelogramActivity self) {
        float area = self.baseValue * self.heightValue;
        self.areaField.setText(String.format(Locale.ENGLISH, "%.2f", area));
        float marla = area / self.marlaSize;
        self.marlaField.setText(String.format(Locale.ENGLISH, "%.2f", marla));
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.copyBtn:
                ClipboardManager clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                ClipData data = ClipData.newPlainText("Parallelogram Result", allResultText());
                clipboardManager.setPrimaryClip(data);
                Toast.makeText(ParallelogramActivity.this, "Result is copied!", Toast.LENGTH_SHORT).show();
                break;
            case R.id.shareBtn:
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.setType("text/plain");
                sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Parallelogram Marlas");
                sendIntent.putExtra(Intent.EXTRA_TEXT, allResultText());
                startActivity(Intent.createChooser(sendIntent, "Parallelogram Marlas"));
                break;
            // Setting empty text fires each watcher, which turns "" into zero and recomputes. Both
            // outputs therefore drop to 0.00 without a direct call here.
            case R.id.clearBtn:
                this.baseInput.setText("");
                this.heightInput.setText("");
                break;
            // Passes the already formatted two-decimal marla text, not the float, under the
            // "marlas" key.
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
        setContentView(R.layout.activity_parallelogram);
        copyButton = (Button) findViewById(R.id.copyBtn);
        shareButton = (Button) findViewById(R.id.shareBtn);
        clearButton = (Button) findViewById(R.id.clearBtn);
        baseInput = (EditText) findViewById(R.id.base);
        heightInput = (EditText) findViewById(R.id.height);
        unitSpinner = (Spinner) findViewById(R.id.spinner);
        areaField = (EditText) findViewById(R.id.area);
        marlaField = (EditText) findViewById(R.id.totalMarla);
        convertButton = (Button) findViewById(R.id.convertToBtn);
        adView = findViewById(R.id.adView);

        ScreenLogger.log("On Parallelogram Screen");

        AdHelper.initialize(this, new ParallelogramBannerLoader(this));

        copyButton.setOnClickListener(this);
        shareButton.setOnClickListener(this);
        clearButton.setOnClickListener(this);
        convertButton.setOnClickListener(this);

        // The adapter lists marlaSizeOptions in order, so a selected position indexes that same
        // array.
        ArrayAdapter adapter = new ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, this.marlaSizeOptions);
        unitSpinner.setAdapter(adapter);
        unitSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Recomputing here makes a size change show at once without new input. For
                // example, 450 square feet at 272.25 give 1.65 marlas.
                marlaSize = Float.parseFloat(marlaSizeOptions[position]);
                ParallelogramActivity.updateResults(ParallelogramActivity.this);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        baseInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String text = editable.toString();
                // Empty text and a lone dot, the states seen while typing something like ".5",
                // count as zero. Any other text goes straight to Float.parseFloat.
                if (text.equals("") || text.equals(".")) {
                    baseValue = (float) INITIAL_VALUE;
                } else {
                    baseValue = Float.parseFloat(text);
                }
                ParallelogramActivity.updateResults(ParallelogramActivity.this);
            }
        });

        heightInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String text = editable.toString();
                // Same rule as the base watcher. Each watcher updates only its own field, and
                // updateResults reads both.
                if (text.equals("") || text.equals(".")) {
                    heightValue = (float) INITIAL_VALUE;
                } else {
                    heightValue = Float.parseFloat(text);
                }
                ParallelogramActivity.updateResults(ParallelogramActivity.this);
            }
        });
    }

    @Override
    public final void onDestroy() {
        // The banner is released before the superclass teardown. It is skipped if the layout had
        // no adView.
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }
}

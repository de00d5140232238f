/*
 * Computes a rhombus's area as half the product of its two diagonals and converts it to marlas
 * using a spinner-chosen marla size. The two diagonal watchers and the spinner listener store into
 * diagonalAValue, diagonalBValue or marlaSize, then call updateResults, which rewrites the area
 * and marla fields from those shared values. The click handler copies or shares allResultText,
 * clears both diagonals, or forwards the displayed marla text to ConversionActivity. onCreate
 * looks up every view before attaching listeners, since updateResults writes into the output
 * fields.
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

import ads.RhombusBannerLoader;

public class RhombusActivity extends BaseActivity implements View.OnClickListener {

    public static final int INITIAL_VALUE = 0;

    public float diagonalAValue = (float) INITIAL_VALUE;
    public float diagonalBValue = (float) INITIAL_VALUE;
    /**
     * Square feet per marla. It starts at 225 to match the spinner's first entry.
     */
    public float marlaSize = (float) 225;
    /**
     * Each entry is parsed with Float.parseFloat by selected position, so each must be a plain
     * decimal string.
     */
    public String[] marlaSizeOptions = { "225", "250", "272.25" };

    public Button copyButton, shareButton, clearButton, convertButton;
    public EditText diagonalAInput, diagonalBInput;
    public EditText areaField, marlaField;
    public Spinner unitSpinner;
    public AdView adView;

    /**
     * The divisor 2 is promoted to float, so diagonals 3 and 5 give 7.5 rather than 7. Diagonals
     * 30 and 15 at size 225 give "Total area is : 225.00 and marlas are : 1.00".
     */
    public final String allResultText() {
        float area = (this.diagonalAValue * this.diagonalBValue) / 2;
        float marla = area / this.marlaSize;
        return "Total area is : " + String.format(Locale.ENGLISH, "%.2f", area) + " and marlas are : " + String.format(Locale.ENGLISH, "%.2f", marla);
    }

    /**
     * Static and given the activity, so the anonymous listeners can share it. With size 250, the
     * same 225 square feet show as 0.90 marlas.
     */
    public static void updateResults(RhombusActivity self) {
        float area = (self.diagonalAValue * self.diagonalBValue) / 2;
        self.areaField.setText(String.format(Locale.ENGLISH, "%.2f", area));
        float marla = area / self.marlaSize;
        self.marlaField.setText(String.format(Locale.ENGLISH, "%.2f", marla));
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.copyBtn:
                ClipboardManager clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                ClipData data = ClipData.newPlainText("Rhombus Result", allResultText());
                clipboardManager.setPrimaryClip(data);
                Toast.makeText(RhombusActivity.this, "Result is copied!", Toast.LENGTH_SHORT).show();
                break;
            case R.id.shareBtn:
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.setType("text/plain");
                sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Rhombus Marlas");
                sendIntent.putExtra(Intent.EXTRA_TEXT, allResultText());
                startActivity(Intent.createChooser(sendIntent, "Rhombus Marlas"));
                break;
            // Empty text fires both watchers, which store zero and recompute, leaving 0.00 in the
            // outputs.
            case R.id.clearBtn:
                this.diagonalAInput.setText("");
                this.diagonalBInput.setText("");
                break;
            // Sends the formatted two-decimal marla text, not the float, under the "marlas" key.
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
        setContentView(R.layout.activity_rhombus);
        copyButton = (Button) findViewById(R.id.copyBtn);
        shareButton = (Button) findViewById(R.id.shareBtn);
        clearButton = (Button) findViewById(R.id.clearBtn);
        diagonalAInput = (EditText) findViewById(R.id.diagonalA);
        diagonalBInput = (EditText) findViewById(R.id.diagonalB);
        unitSpinner = (Spinner) findViewById(R.id.spinner);
        areaField = (EditText) findViewById(R.id.area);
        marlaField = (EditText) findViewById(R.id.totalMarla);
        convertButton = (Button) findViewById(R.id.convertToBtn);
        adView = findViewById(R.id.adView);

        AdHelper.initialize(this, new RhombusBannerLoader(this));

        ScreenLogger.log("On Rhombus Screen");

        copyButton.setOnClickListener(this);
        shareButton.setOnClickListener(this);
        clearButton.setOnClickListener(this);
        convertButton.setOnClickListener(this);

        // Positions from this adapter line up with marlaSizeOptions, which the spinner listener
        // indexes.
        ArrayAdapter adapter = new ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, this.marlaSizeOptions);
        unitSpinner.setAdapter(adapter);

        diagonalAInput.addTextChangedListener(new TextWatcher() {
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
                    diagonalAValue = (float) INITIAL_VALUE;
                } else {
                    diagonalAValue = Float.parseFloat(text);
                }
                RhombusActivity.updateResults(RhombusActivity.this);
            }
        });

        diagonalBInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String text = editable.toString();
                // Same rule as diagonal A. Each watcher changes only its own diagonal before
                // recomputing.
                if (text.equals("") || text.equals(".")) {
                    diagonalBValue = (float) INITIAL_VALUE;
                } else {
                    diagonalBValue = Float.parseFloat(text);
                }
                RhombusActivity.updateResults(RhombusActivity.this);
            }
        });

        unitSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Applies the new size at once. For example, 225 square feet at 272.25 come to
                // 0.8264, shown as 0.83.
                marlaSize = Float.parseFloat(marlaSizeOptions[position]);
                RhombusActivity.updateResults(RhombusActivity.this);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    @Override
    public final void onDestroy() {
        if (adView != null) {
            // Banner cleanup runs before the superclass teardown and is skipped when no adView was
            // found.
            adView.destroy();
        }
        super.onDestroy();
    }
}

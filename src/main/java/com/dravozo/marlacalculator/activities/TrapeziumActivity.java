/*
 * Computes a trapezium's area from two parallel sides and a height, converts it to marlas, and
 * refreshes both results on every edit. Each text watcher parses its input into a float member and
 * calls updateResults, which writes the area and the marla count into two output fields; the
 * spinner does the same for the marla divisor. The buttons copy or share the sentence from
 * buildResult, which reads the same members, clear the inputs so the watchers drop them back to
 * zero, or open ConversionActivity with the displayed marla text. The ad view is destroyed in
 * onDestroy.
 */
package com.dravozo.marlacalculator.activities;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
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

import base.BaseActivity;

import java.util.Locale;

import adsupport.AdHelper;

import ads.TrapeziumBannerLoader;

import logging.ScreenLogger;

/**
 * The parsed inputs live in fields so that the watchers, the spinner, updateResults and
 * buildResult all work from one shared state; the output fields are written by updateResults and
 * read only by the convert button.
 */
public class TrapeziumActivity extends BaseActivity implements View.OnClickListener {
    public Button copyButton;
    public Button shareButton;
    public Button clearButton;
    public EditText baseAInput;
    public EditText baseBInput;
    public EditText heightInput;
    public Spinner unitSpinner;
    public EditText areaField;
    public EditText totalMarlaField;
    /**
     * The three lengths start at zero and go back to DEFAULT_VALUE whenever their field is empty
     * or holds only "."; marlaSize starts at 225, the first spinner option, and is the divisor for
     * every marla result.
     */
    public static final int DEFAULT_VALUE = 0 ; public float baseALength =  0 ; public float baseBLength =  0 ; public float heightValue =  0;public float marlaSize = 225;
    /**
     * The spinner position indexes this array and the chosen string is parsed into marlaSize, so
     * each entry must parse as a float and be nonzero.
     */
    public String[]marlaSizeOptions = {"225","250","272.25"};
    public Button convertButton;
    public AdView adView;

    /**
     * Builds the sentence from the current members rather than the output fields, so it matches
     * what updateResults last showed for the same inputs.
     */
    public final String buildResult() {
        // trapezium area: average of the parallel sides times the height
        float area = ((baseALength+ baseBLength)/2)*heightValue;
        // Example: sides 10 and 20 with height 15 give ((10+20)/2)*15 = 225, and 225/225 gives
        // 1.00 marla; with the 250 option the same area gives 0.90.
        float marlas = (area/ marlaSize);
        // Locale.ENGLISH keeps a dot as the decimal separator whatever the device locale is.
        return "Total area is : " + String.format(Locale.ENGLISH,"%.2f",area) + " and marlas are : "+ String.format(Locale.ENGLISH,"%.2f",marlas);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trapezium);
        copyButton = findViewById(R.id.copyBtn);
        shareButton = findViewById(R.id.shareBtn);
        clearButton = findViewById(R.id.clearBtn);
        baseAInput = findViewById(R.id.baseA);
        baseBInput = findViewById(R.id.baseB);
        heightInput = findViewById(R.id.height);
        unitSpinner = findViewById(R.id.spinner);
        areaField = findViewById(R.id.area);
        totalMarlaField = findViewById(R.id.totalMarla);
        convertButton = findViewById(R.id.convertToBtn);
        adView = findViewById(R.id.adView);
        AdHelper.initialize(this, new TrapeziumBannerLoader(this));
        ScreenLogger.log( "On Trapezium Screen");

        copyButton.setOnClickListener(this);
        shareButton.setOnClickListener(this);
        clearButton.setOnClickListener(this);
        convertButton.setOnClickListener(this);

        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,
                android.R.layout.simple_spinner_dropdown_item, marlaSizeOptions);
        unitSpinner.setAdapter(adapter);

        unitSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The position maps straight into marlaSizeOptions, then the results are
                // recomputed with the new divisor while the inputs stay unchanged.
                marlaSize = Float.parseFloat(marlaSizeOptions[position]);
                updateResults(TrapeziumActivity.this);
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        baseAInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String inputValue = s.toString();
                // An empty field or a lone "." (the first key of an entry like ".5") will not
                // parse, so both count as zero; any other text goes to Float.parseFloat.
                if(inputValue.equals("")  || inputValue.equals("."))
                    baseALength = DEFAULT_VALUE;
                else
                    baseALength = Float.parseFloat(inputValue);

                // Recomputing after every change keeps both outputs in step with the current text
                // of all three inputs.
                updateResults(TrapeziumActivity.this);
            }
        });

        baseBInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String inputValue = s.toString();
                if(inputValue.equals("") || inputValue.equals(".") )
                    baseBLength = DEFAULT_VALUE;
                else baseBLength = Float.parseFloat(inputValue);
                updateResults(TrapeziumActivity.this);

            }
        });

        heightInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String inputValue = s.toString();
                if(inputValue.equals("") || inputValue.equals(".") )
                    heightValue = DEFAULT_VALUE;
                else heightValue = Float.parseFloat(inputValue);
                updateResults(TrapeziumActivity.this);
            }
        });
    }
    @Override
    public final void onDestroy() {
        // The ad view is released before the activity's own teardown; the null check covers a
        // layout where findViewById found no ad view.
        if(adView!=null) adView.destroy();
        super.onDestroy();
    }
    /**
     * Static and given the activity, so the anonymous listeners can call it with
     * TrapeziumActivity.this; it applies the same formula as buildResult and writes each result
     * rounded to two decimals.
     */
    public static void updateResults(TrapeziumActivity screen) {
        float area = ((screen.baseALength+ screen.baseBLength)/2)*screen.heightValue;
        screen.areaField.setText(String.format(Locale.ENGLISH,"%.2f",area));
        float marlas = (area/ screen.marlaSize);
        screen.totalMarlaField.setText(String.format(Locale.ENGLISH,"%.2f",marlas));
    }

    @Override
    public void onClick(View view) {
        Intent sendIntent;
        // One listener serves all four buttons, so the branch is chosen by the clicked view's id.
        if (view.getId() == R.id.copyBtn) {
            ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText("Trapezium Result", buildResult());
            clipboard.setPrimaryClip(clip);
            Toast.makeText(TrapeziumActivity.this, "Result is copied!", Toast.LENGTH_SHORT).show();
        }
        else if (view.getId() == R.id.shareBtn) {
            sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.setType("text/plain");
            sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Trapezium Marlas");
            sendIntent.putExtra(Intent.EXTRA_TEXT, buildResult());
            startActivity(Intent.createChooser(sendIntent, "Trapezium Marlas"));
        }
        else if (view.getId() == R.id.clearBtn){
            // Each setText("") fires that field's watcher, which resets its member to zero and
            // recomputes, so after the three calls both outputs read 0.00.
            baseAInput.setText("");
            baseBInput.setText("");
            heightInput.setText("");
        }
        else if (view.getId() == R.id.convertToBtn){
            Intent intent = new Intent(getBaseContext(), ConversionActivity.class);
            // Sends the displayed two-decimal text, not the raw float, under the "marlas" key.
            intent.putExtra("marlas", totalMarlaField.getText().toString());
            startActivity(intent);
        }
    }
}

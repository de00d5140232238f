/*
 * Computes a triangle's area from its three side lengths and converts it to marlas, refreshing the
 * results on every edit. Text watchers parse each side into a float member and call updateResults,
 * which writes the area and the marla count into two output fields; the spinner swaps the marla
 * divisor and recomputes. Copy and share use buildResult, which applies the same formula to the
 * same members; clear empties the inputs so the watchers reset them to zero; convert opens
 * ConversionActivity with the displayed marla text. The ad view is destroyed in onDestroy.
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

import ads.TriangleBannerLoader;

import logging.ScreenLogger;

/**
 * The parsed sides live in fields so that the watchers, the spinner, updateResults and buildResult
 * all read one shared state; the output fields are written by updateResults and read only by the
 * convert button.
 */
public class TriangleActivity extends BaseActivity implements View.OnClickListener {
    public Button copyButton;
    public Button shareButton;
    public Button clearButton;
    public EditText sideAInput;
    public EditText sideBInput;
    public EditText sideCInput;
    public Spinner unitSpinner;
    public EditText areaField;
    public EditText totalMarlaField;
    public static final int DEFAULT_VALUE = 0 ;
    /**
     * The sides start at zero and go back to DEFAULT_VALUE when their field is empty or holds only
     * "."; marlaSize starts at 225, the first spinner option, and divides every area.
     */
    public float sideALength =  0, sideBLength = 0, sideCLength = 0, marlaSize = 225;
    /**
     * The spinner position indexes this array and the chosen string is parsed into marlaSize, so
     * each entry must parse as a float and be nonzero.
     */
    public String[] marlaSizeOptions = {"225","250","272.25"};
    public AdView adView;
    public Button convertButton;

    /**
     * Builds the sentence from the current members rather than the output fields, so it matches
     * what updateResults last showed for the same sides.
     */
    public final String buildResult() {
        // Heron's formula, s is the semi-perimeter
        float s = (sideALength + sideBLength + sideCLength)/2;
        // Example: sides 3, 4 and 5 give s = 6 and 6*3*2*1 = 36, so the area is 6 and the marlas
        // are 6/225, shown as 0.03.
        double area = (Math.sqrt((s) * (s- sideALength) * (s - sideBLength) * (s - sideCLength)));
        double marlas = area/marlaSize;
        // Locale.ENGLISH keeps a dot as the decimal separator whatever the device locale is.
        return "Total area is : " + String.format(Locale.ENGLISH,"%.2f",area) + " and marlas are : "+ String.format(Locale.ENGLISH,"%.2f",marlas);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_triangle);
        copyButton = findViewById(R.id.copyBtn);
        shareButton = findViewById(R.id.shareBtn);
        clearButton = findViewById(R.id.clearBtn);
        sideAInput = findViewById(R.id.sideA);
        sideBInput = findViewById(R.id.sideB);
        sideCInput = findViewById(R.id.sideC);
        unitSpinner = findViewById(R.id.spinner);
        areaField = findViewById(R.id.area);
        totalMarlaField = findViewById(R.id.totalMarla);
        convertButton = findViewById(R.id.convertToBtn);
        adView = findViewById(R.id.adView);
        AdHelper.initialize(this, new TriangleBannerLoader(this));
        ScreenLogger.log( "On Triangle Screen");
        copyButton.setOnClickListener(this);
        shareButton.setOnClickListener(this);
        clearButton.setOnClickListener(this);
        convertButton.setOnClickListener(this);
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,
                android.R.layout.simple_spinner_dropdown_item, marlaSizeOptions);
        unitSpinner.setAdapter(adapter);
        sideAInput.addTextChangedListener(new TextWatcher() {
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
                if (inputValue.equals("") || inputValue.equals("."))
                    sideALength = DEFAULT_VALUE;
                else
                    sideALength = Float.parseFloat(inputValue);
                // Recomputing after every change keeps both outputs in step with the current text
                // of all three sides.
                updateResults(TriangleActivity.this);
            }
        });
        sideBInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String inputValue = s.toString();
                if (inputValue.equals("") || inputValue.equals("."))
                    sideBLength = DEFAULT_VALUE;
                else sideBLength = Float.parseFloat(inputValue);
                updateResults(TriangleActivity.this);

            }
        });

        sideCInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String inputValue = s.toString();
                if (inputValue.equals("") || inputValue.equals("."))
                    sideCLength = DEFAULT_VALUE;
                else sideCLength = Float.parseFloat(inputValue);
                updateResults(TriangleActivity.this);
            }
        });

        unitSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The position maps straight into marlaSizeOptions, then the results are
                // recomputed with the new divisor while the sides stay unchanged.
                marlaSize = Float.parseFloat(marlaSizeOptions[position]);
                updateResults(TriangleActivity.this);
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {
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
     * TriangleActivity.this; it applies the same formula as buildResult and writes each result
     * rounded to two decimals.
     */
    public static void updateResults(TriangleActivity screen) {
        float s = (screen.sideALength + screen.sideBLength + screen.sideCLength)/2;
        // When the sides cannot close a triangle, one factor is negative and Math.sqrt returns
        // NaN, which formats as "NaN". For example, with only side A set to 4, s is 2 and the
        // factors are 2, -2, 2 and 2. Sides 3, 4 and 7 give a zero factor and an area of 0.00.
        double area = (Math.sqrt((s) * (s- screen.sideALength) * (s - screen.sideBLength) * (s - screen.sideCLength)));
        screen.areaField.setText(String.format(Locale.ENGLISH,"%.2f",area));
        double marlas = area/screen.marlaSize;
        screen.totalMarlaField.setText(String.format(Locale.ENGLISH,"%.2f",marlas));
    }

    @Override
    public void onClick(View view) {
        Intent sendIntent;
        // One listener serves all four buttons, so the branch is chosen by the clicked view's id.
        if (view.getId() == R.id.copyBtn) {
            ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText("Triangle Result", buildResult());
            clipboard.setPrimaryClip(clip);
            Toast.makeText(TriangleActivity.this, "Result is copied!", Toast.LENGTH_SHORT).show();
        }
        else if (view.getId() == R.id.shareBtn) {
            sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.setType("text/plain");
            sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Triangle Marlas");
            sendIntent.putExtra(Intent.EXTRA_TEXT, buildResult());
            startActivity(Intent.createChooser(sendIntent, "Triangle Marlas"));
        }
        else if (view.getId() == R.id.clearBtn){
            // Each setText("") fires that field's watcher and resets its side to zero; with all
            // sides zero, s and the product are zero, so both outputs read 0.00.
            sideAInput.setText("");
            sideBInput.setText("");
            sideCInput.setText("");
        }
        else if (view.getId() == R.id.convertToBtn){
            Intent intent = new Intent(getBaseContext(), ConversionActivity.class);
            // Sends the displayed text under the "marlas" key, so it carries whatever
            // updateResults last wrote, "NaN" included.
            intent.putExtra("marlas", totalMarlaField.getText().toString());
            startActivity(intent);
        }
    }
}

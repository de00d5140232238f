/*
 * Quadrilateral calculator from four sides and one diagonal. Each side watcher parses its text
 * into a float field and calls updateAreas. The diagonal watchers also call updateAreas, but the
 * diagonal itself is reread from its EditText inside computeSideResults on every call.
 * computeSideResults returns an empty list when neither diagonal holds a number, and otherwise
 * returns [area, marlas]. updateAreas writes those values to the outputs only in the second case,
 * and buildResultText builds the copy and share text from the same list.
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

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import adsupport.AdHelper;

import ads.FoursidesBannerLoader;

public class FoursidesActivity extends BaseActivity  implements View.OnClickListener {
    public Button copyButton;
    public Button clearButton;
    public Button shareButton;
    public Button convertButton;
    public EditText sideAInput;
    public EditText sideBInput;
    public EditText sideCInput;
    public EditText sideDInput;
    public EditText diagonalACInput;
    public EditText diagonalBDInput;
    public EditText areaInput;
    public EditText totalMarlaInput;
    public Spinner unitSpinner;
    public AdView adView;
    /**
     * Side lengths as last parsed from their inputs; each is 0 while its field is empty or ".".
     */
    public float sideA = 0.0f;
    public float sideB = 0.0f;
    public float sideC = 0.0f;
    public float sideD = 0.0f;
    /**
     * Starts at 225, the first entry of marlaOptions, until the spinner selects another.
     */
    public float marlaSize = 225.0f;
    /**
     * Same array backs the spinner adapter and the onItemSelected lookup, so positions line up.
     */
    public String[] marlaOptions = new String[]{"225", "250", "272.25"};

    /**
     * When the list is empty, meaning no usable diagonal, the outputs keep whatever text they had
     * before.
     */
    public static void updateAreas(FoursidesActivity screen) {
        List<Float> results = screen.computeSideResults();
        if (results.size() == 2) {
            String areaText = String.format(Locale.ENGLISH, "%.2f", results.get(0));
            String marlaText = String.format(Locale.ENGLISH, "%.2f", results.get(1));
            screen.areaInput.setText(areaText);
            screen.totalMarlaInput.setText(marlaText);
        }
    }

    // Splits the quadrilateral along a diagonal and adds the two triangle areas (Heron's formula)
    public final List<Float> computeSideResults() {
        // Stays empty unless a diagonal is given; callers check for size 2 instead of null.
        List<Float> results = new ArrayList<>();
        // Passes when at least one diagonal field holds something other than "" or "."; && binds
        // tighter than ||, so each side of the || checks one diagonal.
        if (!diagonalACInput.getText().toString().isEmpty() && !diagonalACInput.getText().toString().equals(".")
                || !diagonalBDInput.getText().toString().isEmpty() && !diagonalBDInput.getText().toString().equals(".")) {
            // If both diagonals are filled, AC wins; BD is used only when AC is empty or ".".
            EditText textInput = diagonalACInput.getText().toString().isEmpty() || diagonalACInput.getText().toString().equals(".")
                    ? diagonalBDInput : diagonalACInput;
            float diagonal = Float.parseFloat(textInput.getText().toString());
            // AC pairs sides A, B in the first triangle and C, D in the second; BD pairs A, D and
            // B, C.
            boolean useBD = textInput == diagonalBDInput;
            // Only b and d swap with the diagonal choice; a is always sideA and c is always sideC.
            float b = useBD ? sideD : sideB;
            float a = sideA;
            // Heron: s is half the perimeter, and area = √(s(s−p)(s−q)(s−r)). For A=3, B=4, C=3,
            // D=4 and AC=5, s = 6 and area1 = √(6·1·2·3) = 6.
            float halfPerimeter1 = (diagonal + b + a) / 2.0f;
            // When the two sides and the diagonal can't form a triangle, for example sides still
            // at 0 with a positive diagonal, the product is negative. Math.sqrt then returns NaN,
            // both results become NaN, and "%.2f" prints them as "NaN".
            float area1 = (float) Math.sqrt((halfPerimeter1 - b) * ((halfPerimeter1 - a) * ((halfPerimeter1 - diagonal) * halfPerimeter1)));
            float c = sideC;
            float d = useBD ? sideB : sideD;
            float halfPerimeter2 = (diagonal + c + d) / 2.0f;
            // Continuing the example, the second triangle (C=3, D=4, diagonal 5) also has area 6,
            // so totalArea = 12; at 225 the marlas are 0.0533…, shown as "0.05".
            float totalArea = area1 + (float) Math.sqrt((halfPerimeter2 - d) * ((halfPerimeter2 - c) * ((halfPerimeter2 - diagonal) * halfPerimeter2)));
            float marlas = totalArea / marlaSize;
            results.add(totalArea);
            results.add(marlas);
        }
        return results;
    }

    public final String buildResultText() {
        List<Float> results = computeSideResults();
        // Returns "" when no diagonal is set, so copy and share then carry empty text.
        if (results.size() == 2) {
            return "Total area is : " + String.format(Locale.ENGLISH, "%.2f", results.get(0)) + " and marlas are : " + String.format(Locale.ENGLISH, "%.2f", results.get(1));
        }
        return "";
    }

    @Override
    public void onClick(final View v) {
        Intent intent;
        switch (v.getId()) {
            case R.id.clearBtn:
                // Each setText fires that field's watcher: sides reset to 0 and, while a diagonal
                // still has text, the outputs are recomputed.
                sideAInput.setText("");
                sideBInput.setText("");
                sideCInput.setText("");
                sideDInput.setText("");
                diagonalBDInput.setText("");
                diagonalACInput.setText("");
                // The outputs are cleared last and by hand. Once both diagonals are empty,
                // computeSideResults returns nothing, so updateAreas would leave in place the
                // values written during the side resets above.
                areaInput.setText("");
                totalMarlaInput.setText("");
                return;
            case R.id.convertToBtn:
                intent = new Intent(getBaseContext(), ConversionActivity.class);
                // Sends the marla output's displayed two-decimal text, not a float, under the key
                // "marlas".
                intent.putExtra("marlas", totalMarlaInput.getText().toString());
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
                // createChooser makes the user pick the target app for each share.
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
        setContentView(R.layout.activity_foursides);
        this.copyButton = (Button) findViewById(R.id.copyBtn);
        this.shareButton = (Button) findViewById(R.id.shareBtn);
        this.clearButton = (Button) findViewById(R.id.clearBtn);
        this.sideAInput = (EditText) findViewById(R.id.sideA);
        this.sideBInput = (EditText) findViewById(R.id.sideB);
        this.sideCInput = (EditText) findViewById(R.id.sideC);
        this.sideDInput = (EditText) findViewById(R.id.sideD);
        this.diagonalACInput = (EditText) findViewById(R.id.diagonalAC);
        this.diagonalBDInput = (EditText) findViewById(R.id.diagonalBD);
        this.unitSpinner = (Spinner) findViewById(R.id.spinner);
        this.areaInput = (EditText) findViewById(R.id.area);
        this.totalMarlaInput = (EditText) findViewById(R.id.totalMarla);
        this.convertButton = (Button) findViewById(R.id.convertToBtn);
        this.adView = (AdView) findViewById(R.id.adView);
        AdHelper.initialize(this, new FoursidesBannerLoader(this));
        this.copyButton.setOnClickListener(this);
        this.shareButton.setOnClickListener(this);
        this.clearButton.setOnClickListener(this);
        this.convertButton.setOnClickListener(this);
        ScreenLogger.log("On Fourside Screen");
        ArrayAdapter adapter = new ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, marlaOptions);
        FoursidesActivity.this.unitSpinner.setAdapter(adapter);
        FoursidesActivity.this.unitSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // i indexes marlaOptions directly because the adapter was built from that same
                // array.
                FoursidesActivity.this.marlaSize = Float.parseFloat(FoursidesActivity.this.marlaOptions[i]);
                FoursidesActivity.updateAreas(FoursidesActivity.this);
            }

            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
        FoursidesActivity.this.sideAInput.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            public void afterTextChanged(Editable editable) {
                String text = editable.toString();
                // Float.parseFloat throws on "" and ".", the texts a numeric field holds before
                // any digit, so they count as 0; the B, C and D watchers below follow the same
                // rule.
                if (text.equals("") || text.equals(".")) {
                    FoursidesActivity.this.sideA = 0.0f;
                } else {
                    FoursidesActivity.this.sideA = Float.parseFloat(text);
                }
                FoursidesActivity.updateAreas(FoursidesActivity.this);
            }
        });
        FoursidesActivity.this.sideBInput.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            public void afterTextChanged(Editable editable) {
                String text = editable.toString();
                if (text.equals("") || text.equals(".")) {
                    FoursidesActivity.this.sideB = 0.0f;
                } else {
                    // Like side A: "" or "." means 0, then the outputs are recomputed.
                    FoursidesActivity.this.sideB = Float.parseFloat(text);
                }
                FoursidesActivity.updateAreas(FoursidesActivity.this);
            }
        });
        FoursidesActivity.this.sideCInput.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            public void afterTextChanged(Editable editable) {
                String text = editable.toString();
                if (text.equals("") || text.equals(".")) {
                    FoursidesActivity.this.sideC = 0.0f;
                } else {
                    // Like side A: "" or "." means 0, then the outputs are recomputed.
                    FoursidesActivity.this.sideC = Float.parseFloat(text);
                }
                FoursidesActivity.updateAreas(FoursidesActivity.this);
            }
        });
        FoursidesActivity.this.sideDInput.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            public void afterTextChanged(Editable editable) {
                String text = editable.toString();
                if (text.equals("") || text.equals(".")) {
                    FoursidesActivity.this.sideD = 0.0f;
                } else {
                    // Like side A: "" or "." means 0, then the outputs are recomputed.
                    FoursidesActivity.this.sideD = Float.parseFloat(text);
                }
                FoursidesActivity.updateAreas(FoursidesActivity.this);
            }
        });
        FoursidesActivity.this.diagonalACInput.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            public void afterTextChanged(Editable editable) {
                String text = editable.toString();
                if (!text.equals("") && !text.equals(".")) {
                    // the diagonal itself is read from its input in computeSideResults
                    Float.parseFloat(text);
                }
                // Any edit to AC, clearing included, triggers a recompute. After AC is cleared, BD
                // takes over if it holds a number; if neither diagonal does, the outputs are left
                // as they were.
                FoursidesActivity.updateAreas(FoursidesActivity.this);
            }
        });
        FoursidesActivity.this.diagonalBDInput.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            public void afterTextChanged(Editable editable) {
                String text = editable.toString();
                if (!text.equals("") && !text.equals(".")) {
                    // the diagonal itself is read from its input in computeSideResults
                    Float.parseFloat(text);
                }
                // BD only counts when AC is empty or ".", so edits here change the outputs only in
                // that case.
                FoursidesActivity.updateAreas(FoursidesActivity.this);
            }
        });
    }

    @Override
    public final void onDestroy() {
        // destroy() is called on the banner only when the layout supplied one.
        if (this.adView != null) this.adView.destroy();
        super.onDestroy();
    }
}

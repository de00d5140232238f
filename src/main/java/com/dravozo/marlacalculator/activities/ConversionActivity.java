/*
 * Shows one area amount in thirteen land units at once and keeps them in step as the user types.
 * onCreate binds the fields and buttons, registers a ConversionWatcher on each field, and may seed
 * the marla field from the "marlas" intent extra. When a focused field's text changes, its watcher
 * parses the text, computeValues fills the shared *Value fields from it, and the watcher writes
 * those values into the other twelve fields. The copy and share buttons send getResultText, built
 * from the same *Value fields, to the clipboard or to a share chooser. The clear button empties
 * every field.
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
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.google.android.gms.ads.AdView;

import com.dravozo.marlacalculator.R;

import logging.ScreenLogger;

import base.BaseActivity;

import numeric.ConversionMath;

import adsupport.AdHelper;

import ads.ConversionBannerLoader;

/**
 * The activity is its own click listener, so the copy, share and clear buttons share one onClick
 * that branches on the clicked view's id.
 */
public class ConversionActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Looked up in onCreate and destroyed in onDestroy when the layout provides it.
     */
    public AdView adView;
    /**
     * Both the starting amount of every *Value field and the third argument the watchers pass to
     * computeValues.
     */
    public static final int ZERO_VALUE = 0;

    /**
     * One input per unit. Each field gets its own ConversionWatcher, and the field's id is what
     * tells computeValues which unit a typed amount is in.
     */
    public EditText marlaInput, kanalInput, squareYardInput, squareFeetInput, squareMeterInput, acreInput, hectareInput, gunthaInput, groundInput, kottaInput, anakandamInput, chatakInput, roodInput;
    /**
     * All three are routed to onClick in onCreate.
     */
    public Button copyButton, shareButton, clearButton;

    /**
     * The last converted amount for each unit, starting at 0. Each watcher conversion rewrites all
     * of them, the source unit's own with the amount typed.
     */
    public float marlaValue = ZERO_VALUE;
    public float kanalValue = ZERO_VALUE;
    public float squareYardValue = ZERO_VALUE;
    public float squareFeetValue = ZERO_VALUE;
    public float squareMeterValue = ZERO_VALUE;
    public float acreValue = ZERO_VALUE;
    public float hectareValue = ZERO_VALUE;
    public float gunthaValue = ZERO_VALUE;
    public float groundValue = ZERO_VALUE;
    public float kottaValue = ZERO_VALUE;
    public float anakandamValue = ZERO_VALUE;
    public float chatakValue = ZERO_VALUE;
    public float roodValue = ZERO_VALUE;
    
    /**
     * Reads the *Value fields, not the on-screen text, so it reflects the last conversion a
     * watcher ran. Floats print through Float.toString. After typing 1 in the marla field the text
     * starts "Marla Value is : 1.0, Kanal Value is : 0.05". Before any conversion every value
     * reads 0.0.
     */
    public final String getResultText() {
        return "Marla Value is : " + marlaValue +
                ", Kanal Value is : " + kanalValue +
                ", Square Yard Value is : " + squareYardValue +
                ", Square Feet Value is : " + squareFeetValue +
                ", Square Meter Value is : " + squareMeterValue +
                ", Acre Value is : " + acreValue +
                ", Hectar Value is : " + hectareValue +
                ", gunthaValue Value is : " + gunthaValue +
                ", Ground Value is : " + groundValue +
                ", Kottha Value is : " + kottaValue +
                ", Anakandam Value is : " + anakandamValue +
                ", Chatak Value is : " + chatakValue +
                ", Rood Value is : " + roodValue;
    }

    @Override
    public void onClick(View v) {

        // The copy branch wraps the result text in a plain-text clip labelled "Conversion Result",
        // sets it as the primary clip, which replaces whatever was there, and then confirms with a
        // short toast.
        if (v.getId() == R.id.copyBtn) {
            ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText("Conversion Result", getResultText());
            clipboard.setPrimaryClip(clip);

            Toast.makeText(ConversionActivity.this, "Conversion Result is copied!", Toast.LENGTH_SHORT).show();

        } else if (v.getId() == R.id.shareBtn){
            // ACTION_SEND with type text/plain lets any app that accepts plain text receive the
            // result. The subject and body are set as extras below.
            final Intent sendIntent = new Intent(Intent.ACTION_SEND);
            sendIntent.setType("text/plain");

            sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Conversions");
            sendIntent.putExtra(Intent.EXTRA_TEXT, getResultText());

            // Wrapping the intent in a chooser makes the system show the app picker on every share
            // rather than reusing a remembered default.
            startActivity(Intent.createChooser(sendIntent, "Conversions"));

        } else if (v.getId() == R.id.clearBtn){

            // Each setText("") runs that field's watcher with empty text, which is value 0, and the
            // focused field's watcher writes "0.0" into every other field. The focus moves to the
            // marla field, cleared first, so the fields cleared after it end up empty.
            marlaInput.requestFocus();
            marlaInput.setText("");
            kanalInput.setText("");
            squareYardInput.setText("");
            squareFeetInput.setText("");
            squareMeterInput.setText("");
            acreInput.setText("");
            hectareInput.setText("");
            gunthaInput.setText("");
            groundInput.setText("");
            kottaInput.setText("");
            anakandamInput.setText("");
            chatakInput.setText("");
            roodInput.setText("");
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below, since those look views up in
        // it.
        setContentView(R.layout.activity_conversion);

        marlaInput = findViewById(R.id.marla);
        kanalInput = findViewById(R.id.kanal);
        squareYardInput = findViewById(R.id.sqareyard);
        squareFeetInput = findViewById(R.id.squarefeet);
        squareMeterInput = findViewById(R.id.squaremeter);
        acreInput = findViewById(R.id.acre);
        hectareInput = findViewById(R.id.hectars);
        gunthaInput = findViewById(R.id.guntha);
        groundInput = findViewById(R.id.grounds);
        kottaInput = findViewById(R.id.kotha);
        anakandamInput = findViewById(R.id.anakandam);
        chatakInput = findViewById(R.id.chataks);
        roodInput = findViewById(R.id.rood);
        copyButton = findViewById(R.id.copyBtn);
        shareButton = findViewById(R.id.shareBtn);
        clearButton = findViewById(R.id.clearBtn);
        adView = findViewById(R.id.adView);

        AdHelper.initialize(this, new ConversionBannerLoader(ConversionActivity.this));

        copyButton.setOnClickListener(this);
        shareButton.setOnClickListener(this);
        clearButton.setOnClickListener(this);

        ScreenLogger.log("On Conversion Screen");

        // Each watcher holds the field it is attached to, so one class serves all thirteen units.
        // They must be registered before the intent text is set at the end of onCreate; otherwise
        // that setText would run no conversion.
        marlaInput.addTextChangedListener(new ConversionWatcher(marlaInput));
        kanalInput.addTextChangedListener(new ConversionWatcher(kanalInput));
        squareYardInput.addTextChangedListener(new ConversionWatcher(squareYardInput));
        squareFeetInput.addTextChangedListener(new ConversionWatcher(squareFeetInput));
        squareMeterInput.addTextChangedListener(new ConversionWatcher(squareMeterInput));
        acreInput.addTextChangedListener(new ConversionWatcher(acreInput));
        hectareInput.addTextChangedListener(new ConversionWatcher(hectareInput));
        gunthaInput.addTextChangedListener(new ConversionWatcher(gunthaInput));
        groundInput.addTextChangedListener(new ConversionWatcher(groundInput));
        kottaInput.addTextChangedListener(new ConversionWatcher(kottaInput));
        anakandamInput.addTextChangedListener(new ConversionWatcher(anakandamInput));
        chatakInput.addTextChangedListener(new ConversionWatcher(chatakInput));
        roodInput.addTextChangedListener(new ConversionWatcher(roodInput));

        // When the extra is absent or empty, the fields stay as the layout left them and no
        // conversion runs.
        final String marlas = getIntent().getStringExtra("marlas");

        // trim drops surrounding spaces before the marker is appended, so an extra of " 5 "
        // becomes "5c" in the marla field.
        if (marlas != null && !marlas.isEmpty()) {
            // trailing "c" makes the watcher convert the value even though the field has no focus
            marlaInput.setText(marlas.trim() + "c");
        }
    }

    @Override
    public final void onDestroy() {

        // findViewById gives null when the layout has no view with that id, so the check keeps
        // destroy from failing. The ad view is destroyed before super.onDestroy runs.
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

    /**
     * Watches one input field. After each edit it turns the text into a number and, when the edit
     * counts, converts it and rewrites the other twelve fields.
     */
    public final class ConversionWatcher implements TextWatcher {
        /**
         * Its id picks the source unit for computeValues, and its focus decides whether an edit
         * triggers a conversion.
         */
        public View selected;

        public ConversionWatcher(View selected) {
            this.selected = selected;
        }

        @Override
        public final void afterTextChanged(Editable s) {
            // The text is copied into a String here, so the later setText calls that change the
            // field do not change the value being parsed.
            String editTextString = s.toString();
            // Set only when a trailing "c" was stripped. It lets the conversion run without focus,
            // which the onCreate seeding relies on.
            boolean specialCharacterExistAndRemoved = false;
            float newValue;

            // Empty text and a lone "." count as 0, so a field can be cleared or start with a
            // decimal point. Other text that is no float literal, such as "5.0E-" left by deleting
            // from exponent notation, counts as 0 too.
            if (editTextString.equals("") || editTextString.equals(".")) {
                newValue = 0;
            } else {
                // replace removes every "c", not only the last one. The stripped text is written
                // into the marla field whichever watcher is running. For the marla watcher, that
                // setText re-enters this method with text that has no "c". Trace for an extra of
                // "5": the field shows "5c", then "5", then 5 is parsed and converted, giving
                // kanal 0.25 and square feet 1360.
                if (editTextString.endsWith("c")) {
                    specialCharacterExistAndRemoved = true;
                    editTextString = editTextString.replace("c", "");
                    marlaInput.setText(editTextString);
                }

                // convert editText to float value
                try {
                    // Float.parseFloat also accepts forms such as "1e3", "NaN", "Infinity" and
                    // surrounding whitespace, and these pass on as parsed. Text too large for a
                    // float, such as "1e39", parses to Infinity, which then fills every other
                    // field.
                    newValue = Float.parseFloat(editTextString);
                } catch (NumberFormatException e) {
                    // Text such as "-" alone or "1.2.3" lands here. The other fields then show 0.0
                    // while the source field keeps its text.
                    newValue = 0;
                }
            }

            // only work if user edit the text
            if (((EditText) findViewById(selected.getId())).hasFocus() || specialCharacterExistAndRemoved) {
                // Update values
                computeValues(selected.getId(), newValue, ZERO_VALUE);

                // The setText calls below re-enter the target fields' watchers. Those fields lack
                // focus and their new text has no trailing "c", so they skip conversion. That is
                // why the focus check above stops the fields from endlessly rewriting one another.
                // The source field itself is skipped so the user's text and cursor stay as typed.
                if (selected.getId() != R.id.marla) {
                    // String concatenation uses Float.toString, so a whole amount shows a trailing
                    // ".0"; kanal 1 gives "20.0" marla by way of the kanal case.
                    marlaInput.setText("" + marlaValue);
                }
                if (selected.getId() != R.id.kanal) {
                    kanalInput.setText("" + kanalValue);
                }
                if (selected.getId() != R.id.sqareyard) {
                    squareYardInput.setText("" + squareYardValue);
                }
                if (selected.getId() != R.id.squarefeet) {
                    // From a marla amount of 1, this field shows "272.0", because the marla case
                    // computes 272 * value.
                    squareFeetInput.setText("" + squareFeetValue);
                }
                if (selected.getId() != R.id.squaremeter) {
                    squareMeterInput.setText("" + squareMeterValue);
                }
                if (selected.getId() != R.id.acre) {
                    // Float.toString switches to E notation below 0.001. A marla amount of 0.1
                    // gives an acre value of about 0.000625, shown as about "6.25E-4". Deleting
                    // characters from such text can leave strings that fail to parse.
                    acreInput.setText("" + acreValue);
                }
                if (selected.getId() != R.id.hectars) {
                    hectareInput.setText("" + hectareValue);
                }
                if (selected.getId() != R.id.guntha) {
                    gunthaInput.setText("" + gunthaValue);
                }
                if (selected.getId() != R.id.grounds) {
                    groundInput.setText("" + groundValue);
                }
                if (selected.getId() != R.id.kotha) {
                    kottaInput.setText("" + kottaValue);
                }
                if (selected.getId() != R.id.anakandam) {
                    anakandamInput.setText("" + anakandamValue);
                }
                if (selected.getId() != R.id.chataks) {
                    chatakInput.setText("" + chatakValue);
                }
                if (selected.getId() != R.id.rood) {
                    // The rood field is the last one refreshed. Once this runs, every field except
                    // the source shows the shared *Value fields.
                    roodInput.setText("" + roodValue);
                }
            }
        }

        /**
         * Required by TextWatcher. All the work happens after the edit, in afterTextChanged.
         */
        @Override
        public final void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        /**
         * Required by TextWatcher and left empty for the same reason.
         */
        @Override
        public final void onTextChanged(CharSequence s, int start, int before, int count) {

        }
    }

    /**
     * Converts convertUnitValue, an amount in the unit whose field id is id, into the other twelve
     * units. The amount and the results go into the *Value fields, which both getResultText and
     * the watchers read.
     */
    public final void computeValues(int id, float convertUnitValue, float arablevalue) {
        float value = convertUnitValue;
        // This is the widened copy the double expressions use. Each such result is computed in
        // double and cast to float once. Expressions on value, such as value / 20, stay in float
        // arithmetic.
        double doubleValue = value;

        // id names the source unit, and each case stores the amount in the source unit's field and
        // fills every other unit's. Any id not listed throws IllegalStateException. The watchers
        // registered in onCreate only pass the 13 input field ids.
        switch (id) {
            case R.id.marla:
                marlaValue = value;
                // Float arithmetic here. A marla amount of 2 gives kanal 0.1, square feet 544 and
                // acre 0.0125.
                kanalValue = value / 20;
                squareYardValue = (float) ConversionMath.convert(doubleValue, doubleValue, doubleValue, doubleValue, 30.25);
                squareFeetValue = 272 * value;
                squareMeterValue = (float) ConversionMath.convert(doubleValue, doubleValue, doubleValue, doubleValue, 25.29);
                acreValue = value / 160;
                hectareValue = value / 395;
                gunthaValue = (float) ConversionMath.convert(doubleValue, doubleValue, doubleValue, doubleValue, 0.25);
                groundValue = (float) ConversionMath.convert(doubleValue, doubleValue, doubleValue, doubleValue, 0.1134);
                // A plain double product, cast back to float. A marla amount of 10 gives a kotta
                // value of about 3.781.
                kottaValue = (float) (doubleValue * 0.3781);
                anakandamValue = (float) (doubleValue * 3.781);
                chatakValue = (float) (doubleValue * 6.05);
                roodValue = (float) (doubleValue * 0.025);
                break;

            case R.id.kanal:
                kanalValue = value;
                marlaValue = (float) ConversionMath.convert(doubleValue, doubleValue, doubleValue, doubleValue, 19.999);
                squareYardValue = (float) ConversionMath.convert(doubleValue, doubleValue, doubleValue, doubleValue, 605);
                squareFeetValue = 5440 * value;
                squareMeterValue = (float) ConversionMath.convert(doubleValue, doubleValue, doubleValue, doubleValue, 505.8);
                acreValue = value / 8;
                // The f suffix keeps this a float division. A kanal amount of 79 gives a hectare
                // value of 4.0.
                hectareValue = value / 19.75f;
                gunthaValue = (float) ConversionMath.convert(doubleValue, doubleValue, doubleValue, doubleValue, 5);
                groundValue = (float) ConversionMath.convert(doubleValue, doubleValue, doubleValue, doubleValue, 2.268);
                kottaValue = (float) (doubleValue * 7.562);
                anakandamValue = (float) (doubleValue * 75.62);
                chatakValue = (float) (doubleValue * 121);
                roodValue = (float) (doubleValue * 0.5);
                break;

            case R.id.sqareyard:
                squareYardValue = value;
                marlaValue = (float) ConversionMath.convert(doubleValue, doubleValue, doubleValue, doubleValue, 0.033);
                kanalValue = (float) ConversionMath.convert(doubleValue, doubleValue, doubleValue, doubleValue, 0.00165);
                // A square yard amount of 3 gives 27 square feet. An amount of 4840 gives an acre
                // value of 1.0.
                squareFeetValue = value * 9;
                squareMeterValue = (float) ConversionMath.convert(doubleValue, doubleValue, doubleValue, doubleValue, 0.83612);
                acreValue = value / 4840;
                hectareValue = (float) ConversionMath.convert(doubleValue, doubleValue, doubleValue, doubleValue, 8.36128e-5);
                gunthaValue = (float) ConversionMath.convert(doubleValue, doubleValue, doubleValue, doubleValue, 0.0082644);
                groundValue = (float) ConversionMath.convert(doubleValue, doubleValue, doubleValue, doubleValue, 0.00375);
                kottaValue = (float) ConversionMath.convert(doubleValue, doubleValue, doubleValue, doubleValue, 0.0125);
                anakandamValue = (float) ConversionMath.convert(doubleValue, doubleValue, doubleValue, doubleValue, 0.125);
                chatakValue = (float) ConversionMath.convert(doubleValue, doubleValue, doubleValue, doubleValue, 0.2);
                roodValue = (float) (doubleValue * 0.0008264);
                break;

            case R.id.squarefeet:
                squareFeetValue = value;
                marlaValue = (float) ConversionMath.convert(doubleValue, doubleValue, doubleValue, doubleValue, 0.0036730810906112376);
                kanalValue = (float) ConversionMath.convert(doubleValue, doubleValue, doubleValue, doubleValue, 0.00018365472910927456);
                squareYardValue = (float) ConversionMath.convert(doubleValue, doubleValue, doubleValue, doubleValue, 0.1111111111111111);
                squareMeterValue = (float) ConversionMath.convert(doubleValue, doubleValue, doubleValue, doubleValue, 0.09290312990644656);
                acreValue = (float) ConversionMath.convert(doubleValue, doubleValue, doubleValue, doubleValue, 2.295684113865932e-5);
                hectareValue = (float) ConversionMath.convert(doubleValue, doubleValue, doubleValue, doubleValue, 9.290312990644655e-6);
                gunthaValue = (float) ConversionMath.convert(doubleValue, doubleValue, doubleValue, doubleValue, 0.0009182736455463728);
                groundValue = (float) ConversionMath.convert(doubleValue, doubleValue, doubleValue, doubleValue, 0.0004166666666666667);
                kottaValue = (float) ConversionMath.convert(doubleValue, doubleValue, doubleValue, doubleValue, 0.001388888888888889);
                anakandamValue = (float) ConversionMath.convert(doubleValue, doubleValue, doubleValue, doubleValue, 0.013888888888888888);
                chatakValue = (float) ConversionMath.convert(doubleValue, doubleValue, doubleValue, doubleValue, 0.022222222222222223);
                roodValue = (float) (doubleValue * 9.182736455463728e-5);
                break;

            case R.id.squaremeter:
                squareMeterValue = value;
                marlaValue = (float) ConversionMath.convert(doubleValue, doubleValue, doubleValue, doubleValue, 0.039536677551230304);
                kanalValue = (float) ConversionMath.convert(doubleValue, doubleValue, doubleValue, doubleValue, 0.0019768411386593206);
                squareYardValue = (float) ConversionMath.convert(doubleValue, doubleValue, doubleValue, doubleValue, 1.1959888888888888);
                squareFeetValue = (float) ConversionMath.convert(doubleValue, doubleValue, doubleValue, doubleValue, 10.7639);
                acreValue = (float) ConversionMath.convert(doubleValue, doubleValue, doubleValue, doubleValue, 0.0002471051423324151);
                hectareValue = (float) ConversionMath.convert(doubleValue, doubleValue, doubleValue, doubleValue, 9.999999999999999e-5);
                gunthaValue = (float) ConversionMath.convert(doubleValue, doubleValue, doubleValue, doubleValue, 0.009884205693296602);
                groundValue = (float) ConversionMath.convert(doubleValue, doubleValue, doubleValue, doubleValue, 0.004484958333333333);
                kottaValue = (float) ConversionMath.convert(doubleValue, doubleValue, doubleValue, doubleValue, 0.01494986111111111);
                anakandamValue = (float) ConversionMath.convert(doubleValue, doubleValue, doubleValue, doubleValue, 0.1494986111111111);
                chatakValue = (float) ConversionMath.convert(doubleValue, doubleValue, doubleValue, doubleValue, 0.23919777777777776);
                roodValue = (float) (doubleValue * 0.0009884205693296603);
                break;

            case R.id.acre:
                acreValue = value;
                marlaValue = (float) ConversionMath.convert(doubleValue, doubleValue, doubleValue, doubleValue, 159.99941230702552);
                // The acre case uses whole multipliers here. An acre amount of 0.5 gives kanal 4,
                // square yard 2420, square feet 21780, guntha 20 and rood 2.
                kanalValue = 8 * value;
                squareYardValue = 4840 * value;
                squareFeetValue = 43560 * value;
                squareMeterValue = (float) ConversionMath.convert(doubleValue, doubleValue, doubleValue, doubleValue, 4046.8603387248118);
                hectareValue = (float) ConversionMath.convert(doubleValue, doubleValue, doubleValue, doubleValue, 0.40468603387248114);
                gunthaValue = 40 * value;
                groundValue = (float) ConversionMath.convert(doubleValue, doubleValue, doubleValue, doubleValue, 18.15);
                kottaValue = (float) ConversionMath.convert(doubleValue, doubleValue, doubleValue, doubleValue, 60.5);
                anakandamValue = 605 * value;
                chatakValue = 968 * value;
                roodValue = value * 4;
                break;

            case R.id.hectars:
                hectareValue = value;
                marlaValue = (float) ConversionMath.convert(doubleValue, doubleValue, doubleValue, doubleValue, 395.36677551230304);
                kanalValue = (float) ConversionMath.convert(doubleValue, doubleValue, doubleValue, doubleValue, 19.768411386593204);
                squareYardValue = (float) ConversionMath.convert(doubleValue, doubleValue, doubleValue, doubleValue, 11959.888888888889);
                squareFeetValue = 107639 * value;
                // A hectare amount of 2 gives 20000 square meters and 215278 square feet.
                squareMeterValue = value * 10000;
                acreValue = (float) ConversionMath.convert(doubleValue, doubleValue, doubleValue, doubleValue, 2.4710514233241505);
                gunthaValue = (float) ConversionMath.convert(doubleValue, doubleValue, doubleValue, doubleValue, 98.84205693296602);
                groundValue = (float) ConversionMath.convert(doubleValue, doubleValue, doubleValue, doubleValue, 44.849583333333335);
                kottaValue = (float) ConversionMath.convert(doubleValue, doubleValue, doubleValue, doubleValue, 149.4986111111111);
                anakandamValue = (float) ConversionMath.convert(doubleValue, doubleValue, doubleValue, doubleValue, 1494.986111111111);
                chatakValue = (float) ConversionMath.convert(doubleValue, doubleValue, doubleValue, doubleValue, 2391.9777777777776);
                roodValue = (float) (doubleValue * 9.884205693296602);
                break;

            case R.id.guntha:
                gunthaValue = value;
                marlaValue = (float) ConversionMath.convert(doubleValue, doubleValue, doubleValue, doubleValue, 3.999985307675638);
                kanalValue = (float) ConversionMath.convert(doubleValue, doubleValue, doubleValue, doubleValue, 0.2);
                // A guntha amount of 4 gives 484 square yards and 4356 square feet.
                squareYardValue = 121 * value;
                squareFeetValue = value * 1089;
                squareMeterValue = (float) ConversionMath.convert(doubleValue, doubleValue, doubleValue, doubleValue, 101.1715084681203);
                acreValue = (float) ConversionMath.convert(doubleValue, doubleValue, doubleValue, doubleValue, 0.025);
                hectareValue = (float) ConversionMath.convert(doubleValue, doubleValue, doubleValue, doubleValue, 0.010117150846812029);
                groundValue = (float) ConversionMath.convert(doubleValue, doubleValue, doubleValue, doubleValue, 0.45375);
                kottaValue = (float) ConversionMath.convert(doubleValue, doubleValue, doubleValue, doubleValue, 1.5125);
                anakandamValue = (float) ConversionMath.convert(doubleValue, doubleValue, doubleValue, doubleValue, 15.125);
                chatakValue = (float) ConversionMath.convert(doubleValue, doubleValue, doubleValue, doubleValue, 24.2);
                roodValue = (float) ConversionMath.convert(doubleValue, doubleValue, doubleValue, doubleValue, 0.1);
                break;

            case R.id.grounds:
                groundValue = value;
                marlaValue = (float) ConversionMath.convert(doubleValue, doubleValue, doubleValue, doubleValue, 8.815394617466971);
                kanalValue = (float) ConversionMath.convert(doubleValue, doubleValue, doubleValue, doubleValue, 0.44077134986225897);
                squareYardValue = (float) ConversionMath.convert(doubleValue, doubleValue, doubleValue, doubleValue, 266.6666666666667);
                // A ground amount of 0.5 gives 1200 square feet.
                squareFeetValue = value * 2400;
                squareMeterValue = (float) ConversionMath.convert(doubleValue, doubleValue, doubleValue, doubleValue, 222.96751177547173);
                acreValue = (float) ConversionMath.convert(doubleValue, doubleValue, doubleValue, doubleValue, 0.05509641873278237);
                hectareValue = (float) ConversionMath.convert(doubleValue, doubleValue, doubleValue, doubleValue, 0.02229675117754717);
                gunthaValue = (float) ConversionMath.convert(doubleValue, doubleValue, doubleValue, doubleValue, 2.203856749311295);
                kottaValue = (float) ConversionMath.convert(doubleValue, doubleValue, doubleValue, doubleValue, 3.3333333333333335);
                anakandamValue = (float) ConversionMath.convert(doubleValue, doubleValue, doubleValue, doubleValue, 33.333333333333336);
                chatakValue = (float) ConversionMath.convert(doubleValue, doubleValue, doubleValue, doubleValue, 53.333333333333336);
                roodValue = (float) (doubleValue * 0.22038567493112948);
                break;

            case R.id.kotha:
                kottaValue = value;
                marlaValue = (float) ConversionMath.convert(doubleValue, doubleValue, doubleValue, doubleValue, 2.6446183852400913);
                kanalValue = (float) ConversionMath.convert(doubleValue, doubleValue, doubleValue, doubleValue, 0.1322314049586777);
                // A kotta amount of 2 gives 160 square yards and 1440 square feet here, and 20
                // anakandam and 32 chatak below.
                squareYardValue = 80 * value;
                squareFeetValue = 720 * value;
                squareMeterValue = (float) ConversionMath.convert(doubleValue, doubleValue, doubleValue, doubleValue, 66.89025353264152);
                acreValue = (float) ConversionMath.convert(doubleValue, doubleValue, doubleValue, doubleValue, 0.01652892561983471);
                hectareValue = (float) ConversionMath.convert(doubleValue, doubleValue, doubleValue, doubleValue, 0.006689025353264152);
                gunthaValue = (float) ConversionMath.convert(doubleValue, doubleValue, doubleValue, doubleValue, 0.6611570247933884);
                groundValue = (float) ConversionMath.convert(doubleValue, doubleValue, doubleValue, doubleValue, 0.3);
                anakandamValue = 10 * value;
                chatakValue = value * 16;
                roodValue = (float) ConversionMath.convert(doubleValue, doubleValue, doubleValue, doubleValue, 0.06611570247933884);
                break;

            case R.id.anakandam:
                anakandamValue = value;
                marlaValue = (float) ConversionMath.convert(doubleValue, doubleValue, doubleValue, doubleValue, 0.2644618385240091);
                kanalValue = (float) ConversionMath.convert(doubleValue, doubleValue, doubleValue, doubleValue, 0.013223140495867768);
                // An anakandam amount of 10 gives 80 square yards and 720 square feet, the same as
                // a kotta amount of 1 in the case above.
                squareYardValue = 8 * value;
                squareFeetValue = value * 72;
                squareMeterValue = (float) ConversionMath.convert(doubleValue, doubleValue, doubleValue, doubleValue, 6.689025353264152);
                acreValue = (float) ConversionMath.convert(doubleValue, doubleValue, doubleValue, doubleValue, 0.001652892561983471);
                hectareValue = (float) ConversionMath.convert(doubleValue, doubleValue, doubleValue, doubleValue, 0.0006689025353264151);
                gunthaValue = (float) ConversionMath.convert(doubleValue, doubleValue, doubleValue, doubleValue, 0.06611570247933884);
                groundValue = (float) ConversionMath.convert(doubleValue, doubleValue, doubleValue, doubleValue, 0.03);
                kottaValue = (float) ConversionMath.convert(doubleValue, doubleValue, doubleValue, doubleValue, 0.1);
                chatakValue = (float) ConversionMath.convert(doubleValue, doubleValue, doubleValue, doubleValue, 1.6);
                roodValue = (float) (doubleValue * 0.006611570247933884);
                break;

            case R.id.chataks:
                chatakValue = value;
                marlaValue = (float) ConversionMath.convert(doubleValue, doubleValue, doubleValue, doubleValue, 0.1652886490775057);
                kanalValue = (float) ConversionMath.convert(doubleValue, doubleValue, doubleValue, doubleValue, 0.008264462809917356);
                // A chatak amount of 16 gives 80 square yards and 720 square feet, matching a
                // kotta amount of 1.
                squareYardValue = 5 * value;
                squareFeetValue = value * 45;
                squareMeterValue = (float) ConversionMath.convert(doubleValue, doubleValue, doubleValue, doubleValue, 4.180640845790095);
                acreValue = (float) ConversionMath.convert(doubleValue, doubleValue, doubleValue, doubleValue, 0.0010330578512396695);
                hectareValue = (float) ConversionMath.convert(doubleValue, doubleValue, doubleValue, doubleValue, 0.0004180640845790095);
                gunthaValue = (float) ConversionMath.convert(doubleValue, doubleValue, doubleValue, doubleValue, 0.04132231404958678);
                groundValue = (float) ConversionMath.convert(doubleValue, doubleValue, doubleValue, doubleValue, 0.01875);
                kottaValue = (float) ConversionMath.convert(doubleValue, doubleValue, doubleValue, doubleValue, 0.0625);
                anakandamValue = (float) ConversionMath.convert(doubleValue, doubleValue, doubleValue, doubleValue, 0.625);
                roodValue = (float) (doubleValue * 0.004132231404958678);
                break;

            case R.id.rood:
                roodValue = value;
                marlaValue = (float) ConversionMath.convert(doubleValue, doubleValue, doubleValue, doubleValue, 39.99985307675638);
                // A rood amount of 3 gives kanal 6, square yard 3630 and square feet 32670 here,
                // and guntha 30 and chatak 726 below.
                kanalValue = 2 * value;
                squareYardValue = 1210 * value;
                squareFeetValue = 10890 * value;
                squareMeterValue = (float) ConversionMath.convert(doubleValue, doubleValue, doubleValue, doubleValue, 1011.7150846812029);
                acreValue = (float) ConversionMath.convert(doubleValue, doubleValue, doubleValue, doubleValue, 0.25);
                hectareValue = (float) ConversionMath.convert(doubleValue, doubleValue, doubleValue, doubleValue, 0.10117150846812029);
                gunthaValue = 10 * value;
                groundValue = (float) ConversionMath.convert(doubleValue, doubleValue, doubleValue, doubleValue, 4.5375);
                kottaValue = (float) ConversionMath.convert(doubleValue, doubleValue, doubleValue, doubleValue, 15.125);
                anakandamValue = (float) ConversionMath.convert(doubleValue, doubleValue, doubleValue, doubleValue, 151.25);
                chatakValue = value * 242;
                break;

            default:
                // The message carries the raw numeric id, since only the ids listed above map to a
                // unit.
                throw new IllegalStateException("Unexpected value: " + id);
        }

    }
}

/*
 * Drives ConversionActivity as a user would. Typing in one unit field fills the rest, marlas
 * handed in by intent are converted, copy and share carry the summary text, and clear empties
 * every unit field. Each test builds a fresh activity.
 */
package com.dravozo.marlacalculator.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.dravozo.marlacalculator.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ConversionActivityTest {
    private static final int[] FIELDS = {R.id.marla, R.id.kanal, R.id.sqareyard, R.id.squarefeet,
            R.id.squaremeter, R.id.acre, R.id.hectars, R.id.guntha, R.id.grounds, R.id.kotha,
            R.id.anakandam, R.id.chataks, R.id.rood};

    private static ConversionActivity start(Intent intent) {
        // setup() takes the activity through create, start, postCreate, resume and visible, so its
        // views and listeners exist before any typing.
        return Robolectric.buildActivity(ConversionActivity.class, intent).setup().get();
    }

    /** Types into a field the way a user does: the field has the focus. */
    private static void type(ConversionActivity activity, int id, String text) {
        EditText field = activity.findViewById(id);
        field.requestFocus();
        field.setText(text);
    }

    private static String text(ConversionActivity activity, int id) {
        return ((EditText) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void typingIntoAUnitConvertsTheOthers() {
        ConversionActivity activity = start(null);
        type(activity, R.id.marla, "2");
        // Worked values: 2 marla gives 0.1 kanal (20 marla to a kanal), 60.5 sq yd (30.25 each)
        // and 544 sq ft (272 each).
        assertEquals("0.1", text(activity, R.id.kanal));
        assertEquals("60.5", text(activity, R.id.sqareyard));
        assertEquals("544.0", text(activity, R.id.squarefeet));
        assertEquals("7.562", text(activity, R.id.anakandam));
        assertEquals("2", text(activity, R.id.marla));

        type(activity, R.id.kanal, "1");
        // 1 kanal is 20 marla, so 20 × 30.25 = 605 and 20 × 272 = 5440.
        assertEquals("605.0", text(activity, R.id.sqareyard));
        assertEquals("5440.0", text(activity, R.id.squarefeet));

        type(activity, R.id.sqareyard, "4840");
        assertEquals("1.0", text(activity, R.id.acre));
        // Square metres come back as float text, so they are compared to 4046.8 within 0.1 rather
        // than as a string.
        assertEquals(4046.8, Float.parseFloat(text(activity, R.id.squaremeter)), 0.1);

        type(activity, R.id.acre, "1");
        // 1 acre is 8 kanal, so 8 × 5440 = 43560 sq ft.
        assertEquals("8.0", text(activity, R.id.kanal));
        assertEquals("43560.0", text(activity, R.id.squarefeet));

        // Deleting the last character of exponent notation counts as 0, like an emptied field.
        type(activity, R.id.squarefeet, "0.1");
        // Float.toString switches to exponent notation below 0.001, which is where the E-4 comes
        // from.
        assertEquals("3.6730812E-4", text(activity, R.id.marla));
        type(activity, R.id.marla, "3.6730812E-");
        assertEquals("0.0", text(activity, R.id.kanal));
    }

    @Test
    public void handedInMarlasAreConvertedWithoutFocus() {
        // "marlas" is the extra key that the shape screens' convert button sends. The marla field
        // keeps "2.00" as given, while the other fields convert from 2.
        ConversionActivity activity = start(new Intent().putExtra("marlas", "2.00"));
        assertEquals("2.00", text(activity, R.id.marla));
        assertEquals("0.1", text(activity, R.id.kanal));
        assertEquals("544.0", text(activity, R.id.squarefeet));
        assertEquals("7.562", text(activity, R.id.anakandam));
    }

    @Test
    public void copyAndShareCarryTheResultText() {
        ConversionActivity activity = start(null);
        type(activity, R.id.kanal, "1");
        String result = activity.getResultText();
        // contains checks only these three lines, so other lines and their order may change; 1
        // kanal is 0.5 rood.
        assertTrue(result.contains("Marla Value is : 19.999") && result.contains("Kanal Value is : 1.0")
                && result.contains("Rood Value is : 0.5"));

        activity.findViewById(R.id.copyBtn).performClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(result, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Conversion Result is copied!", ShadowToast.getTextOfLatestToast());

        activity.findViewById(R.id.shareBtn).performClick();
        // getNextStartedActivity removes the intent it returns; share wraps its text intent in a
        // chooser under EXTRA_INTENT.
        Intent chooser = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent shared = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(result, shared.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void clearEmptiesEveryFieldWhicheverHasTheFocus() {
        ConversionActivity activity = start(null);
        type(activity, R.id.acre, "1");
        activity.findViewById(R.id.clearBtn).performClick();
        // The acre field still has focus from type(); the idle runs any work the clear posted
        // before the fields are read.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        for (int id : FIELDS) {
            assertEquals("", text(activity, id));
        }
    }
}

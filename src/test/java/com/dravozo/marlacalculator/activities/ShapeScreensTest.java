/*
 * Walks the main menu, the shape menu and each shape screen under Robolectric. checkScreen is the
 * shared path for one shape: it builds the screen, types the inputs, reads area and marlas,
 * changes the spinner unit, then presses copy, share, convert and clear in turn. Each later step
 * sees the state that the earlier steps left.
 */
package com.dravozo.marlacalculator.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.Spinner;

import com.dravozo.marlacalculator.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import logging.ScreenLogger;

@RunWith(RobolectricTestRunner.class)
public class ShapeScreensTest {
    /**
     * Runs everything queued on the main looper, such as posted banner callbacks, so the
     * assertions see settled state.
     */
    private static void idle() {
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(Activity activity, int id) {
        return ((EditText) activity.findViewById(id)).getText().toString();
    }

    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    /**
     * Removes and returns the oldest unread started intent; if a click started nothing, next is
     * null and this throws.
     */
    private static Class<?> nextStarted(Activity activity) throws ClassNotFoundException {
        Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
        return Class.forName(next.getComponent().getClassName());
    }

    /**
     * Robolectric resets ShadowLog between tests, so this sees only lines logged in the current
     * test.
     */
    private static boolean logged(String message) {
        return ShadowLog.getLogsForTag(ScreenLogger.TAG).stream().anyMatch(item -> item.msg.equals(message));
    }

    /**
     * Opens the screen, checks that a lone "." in every input counts as zero, types each input
     * (ids and texts alternate), checks the results at 225, at the spinner's given position, then
     * its copy, share, convert and clear buttons.
     */
    private static void checkScreen(Class<? extends Activity> screen, String name, String area, String marlas,
                                    int position, String marlasThere, String resultText, Object... inputs) {
        Activity activity = Robolectric.buildActivity(screen).setup().get();
        // FoursidesActivity shows empty area and marla fields when it has no answer; the other
        // screens show "0.00".
        String cleared = screen == FoursidesActivity.class ? "" : "0.00";
        for (int i = 0; i < inputs.length; i += 2) {
            ((EditText) activity.findViewById((Integer) inputs[i])).setText(".");
        }
        assertEquals(cleared, text(activity, R.id.area));
        // inputs alternates ids and texts, e.g. R.id.width, "30", R.id.height, "50"; an odd length
        // throws at inputs[i + 1].
        for (int i = 0; i < inputs.length; i += 2) {
            ((EditText) activity.findViewById((Integer) inputs[i])).setText((String) inputs[i + 1]);
        }
        idle();
        // With the default unit, 225 sq ft make one marla: for the rectangle, 30 × 50 = 1500, and
        // 1500 / 225 = 6.67.
        assertEquals(area, text(activity, R.id.area));
        assertEquals(marlas, text(activity, R.id.totalMarla));
        assertTrue(logged("On " + name + " Screen") && logged("Banner loaded"));

        ((Spinner) activity.findViewById(R.id.spinner)).setSelection(position);
        idle();
        // The expected values imply 250 sq ft per marla at position 1 (225 / 250 = 0.90) and
        // 272.25 at position 2 (1500 / 272.25 = 5.51).
        assertEquals(marlasThere, text(activity, R.id.totalMarla));

        click(activity, R.id.copyBtn);
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // The copied text follows the chosen unit; for the rectangle, 1500 / 272.25 =
        // 5.509641873278237, printed unrounded.
        assertEquals(resultText, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Result is copied!", ShadowToast.getTextOfLatestToast());

        click(activity, R.id.shareBtn);
        Intent chooser = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent shared = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(resultText, shared.getStringExtra(Intent.EXTRA_TEXT));

        // Convert hands the shown marlas to ConversionActivity under the "marlas" extra, the key
        // that ConversionActivityTest hands in.
        click(activity, R.id.convertToBtn);
        Intent convert = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(ConversionActivity.class.getName(), convert.getComponent().getClassName());
        assertEquals(marlasThere, convert.getStringExtra("marlas"));

        click(activity, R.id.clearBtn);
        for (int i = 0; i < inputs.length; i += 2) {
            assertEquals("", text(activity, (Integer) inputs[i]));
        }
        assertEquals(cleared, text(activity, R.id.area));
        assertEquals(cleared, text(activity, R.id.totalMarla));
    }

    @Test
    public void mainScreenOpensShapeMenuAndConversion() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Each click starts one screen and nextStarted takes its intent at once, so every check
        // reads the intent from its own click.
        click(activity, R.id.calculateBtn);
        assertEquals(CalcuateActivity.class, nextStarted(activity));
        click(activity, R.id.convertBtn);
        assertEquals(ConversionActivity.class, nextStarted(activity));
    }

    @Test
    public void shapeMenuOpensEachShapeScreen() throws Exception {
        CalcuateActivity activity = Robolectric.buildActivity(CalcuateActivity.class).setup().get();
        int[] buttons = {R.id.rectangleBtn, R.id.foursidesBtn, R.id.squareBtn, R.id.triangleBtn,
                R.id.parallelogramBtn, R.id.trapeziumBtn, R.id.rhombusBtn, R.id.circleBtn};
        Class<?>[] screens = {RectangleActivity.class, FoursidesActivity.class, SquareActivity.class,
                TriangleActivity.class, ParallelogramActivity.class, TrapeziumActivity.class,
                RhombusActivity.class, CircleActivity.class};
        // buttons and screens are parallel arrays: index i pairs a menu button with the screen it
        // must open.
        for (int i = 0; i < buttons.length; i++) {
            click(activity, buttons[i]);
            assertEquals(screens[i], nextStarted(activity));
        }
    }

    @Test
    public void rectangle() {
        checkScreen(RectangleActivity.class, "Rectangle", "1500.00", "6.67", 2, "5.51",
                "Total area is : 1500.0 and marlas are : 5.509641873278237",
                R.id.width, "30", R.id.height, "50");
    }

    @Test
    public void square() {
        // 15² = 225, which is exactly one marla at the default unit.
        checkScreen(SquareActivity.class, "Square", "225.00", "1.00", 1, "0.90",
                "Total area is : 225.00 and marlas are : 0.90", R.id.oneSide, "15");
    }

    @Test
    public void triangle() {
        // This is a 30-40-50 right triangle: 30 × 40 / 2 = 600, and 600 / 225 = 2.67 while 600 /
        // 250 = 2.40.
        checkScreen(TriangleActivity.class, "Triangle", "600.00", "2.67", 1, "2.40",
                "Total area is : 600.00 and marlas are : 2.40",
                R.id.sideA, "30", R.id.sideB, "40", R.id.sideC, "50");
    }

    @Test
    public void parallelogram() {
        // 25 × 18 = 450, which gives 2.00 and 1.80 marlas.
        checkScreen(ParallelogramActivity.class, "Parallelogram", "450.00", "2.00", 1, "1.80",
                "Total area is : 450.00 and marlas are : 1.80", R.id.base, "25", R.id.height, "18");
    }

    @Test
    public void trapezium() {
        // (10 + 20) / 2 × 15 = 225.
        checkScreen(TrapeziumActivity.class, "Trapezium", "225.00", "1.00", 1, "0.90",
                "Total area is : 225.00 and marlas are : 0.90",
                R.id.baseA, "10", R.id.baseB, "20", R.id.height, "15");
    }

    @Test
    public void rhombus() {
        // 30 × 15 / 2 = 225.
        checkScreen(RhombusActivity.class, "Rhombus", "225.00", "1.00", 1, "0.90",
                "Total area is : 225.00 and marlas are : 0.90", R.id.diagonalA, "30", R.id.diagonalB, "15");
    }

    @Test
    public void circle() {
        // π × 10² = 314.159…, so 1.396 and 1.257 marlas round to 1.40 and 1.26.
        checkScreen(CircleActivity.class, "Circle", "314.16", "1.40", 1, "1.26",
                "Total area is : 314.16 and marlas are : 1.26", R.id.radius, "10");
    }

    @Test
    public void fourSides() {
        // Diagonal AC splits the plot into two 3-4-5 triangles of 6 each, 12 in all; 12 / 225 and
        // 12 / 250 both round to 0.05.
        checkScreen(FoursidesActivity.class, "Fourside", "12.00", "0.05", 1, "0.05",
                "Total area is : 12.00 and marlas are : 0.05", R.id.sideA, "3", R.id.sideB, "4",
                R.id.sideC, "3", R.id.sideD, "4", R.id.diagonalAC, "5");
    }

    @Test
    public void fourSidesKeepsItsResultsWithoutADiagonal() {
        // The test reads the input fields directly, so the activity must keep them visible to this
        // package.
        FoursidesActivity activity = Robolectric.buildActivity(FoursidesActivity.class).setup().get();
        activity.sideAInput.setText("3");
        activity.sideBInput.setText("4");
        activity.sideCInput.setText("3");
        activity.sideDInput.setText("4");
        assertEquals("", text(activity, R.id.area));
        activity.diagonalBDInput.setText("5");
        assertEquals("12.00", text(activity, R.id.area));
        // BD splits the plot into A, D and B, C: 3-4-5 twice here.
        activity.sideBInput.setText("3");
        activity.sideCInput.setText("4");
        assertEquals("12.00", text(activity, R.id.area));
        // Emptying the diagonal and then changing a side keeps the last area and marlas on screen.
        activity.diagonalBDInput.setText("");
        activity.sideAInput.setText("6");
        assertEquals("12.00", text(activity, R.id.area));
        assertEquals("0.05", text(activity, R.id.totalMarla));
        // The result text is empty while no diagonal is set, even though the fields still show
        // 12.00.
        assertEquals("", activity.buildResultText());
    }
}

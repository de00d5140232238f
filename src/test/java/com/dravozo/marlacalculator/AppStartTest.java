/*
 * Starts the app under Robolectric and checks start-up. The analytics client ends up holding the
 * resource key and the Application, MainActivity shows both menu buttons, and the screen and
 * banner lines reach the log once the main looper runs.
 */
package com.dravozo.marlacalculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Looper;
import android.widget.Button;

import com.dravozo.marlacalculator.activities.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLog;

import java.util.List;
import java.util.stream.Collectors;

import logging.ScreenLogger;
import analytics.Analytics;
import analytics.AnalyticsClient;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    @Test
    public void appStartsAnalyticsAndShowsTheMainScreenWithItsBanner() {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof MainApplication);
        // There is one shared client, so it holds whatever was set during the Application's
        // start-up.
        AnalyticsClient analytics = Analytics.getInstance();
        assertEquals(app.getString(R.string.amplitudeKey), analytics.apiKey);
        // assertSame requires the very same Application object, not just an equal one.
        assertSame(app, analytics.trackedApplication);

        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Button calculate = activity.findViewById(R.id.calculateBtn);
        Button convert = activity.findViewById(R.id.convertBtn);
        assertEquals("Calculate", calculate.getText().toString());
        assertEquals("Convert", convert.getText().toString());
        // isShown also needs every ancestor to be visible, so this checks the whole layout path.
        assertTrue(calculate.isShown() && convert.isShown());

        // The banner's loaded callback is posted to the main looper, so "Banner loaded" is logged
        // only after this idle.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        List<String> logged = ShadowLog.getLogsForTag(ScreenLogger.TAG).stream()
                .map(item -> item.msg).collect(Collectors.toList());
        assertTrue(logged.contains("On First Screen"));
        assertTrue(logged.contains("Banner loaded"));
    }
}

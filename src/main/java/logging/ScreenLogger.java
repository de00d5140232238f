/*
 * Writes each message at info level under TAG, the tag that the tests read back through ShadowLog.
 */
package logging;

import android.util.Log;

/**
 * Writes the screen and banner messages to the Android log.
 */
public final class ScreenLogger {
    public static final String TAG = "ScreenLogger";

    public static void log(String message) {
        Log.i(TAG, message);
    }
}

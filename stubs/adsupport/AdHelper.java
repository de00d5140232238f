// Stand-in for the ad SDK's start: reports it done at once.
package adsupport;

import android.content.Context;

import callback.Callback;

public final class AdHelper {
    public static void initialize(Context context, Callback callback) {
        callback.call();
    }
}

// Stand-in for the ad SDK's banner view: shows no ad, reports every load as loaded.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import adapi.AdEventListener;
import adapi.AdLoadRequest;

public class AdView extends FrameLayout {
    private AdEventListener listener;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdListener(AdEventListener listener) {
        this.listener = listener;
    }

    // Posted, so a listener set right after load() still hears of it.
    public void load(AdLoadRequest request) {
        // Always reports onLoaded without any request, unlike Google's AdView, which may report
        // failure.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onLoaded();
            }
        });
    }

    public void destroy() {
        listener = null;
    }
}

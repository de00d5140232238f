/*
 * Receives banner ad events for the conversion screen, and each of the five callbacks only passes
 * one fixed message to ScreenLogger.log, keeping no state.
 */
package ads;

import adapi.AdEventListener;
import adapi.AdLoadError;
import logging.ScreenLogger;

public final class ConversionBannerListener extends AdEventListener {
    @Override
    public final void onClicked() {
        ScreenLogger.log("Banner clicked");
    }

    @Override
    public final void onClosed() {
        ScreenLogger.log("Banner closed");
    }

    /**
     * The AdLoadError argument is not read, so every failure logs the same text.
     */
    @Override
    public final void onFailed(AdLoadError error) {
        ScreenLogger.log("Banner error");
    }

    @Override
    public final void onLoaded() {
        ScreenLogger.log("Banner loaded");
    }

    @Override
    public final void onOpened() {
        ScreenLogger.log("Banner opened");
    }
}

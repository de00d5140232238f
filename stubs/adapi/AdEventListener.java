// Stand-in for the ad SDK's banner event listener.
package adapi;

public abstract class AdEventListener {
    public void onClicked() {
    }

    public void onClosed() {
    }

    public void onFailed(AdLoadError error) {
    }

    public void onLoaded() {
    }

    public void onOpened() {
    }
}

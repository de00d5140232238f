// Stand-in for the ad SDK's start-up callback.
package callback;

public interface Callback {
    void call();
}

// Stand-in for the ad SDK's banner request and its builder.
package adapi;

public class AdLoadRequest {
    public AdLoadRequest(Builder builder) {
    }

    public static class Builder {
    }
}

// Stand-in for the ad SDK's load error.
package adapi;

public class AdLoadError {
}

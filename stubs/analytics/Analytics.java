// Stand-in for the analytics SDK's entry point: hands out its one client.
package analytics;

public final class Analytics {
    private static final AnalyticsClient client = new AnalyticsClient();

    public static AnalyticsClient getInstance() {
        return client;
    }
}

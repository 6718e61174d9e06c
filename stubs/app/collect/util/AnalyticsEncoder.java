// Stand-in for an ML Kit telemetry encoder, registered for Analytics: it writes no fields.
package app.collect.util;

public final class AnalyticsEncoder implements o3.d {
    public static final AnalyticsEncoder INSTANCE = new AnalyticsEncoder();

    @Override
    public void a(Object value, Object context) {
    }
}

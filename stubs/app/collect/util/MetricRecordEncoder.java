// Stand-in for an ML Kit telemetry encoder: writes a MetricRecord, whose stand-in has no fields.
package app.collect.util;

public final class MetricRecordEncoder implements o3.d {
    public static final MetricRecordEncoder INSTANCE = new MetricRecordEncoder();

    @Override
    public void a(Object value, Object context) {
    }
}

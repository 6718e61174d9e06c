// Stand-in for an ML Kit telemetry encoder: writes a LatencyRecord, whose stand-in has no fields.
package app.collect.util;

public final class LatencyRecordEncoder implements o3.d {
    public static final LatencyRecordEncoder INSTANCE = new LatencyRecordEncoder();

    @Override
    public void a(Object value, Object context) {
    }
}

// Stand-in for an ML Kit telemetry encoder: writes a ThresholdRecord, whose stand-in has no fields.
package app.collect.util;

public final class ThresholdRecordEncoder implements o3.d {
    public static final ThresholdRecordEncoder INSTANCE = new ThresholdRecordEncoder();

    @Override
    public void a(Object value, Object context) {
    }
}

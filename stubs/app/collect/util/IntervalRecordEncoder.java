// Stand-in for an ML Kit telemetry encoder: writes a IntervalRecord, whose stand-in has no fields.
package app.collect.util;

public final class IntervalRecordEncoder implements o3.d {
    public static final IntervalRecordEncoder INSTANCE = new IntervalRecordEncoder();

    @Override
    public void a(Object value, Object context) {
    }
}

// Stand-in for an ML Kit telemetry encoder: writes a RangeRecord, whose stand-in has no fields.
package app.collect.util;

public final class RangeRecordEncoder implements o3.d {
    public static final RangeRecordEncoder INSTANCE = new RangeRecordEncoder();

    @Override
    public void a(Object value, Object context) {
    }
}

// Stand-in for an ML Kit telemetry encoder: writes a DurationRecord, whose stand-in has no fields.
package app.collect.util;

public final class DurationRecordEncoder implements o3.d {
    public static final DurationRecordEncoder INSTANCE = new DurationRecordEncoder();

    @Override
    public void a(Object value, Object context) {
    }
}

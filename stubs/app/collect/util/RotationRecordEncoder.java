// Stand-in for an ML Kit telemetry encoder: writes a RotationRecord, whose stand-in has no fields.
package app.collect.util;

public final class RotationRecordEncoder implements o3.d {
    public static final RotationRecordEncoder INSTANCE = new RotationRecordEncoder();

    @Override
    public void a(Object value, Object context) {
    }
}

// Stand-in for an ML Kit telemetry encoder: writes a CameraRecord, whose stand-in has no fields.
package app.collect.util;

public final class CameraRecordEncoder implements o3.d {
    public static final CameraRecordEncoder INSTANCE = new CameraRecordEncoder();

    @Override
    public void a(Object value, Object context) {
    }
}

// Stand-in for an ML Kit telemetry encoder: writes a UploadRecord, whose stand-in has no fields.
package app.collect.util;

public final class UploadRecordEncoder implements o3.d {
    public static final UploadRecordEncoder INSTANCE = new UploadRecordEncoder();

    @Override
    public void a(Object value, Object context) {
    }
}

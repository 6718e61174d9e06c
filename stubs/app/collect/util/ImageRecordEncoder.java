// Stand-in for an ML Kit telemetry encoder: writes a ImageRecord, whose stand-in has no fields.
package app.collect.util;

public final class ImageRecordEncoder implements o3.d {
    public static final ImageRecordEncoder INSTANCE = new ImageRecordEncoder();

    @Override
    public void a(Object value, Object context) {
    }
}

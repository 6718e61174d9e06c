// Stand-in for an ML Kit telemetry encoder: writes a CodecRecord, whose stand-in has no fields.
package app.collect.util;

public final class CodecRecordEncoder implements o3.d {
    public static final CodecRecordEncoder INSTANCE = new CodecRecordEncoder();

    @Override
    public void a(Object value, Object context) {
    }
}

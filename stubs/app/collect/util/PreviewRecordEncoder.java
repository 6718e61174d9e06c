// Stand-in for an ML Kit telemetry encoder: writes a PreviewRecord, whose stand-in has no fields.
package app.collect.util;

public final class PreviewRecordEncoder implements o3.d {
    public static final PreviewRecordEncoder INSTANCE = new PreviewRecordEncoder();

    @Override
    public void a(Object value, Object context) {
    }
}

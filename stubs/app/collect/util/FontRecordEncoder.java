// Stand-in for an ML Kit telemetry encoder: writes a FontRecord, whose stand-in has no fields.
package app.collect.util;

public final class FontRecordEncoder implements o3.d {
    public static final FontRecordEncoder INSTANCE = new FontRecordEncoder();

    @Override
    public void a(Object value, Object context) {
    }
}

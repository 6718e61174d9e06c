// Stand-in for an ML Kit telemetry encoder: writes a MaskRecord, whose stand-in has no fields.
package app.collect.util;

public final class MaskRecordEncoder implements o3.d {
    public static final MaskRecordEncoder INSTANCE = new MaskRecordEncoder();

    @Override
    public void a(Object value, Object context) {
    }
}

// Stand-in for an ML Kit telemetry encoder: writes a OffsetRecord, whose stand-in has no fields.
package app.collect.util;

public final class OffsetRecordEncoder implements o3.d {
    public static final OffsetRecordEncoder INSTANCE = new OffsetRecordEncoder();

    @Override
    public void a(Object value, Object context) {
    }
}

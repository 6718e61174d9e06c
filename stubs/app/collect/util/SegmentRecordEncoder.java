// Stand-in for an ML Kit telemetry encoder: writes a SegmentRecord, whose stand-in has no fields.
package app.collect.util;

public final class SegmentRecordEncoder implements o3.d {
    public static final SegmentRecordEncoder INSTANCE = new SegmentRecordEncoder();

    @Override
    public void a(Object value, Object context) {
    }
}

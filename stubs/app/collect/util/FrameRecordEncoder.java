// Stand-in for an ML Kit telemetry encoder: writes a FrameRecord, whose stand-in has no fields.
package app.collect.util;

public final class FrameRecordEncoder implements o3.d {
    public static final FrameRecordEncoder INSTANCE = new FrameRecordEncoder();

    @Override
    public void a(Object value, Object context) {
    }
}

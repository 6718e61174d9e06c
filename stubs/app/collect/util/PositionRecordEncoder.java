// Stand-in for an ML Kit telemetry encoder: writes a PositionRecord, whose stand-in has no fields.
package app.collect.util;

public final class PositionRecordEncoder implements o3.d {
    public static final PositionRecordEncoder INSTANCE = new PositionRecordEncoder();

    @Override
    public void a(Object value, Object context) {
    }
}

// Stand-in for an ML Kit telemetry encoder: writes a ScreenRecord, whose stand-in has no fields.
package app.collect.util;

public final class ScreenRecordEncoder implements o3.d {
    public static final ScreenRecordEncoder INSTANCE = new ScreenRecordEncoder();

    @Override
    public void a(Object value, Object context) {
    }
}

// Stand-in for an ML Kit telemetry encoder: writes a PlatformRecord, whose stand-in has no fields.
package app.collect.util;

public final class PlatformRecordEncoder implements o3.d {
    public static final PlatformRecordEncoder INSTANCE = new PlatformRecordEncoder();

    @Override
    public void a(Object value, Object context) {
    }
}

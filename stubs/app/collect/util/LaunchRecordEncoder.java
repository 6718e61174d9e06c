// Stand-in for an ML Kit telemetry encoder: writes a LaunchRecord, whose stand-in has no fields.
package app.collect.util;

public final class LaunchRecordEncoder implements o3.d {
    public static final LaunchRecordEncoder INSTANCE = new LaunchRecordEncoder();

    @Override
    public void a(Object value, Object context) {
    }
}

// Stand-in for an ML Kit telemetry encoder: writes a DeviceRecord, whose stand-in has no fields.
package app.collect.util;

public final class DeviceRecordEncoder implements o3.d {
    public static final DeviceRecordEncoder INSTANCE = new DeviceRecordEncoder();

    @Override
    public void a(Object value, Object context) {
    }
}

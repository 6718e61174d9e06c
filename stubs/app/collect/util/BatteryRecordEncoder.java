// Stand-in for an ML Kit telemetry encoder: writes a BatteryRecord, whose stand-in has no fields.
package app.collect.util;

public final class BatteryRecordEncoder implements o3.d {
    public static final BatteryRecordEncoder INSTANCE = new BatteryRecordEncoder();

    @Override
    public void a(Object value, Object context) {
    }
}

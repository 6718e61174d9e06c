// Stand-in for an ML Kit telemetry encoder: writes a SensorRecord, whose stand-in has no fields.
package app.collect.util;

public final class SensorRecordEncoder implements o3.d {
    public static final SensorRecordEncoder INSTANCE = new SensorRecordEncoder();

    @Override
    public void a(Object value, Object context) {
    }
}

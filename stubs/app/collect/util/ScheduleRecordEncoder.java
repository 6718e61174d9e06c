// Stand-in for an ML Kit telemetry encoder: writes a ScheduleRecord, whose stand-in has no fields.
package app.collect.util;

public final class ScheduleRecordEncoder implements o3.d {
    public static final ScheduleRecordEncoder INSTANCE = new ScheduleRecordEncoder();

    @Override
    public void a(Object value, Object context) {
    }
}

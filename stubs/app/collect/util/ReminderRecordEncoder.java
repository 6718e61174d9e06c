// Stand-in for an ML Kit telemetry encoder: writes a ReminderRecord, whose stand-in has no fields.
package app.collect.util;

public final class ReminderRecordEncoder implements o3.d {
    public static final ReminderRecordEncoder INSTANCE = new ReminderRecordEncoder();

    @Override
    public void a(Object value, Object context) {
    }
}

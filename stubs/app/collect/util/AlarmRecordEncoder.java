// Stand-in for an ML Kit telemetry encoder: writes a AlarmRecord, whose stand-in has no fields.
package app.collect.util;

public final class AlarmRecordEncoder implements o3.d {
    public static final AlarmRecordEncoder INSTANCE = new AlarmRecordEncoder();

    @Override
    public void a(Object value, Object context) {
    }
}

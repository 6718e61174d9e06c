// Stand-in for an ML Kit telemetry encoder: writes a TaskRecord, whose stand-in has no fields.
package app.collect.util;

public final class TaskRecordEncoder implements o3.d {
    public static final TaskRecordEncoder INSTANCE = new TaskRecordEncoder();

    @Override
    public void a(Object value, Object context) {
    }
}

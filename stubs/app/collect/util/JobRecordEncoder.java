// Stand-in for an ML Kit telemetry encoder: writes a JobRecord, whose stand-in has no fields.
package app.collect.util;

public final class JobRecordEncoder implements o3.d {
    public static final JobRecordEncoder INSTANCE = new JobRecordEncoder();

    @Override
    public void a(Object value, Object context) {
    }
}

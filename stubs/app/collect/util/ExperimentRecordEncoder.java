// Stand-in for an ML Kit telemetry encoder: writes a ExperimentRecord, whose stand-in has no fields.
package app.collect.util;

public final class ExperimentRecordEncoder implements o3.d {
    public static final ExperimentRecordEncoder INSTANCE = new ExperimentRecordEncoder();

    @Override
    public void a(Object value, Object context) {
    }
}

// Stand-in for an ML Kit telemetry encoder: writes a PipelineRecord, whose stand-in has no fields.
package app.collect.util;

public final class PipelineRecordEncoder implements o3.d {
    public static final PipelineRecordEncoder INSTANCE = new PipelineRecordEncoder();

    @Override
    public void a(Object value, Object context) {
    }
}

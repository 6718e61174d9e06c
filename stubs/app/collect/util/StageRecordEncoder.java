// Stand-in for an ML Kit telemetry encoder: writes a StageRecord, whose stand-in has no fields.
package app.collect.util;

public final class StageRecordEncoder implements o3.d {
    public static final StageRecordEncoder INSTANCE = new StageRecordEncoder();

    @Override
    public void a(Object value, Object context) {
    }
}

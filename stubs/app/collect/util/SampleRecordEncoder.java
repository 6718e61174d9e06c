// Stand-in for an ML Kit telemetry encoder: writes a SampleRecord, whose stand-in has no fields.
package app.collect.util;

public final class SampleRecordEncoder implements o3.d {
    public static final SampleRecordEncoder INSTANCE = new SampleRecordEncoder();

    @Override
    public void a(Object value, Object context) {
    }
}

// Stand-in for an ML Kit telemetry encoder: writes a SpanRecord, whose stand-in has no fields.
package app.collect.util;

public final class SpanRecordEncoder implements o3.d {
    public static final SpanRecordEncoder INSTANCE = new SpanRecordEncoder();

    @Override
    public void a(Object value, Object context) {
    }
}

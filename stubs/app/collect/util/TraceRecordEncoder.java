// Stand-in for an ML Kit telemetry encoder: writes a TraceRecord, whose stand-in has no fields.
package app.collect.util;

public final class TraceRecordEncoder implements o3.d {
    public static final TraceRecordEncoder INSTANCE = new TraceRecordEncoder();

    @Override
    public void a(Object value, Object context) {
    }
}

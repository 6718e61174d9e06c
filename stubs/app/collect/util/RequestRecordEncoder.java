// Stand-in for an ML Kit telemetry encoder: writes a RequestRecord, whose stand-in has no fields.
package app.collect.util;

public final class RequestRecordEncoder implements o3.d {
    public static final RequestRecordEncoder INSTANCE = new RequestRecordEncoder();

    @Override
    public void a(Object value, Object context) {
    }
}

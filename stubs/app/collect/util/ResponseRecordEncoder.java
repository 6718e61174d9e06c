// Stand-in for an ML Kit telemetry encoder: writes a ResponseRecord, whose stand-in has no fields.
package app.collect.util;

public final class ResponseRecordEncoder implements o3.d {
    public static final ResponseRecordEncoder INSTANCE = new ResponseRecordEncoder();

    @Override
    public void a(Object value, Object context) {
    }
}

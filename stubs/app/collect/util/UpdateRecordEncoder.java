// Stand-in for an ML Kit telemetry encoder: writes a UpdateRecord, whose stand-in has no fields.
package app.collect.util;

public final class UpdateRecordEncoder implements o3.d {
    public static final UpdateRecordEncoder INSTANCE = new UpdateRecordEncoder();

    @Override
    public void a(Object value, Object context) {
    }
}

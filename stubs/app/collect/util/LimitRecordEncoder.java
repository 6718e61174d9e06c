// Stand-in for an ML Kit telemetry encoder: writes a LimitRecord, whose stand-in has no fields.
package app.collect.util;

public final class LimitRecordEncoder implements o3.d {
    public static final LimitRecordEncoder INSTANCE = new LimitRecordEncoder();

    @Override
    public void a(Object value, Object context) {
    }
}

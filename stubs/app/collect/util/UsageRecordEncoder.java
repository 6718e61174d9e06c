// Stand-in for an ML Kit telemetry encoder: writes a UsageRecord, whose stand-in has no fields.
package app.collect.util;

public final class UsageRecordEncoder implements o3.d {
    public static final UsageRecordEncoder INSTANCE = new UsageRecordEncoder();

    @Override
    public void a(Object value, Object context) {
    }
}

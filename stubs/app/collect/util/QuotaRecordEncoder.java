// Stand-in for an ML Kit telemetry encoder: writes a QuotaRecord, whose stand-in has no fields.
package app.collect.util;

public final class QuotaRecordEncoder implements o3.d {
    public static final QuotaRecordEncoder INSTANCE = new QuotaRecordEncoder();

    @Override
    public void a(Object value, Object context) {
    }
}

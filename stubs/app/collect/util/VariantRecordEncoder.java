// Stand-in for an ML Kit telemetry encoder: writes a VariantRecord, whose stand-in has no fields.
package app.collect.util;

public final class VariantRecordEncoder implements o3.d {
    public static final VariantRecordEncoder INSTANCE = new VariantRecordEncoder();

    @Override
    public void a(Object value, Object context) {
    }
}

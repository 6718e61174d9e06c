// Stand-in for an ML Kit telemetry encoder: writes a FormatRecord, whose stand-in has no fields.
package app.collect.util;

public final class FormatRecordEncoder implements o3.d {
    public static final FormatRecordEncoder INSTANCE = new FormatRecordEncoder();

    @Override
    public void a(Object value, Object context) {
    }
}

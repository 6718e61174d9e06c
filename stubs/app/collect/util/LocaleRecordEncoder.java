// Stand-in for an ML Kit telemetry encoder: writes a LocaleRecord, whose stand-in has no fields.
package app.collect.util;

public final class LocaleRecordEncoder implements o3.d {
    public static final LocaleRecordEncoder INSTANCE = new LocaleRecordEncoder();

    @Override
    public void a(Object value, Object context) {
    }
}

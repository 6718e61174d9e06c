// Stand-in for an ML Kit telemetry encoder: writes a LanguageRecord, whose stand-in has no fields.
package app.collect.util;

public final class LanguageRecordEncoder implements o3.d {
    public static final LanguageRecordEncoder INSTANCE = new LanguageRecordEncoder();

    @Override
    public void a(Object value, Object context) {
    }
}

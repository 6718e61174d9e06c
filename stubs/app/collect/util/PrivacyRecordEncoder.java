// Stand-in for an ML Kit telemetry encoder: writes a PrivacyRecord, whose stand-in has no fields.
package app.collect.util;

public final class PrivacyRecordEncoder implements o3.d {
    public static final PrivacyRecordEncoder INSTANCE = new PrivacyRecordEncoder();

    @Override
    public void a(Object value, Object context) {
    }
}

// Stand-in for an ML Kit telemetry encoder: writes a ProfileRecord, whose stand-in has no fields.
package app.collect.util;

public final class ProfileRecordEncoder implements o3.d {
    public static final ProfileRecordEncoder INSTANCE = new ProfileRecordEncoder();

    @Override
    public void a(Object value, Object context) {
    }
}

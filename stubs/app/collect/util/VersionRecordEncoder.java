// Stand-in for an ML Kit telemetry encoder: writes a VersionRecord, whose stand-in has no fields.
package app.collect.util;

public final class VersionRecordEncoder implements o3.d {
    public static final VersionRecordEncoder INSTANCE = new VersionRecordEncoder();

    @Override
    public void a(Object value, Object context) {
    }
}

// Stand-in for an ML Kit telemetry encoder: writes a InstallRecord, whose stand-in has no fields.
package app.collect.util;

public final class InstallRecordEncoder implements o3.d {
    public static final InstallRecordEncoder INSTANCE = new InstallRecordEncoder();

    @Override
    public void a(Object value, Object context) {
    }
}

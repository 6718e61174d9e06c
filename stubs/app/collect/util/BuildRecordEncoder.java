// Stand-in for an ML Kit telemetry encoder: writes a BuildRecord, whose stand-in has no fields.
package app.collect.util;

public final class BuildRecordEncoder implements o3.d {
    public static final BuildRecordEncoder INSTANCE = new BuildRecordEncoder();

    @Override
    public void a(Object value, Object context) {
    }
}

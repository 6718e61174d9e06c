// Stand-in for an ML Kit telemetry encoder: writes a LandmarkRecord, whose stand-in has no fields.
package app.collect.util;

public final class LandmarkRecordEncoder implements o3.d {
    public static final LandmarkRecordEncoder INSTANCE = new LandmarkRecordEncoder();

    @Override
    public void a(Object value, Object context) {
    }
}

// Stand-in for an ML Kit telemetry encoder: writes a DetectorRecord, whose stand-in has no fields.
package app.collect.util;

public final class DetectorRecordEncoder implements o3.d {
    public static final DetectorRecordEncoder INSTANCE = new DetectorRecordEncoder();

    @Override
    public void a(Object value, Object context) {
    }
}

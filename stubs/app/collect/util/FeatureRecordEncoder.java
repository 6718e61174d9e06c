// Stand-in for an ML Kit telemetry encoder: writes a FeatureRecord, whose stand-in has no fields.
package app.collect.util;

public final class FeatureRecordEncoder implements o3.d {
    public static final FeatureRecordEncoder INSTANCE = new FeatureRecordEncoder();

    @Override
    public void a(Object value, Object context) {
    }
}

// Stand-in for an ML Kit telemetry encoder: writes a RegionRecord, whose stand-in has no fields.
package app.collect.util;

public final class RegionRecordEncoder implements o3.d {
    public static final RegionRecordEncoder INSTANCE = new RegionRecordEncoder();

    @Override
    public void a(Object value, Object context) {
    }
}

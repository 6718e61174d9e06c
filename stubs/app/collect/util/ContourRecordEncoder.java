// Stand-in for an ML Kit telemetry encoder: writes a ContourRecord, whose stand-in has no fields.
package app.collect.util;

public final class ContourRecordEncoder implements o3.d {
    public static final ContourRecordEncoder INSTANCE = new ContourRecordEncoder();

    @Override
    public void a(Object value, Object context) {
    }
}

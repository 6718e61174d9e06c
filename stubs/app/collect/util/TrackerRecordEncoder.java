// Stand-in for an ML Kit telemetry encoder: writes a TrackerRecord, whose stand-in has no fields.
package app.collect.util;

public final class TrackerRecordEncoder implements o3.d {
    public static final TrackerRecordEncoder INSTANCE = new TrackerRecordEncoder();

    @Override
    public void a(Object value, Object context) {
    }
}

// Stand-in for an ML Kit telemetry encoder: writes a TimingRecord, whose stand-in has no fields.
package app.collect.util;

public final class TimingRecordEncoder implements o3.d {
    public static final TimingRecordEncoder INSTANCE = new TimingRecordEncoder();

    @Override
    public void a(Object value, Object context) {
    }
}

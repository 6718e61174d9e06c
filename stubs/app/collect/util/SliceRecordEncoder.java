// Stand-in for an ML Kit telemetry encoder: writes a SliceRecord, whose stand-in has no fields.
package app.collect.util;

public final class SliceRecordEncoder implements o3.d {
    public static final SliceRecordEncoder INSTANCE = new SliceRecordEncoder();

    @Override
    public void a(Object value, Object context) {
    }
}

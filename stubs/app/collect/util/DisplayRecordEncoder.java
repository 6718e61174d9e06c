// Stand-in for an ML Kit telemetry encoder: writes a DisplayRecord, whose stand-in has no fields.
package app.collect.util;

public final class DisplayRecordEncoder implements o3.d {
    public static final DisplayRecordEncoder INSTANCE = new DisplayRecordEncoder();

    @Override
    public void a(Object value, Object context) {
    }
}

// Stand-in for an ML Kit telemetry encoder: writes a LayoutRecord, whose stand-in has no fields.
package app.collect.util;

public final class LayoutRecordEncoder implements o3.d {
    public static final LayoutRecordEncoder INSTANCE = new LayoutRecordEncoder();

    @Override
    public void a(Object value, Object context) {
    }
}

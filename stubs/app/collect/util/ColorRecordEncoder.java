// Stand-in for an ML Kit telemetry encoder: writes a ColorRecord, whose stand-in has no fields.
package app.collect.util;

public final class ColorRecordEncoder implements o3.d {
    public static final ColorRecordEncoder INSTANCE = new ColorRecordEncoder();

    @Override
    public void a(Object value, Object context) {
    }
}

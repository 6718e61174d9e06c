// Stand-in for an ML Kit telemetry encoder: writes a ScaleRecord, whose stand-in has no fields.
package app.collect.util;

public final class CountOpacityPanel implements o3.d {
    public static final CountOpacityPanel INSTANCE = new CountOpacityPanel();

    @Override
    public void a(Object value, Object context) {
    }
}

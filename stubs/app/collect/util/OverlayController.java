// Stand-in for an ML Kit telemetry encoder, registered for ModeSwitchMap: it writes no fields.
package app.collect.util;

public final class OverlayController implements o3.d {
    public static final OverlayController INSTANCE = new OverlayController();

    @Override
    public void a(Object value, Object context) {
    }
}

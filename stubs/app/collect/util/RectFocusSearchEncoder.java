// Stand-in for an ML Kit telemetry encoder, registered for RectFocusSearch: it writes no fields.
package app.collect.util;

public final class RectFocusSearchEncoder implements o3.d {
    public static final RectFocusSearchEncoder INSTANCE = new RectFocusSearchEncoder();

    @Override
    public void a(Object value, Object context) {
    }
}

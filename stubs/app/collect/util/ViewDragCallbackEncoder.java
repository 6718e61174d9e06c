// Stand-in for an ML Kit telemetry encoder, registered for ViewDragCallback: it writes no fields.
package app.collect.util;

public final class ViewDragCallbackEncoder implements o3.d {
    public static final ViewDragCallbackEncoder INSTANCE = new ViewDragCallbackEncoder();

    @Override
    public void a(Object value, Object context) {
    }
}

// Stand-in for an ML Kit telemetry encoder, registered for ToolClickListener: it writes no fields.
package app.collect.util;

public final class ToolClickListenerEncoder implements o3.d {
    public static final ToolClickListenerEncoder INSTANCE = new ToolClickListenerEncoder();

    @Override
    public void a(Object value, Object context) {
    }
}

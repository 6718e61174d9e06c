// Stand-in for an ML Kit telemetry encoder, registered for PathsCallback: it writes no fields.
package app.collect.util;

public final class PathsCallbackEncoder implements o3.d {
    public static final PathsCallbackEncoder INSTANCE = new PathsCallbackEncoder();

    @Override
    public void a(Object value, Object context) {
    }
}

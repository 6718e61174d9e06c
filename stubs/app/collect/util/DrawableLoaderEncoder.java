// Stand-in for an ML Kit telemetry encoder, registered for DrawableLoader: it writes no fields.
package app.collect.util;

public final class DrawableLoaderEncoder implements o3.d {
    public static final DrawableLoaderEncoder INSTANCE = new DrawableLoaderEncoder();

    @Override
    public void a(Object value, Object context) {
    }
}

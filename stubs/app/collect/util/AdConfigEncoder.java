// Stand-in for an ML Kit telemetry encoder, registered for AdConfig: it writes no fields.
package app.collect.util;

public final class AdConfigEncoder implements o3.d {
    public static final AdConfigEncoder INSTANCE = new AdConfigEncoder();

    @Override
    public void a(Object value, Object context) {
    }
}

// Stand-in for an ML Kit telemetry encoder, registered for PatternFactory: it writes no fields.
package app.collect.util;

public final class PatternFactoryEncoder implements o3.d {
    public static final PatternFactoryEncoder INSTANCE = new PatternFactoryEncoder();

    @Override
    public void a(Object value, Object context) {
    }
}

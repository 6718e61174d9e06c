// Stand-in for an ML Kit telemetry encoder, registered for BindingFactory: it writes no fields.
package app.collect.util;

public final class BindingFactoryEncoder implements o3.d {
    public static final BindingFactoryEncoder INSTANCE = new BindingFactoryEncoder();

    @Override
    public void a(Object value, Object context) {
    }
}

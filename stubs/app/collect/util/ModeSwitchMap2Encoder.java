// Stand-in for an ML Kit telemetry encoder, registered for ModeSwitchMap2: it writes no fields.
package app.collect.util;

public final class ModeSwitchMap2Encoder implements o3.d {
    public static final ModeSwitchMap2Encoder INSTANCE = new ModeSwitchMap2Encoder();

    @Override
    public void a(Object value, Object context) {
    }
}

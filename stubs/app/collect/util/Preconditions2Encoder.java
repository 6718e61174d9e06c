// Stand-in for an ML Kit telemetry encoder, registered for Preconditions2: it writes no fields.
package app.collect.util;

public final class Preconditions2Encoder implements o3.d {
    public static final Preconditions2Encoder INSTANCE = new Preconditions2Encoder();

    @Override
    public void a(Object value, Object context) {
    }
}

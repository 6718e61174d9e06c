// Stand-in for an ML Kit telemetry encoder, registered for StringInterleaver: it writes no fields.
package app.collect.util;

public final class StringInterleaverEncoder implements o3.d {
    public static final StringInterleaverEncoder INSTANCE = new StringInterleaverEncoder();

    @Override
    public void a(Object value, Object context) {
    }
}

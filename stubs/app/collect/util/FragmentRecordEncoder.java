// Stand-in for an ML Kit telemetry encoder, registered for fragment z_2: it writes no fields.
package app.collect.util;

public final class FragmentRecordEncoder implements o3.d {
    public static final FragmentRecordEncoder INSTANCE = new FragmentRecordEncoder();

    @Override
    public void a(Object value, Object context) {
    }
}

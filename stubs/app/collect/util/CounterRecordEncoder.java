// Stand-in for an ML Kit telemetry encoder: writes a CounterRecord, whose stand-in has no fields.
package app.collect.util;

public final class CounterRecordEncoder implements o3.d {
    public static final CounterRecordEncoder INSTANCE = new CounterRecordEncoder();

    @Override
    public void a(Object value, Object context) {
    }
}

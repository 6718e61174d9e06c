// Stand-in for an ML Kit telemetry encoder: writes a RuntimeRecord, whose stand-in has no fields.
package app.collect.util;

public final class RuntimeRecordEncoder implements o3.d {
    public static final RuntimeRecordEncoder INSTANCE = new RuntimeRecordEncoder();

    @Override
    public void a(Object value, Object context) {
    }
}

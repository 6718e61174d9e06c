// Stand-in for an ML Kit telemetry encoder: writes a OutputRecord, whose stand-in has no fields.
package app.collect.util;

public final class OutputRecordEncoder implements o3.d {
    public static final OutputRecordEncoder INSTANCE = new OutputRecordEncoder();

    @Override
    public void a(Object value, Object context) {
    }
}

// Stand-in for an ML Kit telemetry encoder: writes a PhaseRecord, whose stand-in has no fields.
package app.collect.util;

public final class PhaseRecordEncoder implements o3.d {
    public static final PhaseRecordEncoder INSTANCE = new PhaseRecordEncoder();

    @Override
    public void a(Object value, Object context) {
    }
}

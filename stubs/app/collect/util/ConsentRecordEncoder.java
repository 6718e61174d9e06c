// Stand-in for an ML Kit telemetry encoder: writes a ConsentRecord, whose stand-in has no fields.
package app.collect.util;

public final class ConsentRecordEncoder implements o3.d {
    public static final ConsentRecordEncoder INSTANCE = new ConsentRecordEncoder();

    @Override
    public void a(Object value, Object context) {
    }
}

// Stand-in for an ML Kit telemetry encoder: writes a SessionRecord, whose stand-in has no fields.
package app.collect.util;

public final class SessionRecordEncoder implements o3.d {
    public static final SessionRecordEncoder INSTANCE = new SessionRecordEncoder();

    @Override
    public void a(Object value, Object context) {
    }
}

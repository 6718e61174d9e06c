// Stand-in for an ML Kit telemetry encoder: writes a QueueRecord, whose stand-in has no fields.
package app.collect.util;

public final class QueueRecordEncoder implements o3.d {
    public static final QueueRecordEncoder INSTANCE = new QueueRecordEncoder();

    @Override
    public void a(Object value, Object context) {
    }
}

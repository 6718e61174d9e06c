// Stand-in for an ML Kit telemetry encoder: writes a BufferRecord, whose stand-in has no fields.
package app.collect.util;

public final class BufferRecordEncoder implements o3.d {
    public static final BufferRecordEncoder INSTANCE = new BufferRecordEncoder();

    @Override
    public void a(Object value, Object context) {
    }
}

// Stand-in for an ML Kit telemetry encoder: writes a MemoryRecord, whose stand-in has no fields.
package app.collect.util;

public final class MemoryRecordEncoder implements o3.d {
    public static final MemoryRecordEncoder INSTANCE = new MemoryRecordEncoder();

    @Override
    public void a(Object value, Object context) {
    }
}

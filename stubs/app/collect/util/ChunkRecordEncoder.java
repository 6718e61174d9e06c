// Stand-in for an ML Kit telemetry encoder: writes a ChunkRecord, whose stand-in has no fields.
package app.collect.util;

public final class ChunkRecordEncoder implements o3.d {
    public static final ChunkRecordEncoder INSTANCE = new ChunkRecordEncoder();

    @Override
    public void a(Object value, Object context) {
    }
}

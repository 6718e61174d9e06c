// Stand-in for an ML Kit telemetry encoder: writes a StorageRecord, whose stand-in has no fields.
package app.collect.util;

public final class StorageRecordEncoder implements o3.d {
    public static final StorageRecordEncoder INSTANCE = new StorageRecordEncoder();

    @Override
    public void a(Object value, Object context) {
    }
}

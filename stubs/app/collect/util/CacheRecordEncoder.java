// Stand-in for an ML Kit telemetry encoder: writes a CacheRecord, whose stand-in has no fields.
package app.collect.util;

public final class CacheRecordEncoder implements o3.d {
    public static final CacheRecordEncoder INSTANCE = new CacheRecordEncoder();

    @Override
    public void a(Object value, Object context) {
    }
}

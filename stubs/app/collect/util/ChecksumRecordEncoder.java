// Stand-in for an ML Kit telemetry encoder: writes a ChecksumRecord, whose stand-in has no fields.
package app.collect.util;

public final class ChecksumRecordEncoder implements o3.d {
    public static final ChecksumRecordEncoder INSTANCE = new ChecksumRecordEncoder();

    @Override
    public void a(Object value, Object context) {
    }
}

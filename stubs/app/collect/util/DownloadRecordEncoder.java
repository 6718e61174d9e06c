// Stand-in for an ML Kit telemetry encoder: writes a DownloadRecord, whose stand-in has no fields.
package app.collect.util;

public final class DownloadRecordEncoder implements o3.d {
    public static final DownloadRecordEncoder INSTANCE = new DownloadRecordEncoder();

    @Override
    public void a(Object value, Object context) {
    }
}

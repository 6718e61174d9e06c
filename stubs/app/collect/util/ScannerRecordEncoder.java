// Stand-in for an ML Kit telemetry encoder: writes a ScannerRecord, whose stand-in has no fields.
package app.collect.util;

public final class ScannerRecordEncoder implements o3.d {
    public static final ScannerRecordEncoder INSTANCE = new ScannerRecordEncoder();

    @Override
    public void a(Object value, Object context) {
    }
}

// Stand-in for an ML Kit telemetry encoder: writes a ReportRecord, whose stand-in has no fields.
package app.collect.util;

public final class ReportRecordEncoder implements o3.d {
    public static final ReportRecordEncoder INSTANCE = new ReportRecordEncoder();

    @Override
    public void a(Object value, Object context) {
    }
}

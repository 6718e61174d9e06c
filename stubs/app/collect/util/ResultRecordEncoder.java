// Stand-in for an ML Kit telemetry encoder: writes a ResultRecord, whose stand-in has no fields.
package app.collect.util;

public final class ResultRecordEncoder implements o3.d {
    public static final ResultRecordEncoder INSTANCE = new ResultRecordEncoder();

    @Override
    public void a(Object value, Object context) {
    }
}

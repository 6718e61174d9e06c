// Stand-in for an ML Kit telemetry encoder: writes a LabelRecord, whose stand-in has no fields.
package app.collect.util;

public final class LabelRecordEncoder implements o3.d {
    public static final LabelRecordEncoder INSTANCE = new LabelRecordEncoder();

    @Override
    public void a(Object value, Object context) {
    }
}

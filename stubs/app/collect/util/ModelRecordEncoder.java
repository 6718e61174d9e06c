// Stand-in for an ML Kit telemetry encoder: writes a ModelRecord, whose stand-in has no fields.
package app.collect.util;

public final class ModelRecordEncoder implements o3.d {
    public static final ModelRecordEncoder INSTANCE = new ModelRecordEncoder();

    @Override
    public void a(Object value, Object context) {
    }
}

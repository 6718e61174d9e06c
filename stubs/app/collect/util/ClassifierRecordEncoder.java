// Stand-in for an ML Kit telemetry encoder: writes a ClassifierRecord, whose stand-in has no fields.
package app.collect.util;

public final class ClassifierRecordEncoder implements o3.d {
    public static final ClassifierRecordEncoder INSTANCE = new ClassifierRecordEncoder();

    @Override
    public void a(Object value, Object context) {
    }
}

// Stand-in for an ML Kit telemetry encoder: writes a ModuleRecord, whose stand-in has no fields.
package app.collect.util;

public final class ModuleRecordEncoder implements o3.d {
    public static final ModuleRecordEncoder INSTANCE = new ModuleRecordEncoder();

    @Override
    public void a(Object value, Object context) {
    }
}

// Stand-in for an ML Kit telemetry encoder: writes a ThemeRecord, whose stand-in has no fields.
package app.collect.util;

public final class ThemeRecordEncoder implements o3.d {
    public static final ThemeRecordEncoder INSTANCE = new ThemeRecordEncoder();

    @Override
    public void a(Object value, Object context) {
    }
}

// Stand-in for an ML Kit telemetry encoder: writes a ConfigRecord, whose stand-in has no fields.
package app.collect.util;

public final class ConfigRecordEncoder implements o3.d {
    public static final ConfigRecordEncoder INSTANCE = new ConfigRecordEncoder();

    @Override
    public void a(Object value, Object context) {
    }
}

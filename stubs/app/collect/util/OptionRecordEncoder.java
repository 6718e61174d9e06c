// Stand-in for an ML Kit telemetry encoder: writes a OptionRecord, whose stand-in has no fields.
package app.collect.util;

public final class OptionRecordEncoder implements o3.d {
    public static final OptionRecordEncoder INSTANCE = new OptionRecordEncoder();

    @Override
    public void a(Object value, Object context) {
    }
}

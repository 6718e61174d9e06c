// Stand-in for an ML Kit telemetry encoder, registered for EntryMapBuilder: it writes no fields.
package app.collect.util;

public final class EntryMapBuilderEncoder implements o3.d {
    public static final EntryMapBuilderEncoder INSTANCE = new EntryMapBuilderEncoder();

    @Override
    public void a(Object value, Object context) {
    }
}

// Stand-in for an ML Kit telemetry encoder: writes a LibraryRecord, whose stand-in has no fields.
package app.collect.util;

public final class LibraryRecordEncoder implements o3.d {
    public static final LibraryRecordEncoder INSTANCE = new LibraryRecordEncoder();

    @Override
    public void a(Object value, Object context) {
    }
}

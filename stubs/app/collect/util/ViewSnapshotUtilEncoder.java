// Stand-in for an ML Kit telemetry encoder, registered for ViewSnapshotUtil: it writes no fields.
package app.collect.util;

public final class ViewSnapshotUtilEncoder implements o3.d {
    public static final ViewSnapshotUtilEncoder INSTANCE = new ViewSnapshotUtilEncoder();

    @Override
    public void a(Object value, Object context) {
    }
}

// Stand-in for an ML Kit telemetry record (detector); nothing reads its fields.
package app.collect.util;

public final class DetectorRecord {
}

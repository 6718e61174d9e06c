// Stand-in for an ML Kit telemetry record (contour); nothing reads its fields.
package app.collect.util;

public final class ContourRecord {
}

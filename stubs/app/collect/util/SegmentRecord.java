// Stand-in for an ML Kit telemetry record (segment); nothing reads its fields.
package app.collect.util;

public final class SegmentRecord {
}

// Stand-in for an ML Kit telemetry record (slice); nothing reads its fields.
package app.collect.util;

public final class SliceRecord {
}

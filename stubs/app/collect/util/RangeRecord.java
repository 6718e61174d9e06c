// Stand-in for an ML Kit telemetry record (range); nothing reads its fields.
package app.collect.util;

public final class RangeRecord {
}

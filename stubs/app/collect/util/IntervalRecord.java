// Stand-in for an ML Kit telemetry record (interval); nothing reads its fields.
package app.collect.util;

public final class IntervalRecord {
}

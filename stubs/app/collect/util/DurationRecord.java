// Stand-in for an ML Kit telemetry record (duration); nothing reads its fields.
package app.collect.util;

public final class DurationRecord {
}

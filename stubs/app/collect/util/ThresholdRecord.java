// Stand-in for an ML Kit telemetry record (threshold); nothing reads its fields.
package app.collect.util;

public final class ThresholdRecord {
}

// Stand-in for an ML Kit telemetry record (metric); nothing reads its fields.
package app.collect.util;

public final class MetricRecord {
}

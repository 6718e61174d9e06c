// Stand-in for an ML Kit telemetry record (scale); nothing reads its fields.
package app.metrics;

public final class ScaleRecord {
}

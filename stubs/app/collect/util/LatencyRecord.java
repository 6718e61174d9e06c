// Stand-in for an ML Kit telemetry record (latency); nothing reads its fields.
package app.collect.util;

public final class LatencyRecord {
}

// Stand-in for an ML Kit telemetry record (trace); nothing reads its fields.
package app.collect.util;

public final class TraceRecord {
}

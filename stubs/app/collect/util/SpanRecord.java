// Stand-in for an ML Kit telemetry record (span); nothing reads its fields.
package app.collect.util;

public final class SpanRecord {
}

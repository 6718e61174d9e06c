// Stand-in for an ML Kit telemetry record (summary); nothing reads its fields.
package app.collect.util;

public final class SummaryRecord {
}

// Stand-in for an ML Kit telemetry record (report); nothing reads its fields.
package app.collect.util;

public final class ReportRecord {
}

// Stand-in for an ML Kit telemetry record (schedule); nothing reads its fields.
package app.collect.util;

public final class ScheduleRecord {
}

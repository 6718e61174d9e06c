// Stand-in for an ML Kit telemetry record (reminder); nothing reads its fields.
package app.collect.util;

public final class ReminderRecord {
}

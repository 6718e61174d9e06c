// Stand-in for an ML Kit telemetry record (task); nothing reads its fields.
package app.collect.util;

public final class TaskRecord {
}

// Stand-in for an ML Kit telemetry record (alarm); nothing reads its fields.
package app.collect.util;

public final class AlarmRecord {
}

// Stand-in for an ML Kit telemetry record (sensor); nothing reads its fields.
package app.collect.util;

public final class SensorRecord {
}

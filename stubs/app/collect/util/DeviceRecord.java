// Stand-in for an ML Kit telemetry record (device); nothing reads its fields.
package app.collect.util;

public final class DeviceRecord {
}

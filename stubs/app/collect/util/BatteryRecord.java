// Stand-in for an ML Kit telemetry record (battery); nothing reads its fields.
package app.collect.util;

public final class BatteryRecord {
}

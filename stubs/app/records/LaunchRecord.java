// Stand-in for an ML Kit telemetry record (launch); nothing reads its fields.
package app.records;

public final class LaunchRecord {
}

// Stand-in for an ML Kit telemetry record (tracker); nothing reads its fields.
package app.collect.util;

public final class TrackerRecord {
}

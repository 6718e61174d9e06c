// Stand-in for an ML Kit telemetry record (stage); nothing reads its fields.
package app.collect.util;

public final class StageRecord {
}

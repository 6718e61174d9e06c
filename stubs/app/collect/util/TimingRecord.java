// Stand-in for an ML Kit telemetry record (timing); nothing reads its fields.
package app.collect.util;

public final class TimingRecord {
}

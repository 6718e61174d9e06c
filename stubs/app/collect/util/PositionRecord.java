// Stand-in for an ML Kit telemetry record (position); nothing reads its fields.
package app.collect.util;

public final class PositionRecord {
}

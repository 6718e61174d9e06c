// Stand-in for an ML Kit telemetry record (score); nothing reads its fields.
package app.collect.util;

public final class ScoreRecord {
}

// Stand-in for an ML Kit telemetry record (screen); nothing reads its fields.
package app.collect.util;

public final class ScreenRecord {
}

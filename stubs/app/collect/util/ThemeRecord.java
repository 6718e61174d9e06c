// Stand-in for an ML Kit telemetry record (theme); nothing reads its fields.
package app.collect.util;

public final class ThemeRecord {
}

// Stand-in for an ML Kit telemetry record (font); nothing reads its fields.
package app.collect.util;

public final class FontRecord {
}

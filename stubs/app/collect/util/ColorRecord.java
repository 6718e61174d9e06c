// Stand-in for an ML Kit telemetry record (color); nothing reads its fields.
package app.collect.util;

public final class ColorRecord {
}

// Stand-in for an ML Kit telemetry record (platform); nothing reads its fields.
package app.collect.util;

public final class PlatformRecord {
}

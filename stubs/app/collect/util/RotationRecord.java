// Stand-in for an ML Kit telemetry record (rotation); nothing reads its fields.
package app.collect.util;

public final class RotationRecord {
}

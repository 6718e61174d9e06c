// Stand-in for an ML Kit telemetry record (camera); nothing reads its fields.
package app.collect.util;

public final class CameraRecord {
}

// Stand-in for an ML Kit telemetry record (frame); nothing reads its fields.
package app.collect.util;

public final class FrameRecord {
}

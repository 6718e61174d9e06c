// Stand-in for an ML Kit telemetry record (offset); nothing reads its fields.
package app.collect.util;

public final class OffsetRecord {
}

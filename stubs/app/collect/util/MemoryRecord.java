// Stand-in for an ML Kit telemetry record (memory); nothing reads its fields.
package app.collect.util;

public final class MemoryRecord {
}

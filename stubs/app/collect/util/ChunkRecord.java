// Stand-in for an ML Kit telemetry record (chunk); nothing reads its fields.
package app.collect.util;

public final class ChunkRecord {
}

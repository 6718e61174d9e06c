// Stand-in for an ML Kit telemetry record (buffer); nothing reads its fields.
package app.collect.util;

public final class BufferRecord {
}

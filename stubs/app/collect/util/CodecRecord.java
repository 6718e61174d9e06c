// Stand-in for an ML Kit telemetry record (codec); nothing reads its fields.
package app.collect.util;

public final class CodecRecord {
}

// Stand-in for an ML Kit telemetry record (checksum); nothing reads its fields.
package app.collect.util;

public final class ChecksumRecord {
}

// Stand-in for an ML Kit telemetry record (library); nothing reads its fields.
package app.collect.util;

public final class LibraryRecord {
}

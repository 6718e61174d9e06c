// Stand-in for an ML Kit telemetry record (build); nothing reads its fields.
package app.collect.util;

public final class BuildRecord {
}

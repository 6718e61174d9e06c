// Stand-in for an ML Kit telemetry record (version); nothing reads its fields.
package app.collect.util;

public final class VersionRecord {
}

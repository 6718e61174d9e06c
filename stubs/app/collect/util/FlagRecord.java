// Stand-in for an ML Kit telemetry record (flag); nothing reads its fields.
package app.collect.util;

public final class FlagRecord {
}

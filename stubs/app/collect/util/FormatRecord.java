// Stand-in for an ML Kit telemetry record (format); nothing reads its fields.
package app.collect.util;

public final class FormatRecord {
}

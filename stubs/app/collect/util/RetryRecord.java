// Stand-in for an ML Kit telemetry record (retry); nothing reads its fields.
package app.collect.util;

public final class RetryRecord {
}

// Stand-in for an ML Kit telemetry record (backoff); nothing reads its fields.
package app.collect.util;

public final class BackoffRecord {
}

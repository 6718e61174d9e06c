// Stand-in for an ML Kit telemetry record (batch); nothing reads its fields.
package app.collect.util;

public final class BatchRecord {
}

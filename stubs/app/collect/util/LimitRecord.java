// Stand-in for an ML Kit telemetry record (limit); nothing reads its fields.
package app.collect.util;

public final class LimitRecord {
}

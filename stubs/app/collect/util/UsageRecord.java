// Stand-in for an ML Kit telemetry record (usage); nothing reads its fields.
package app.collect.util;

public final class UsageRecord {
}

// Stand-in for an ML Kit telemetry record (result); nothing reads its fields.
package app.collect.util;

public final class ResultRecord {
}

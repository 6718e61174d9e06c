// Stand-in for an ML Kit telemetry record (job); nothing reads its fields.
package app.collect.util;

public final class JobRecord {
}

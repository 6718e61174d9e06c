// Stand-in for an ML Kit telemetry record (thread); nothing reads its fields.
package app.collect.util;

public final class ThreadRecord {
}

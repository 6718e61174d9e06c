// Stand-in for an ML Kit telemetry record (worker); nothing reads its fields.
package app.collect.util;

public final class WorkerRecord {
}

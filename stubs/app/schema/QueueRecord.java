// Stand-in for an ML Kit telemetry record (queue); nothing reads its fields.
package app.schema;

public final class QueueRecord {
}

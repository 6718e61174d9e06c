// Stand-in for an ML Kit telemetry record (model); nothing reads its fields.
package app.collect.util;

public final class ModelRecord {
}

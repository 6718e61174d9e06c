// Stand-in for an ML Kit telemetry record (update); nothing reads its fields.
package app.collect.util;

public final class UpdateRecord {
}

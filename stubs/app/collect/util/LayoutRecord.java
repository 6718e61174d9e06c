// Stand-in for an ML Kit telemetry record (layout); nothing reads its fields.
package app.collect.util;

public final class LayoutRecord {
}

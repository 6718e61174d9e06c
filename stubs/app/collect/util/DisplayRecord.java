// Stand-in for an ML Kit telemetry record (display); nothing reads its fields.
package app.collect.util;

public final class DisplayRecord {
}

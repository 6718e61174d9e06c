// Stand-in for an ML Kit telemetry record (input); nothing reads its fields.
package app.collect.util;

public final class InputRecord {
}

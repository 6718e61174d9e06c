// Stand-in for an ML Kit telemetry record (output); nothing reads its fields.
package app.collect.util;

public final class OutputRecord {
}

// Stand-in for an ML Kit telemetry record (error); nothing reads its fields.
package app.collect.util;

public final class ErrorRecord {
}

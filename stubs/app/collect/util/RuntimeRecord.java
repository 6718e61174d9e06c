// Stand-in for an ML Kit telemetry record (runtime); nothing reads its fields.
package app.collect.util;

public final class RuntimeRecord {
}

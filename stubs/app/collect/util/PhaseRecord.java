// Stand-in for an ML Kit telemetry record (phase); nothing reads its fields.
package app.collect.util;

public final class PhaseRecord {
}

// Stand-in for an ML Kit telemetry record (experiment); nothing reads its fields.
package app.collect.util;

public final class ExperimentRecord {
}

// Stand-in for an ML Kit telemetry record (pipeline); nothing reads its fields.
package app.collect.util;

public final class PipelineRecord {
}

// Stand-in for an ML Kit telemetry record (sample); nothing reads its fields.
package app.collect.util;

public final class SampleRecord {
}

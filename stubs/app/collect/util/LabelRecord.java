// Stand-in for an ML Kit telemetry record (label); nothing reads its fields.
package app.collect.util;

public final class LabelRecord {
}

// Stand-in for an ML Kit telemetry record (classifier); nothing reads its fields.
package app.collect.util;

public final class ClassifierRecord {
}

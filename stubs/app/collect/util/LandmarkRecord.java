// Stand-in for an ML Kit telemetry record (landmark); nothing reads its fields.
package app.collect.util;

public final class LandmarkRecord {
}

// Stand-in for an ML Kit telemetry record (feature); nothing reads its fields.
package app.collect.util;

public final class FeatureRecord {
}

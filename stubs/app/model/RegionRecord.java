// Stand-in for an ML Kit telemetry record (region); nothing reads its fields.
package app.model;

public final class RegionRecord {
}

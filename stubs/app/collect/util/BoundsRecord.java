// Stand-in for an ML Kit telemetry record (bounds); nothing reads its fields.
package app.collect.util;

public final class BoundsRecord {
}

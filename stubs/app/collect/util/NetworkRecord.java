// Stand-in for an ML Kit telemetry record (network); nothing reads its fields.
package app.collect.util;

public final class NetworkRecord {
}

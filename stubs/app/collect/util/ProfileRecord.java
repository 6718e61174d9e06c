// Stand-in for an ML Kit telemetry record (profile); nothing reads its fields.
package app.collect.util;

public final class ProfileRecord {
}

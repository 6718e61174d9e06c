// Stand-in for an ML Kit telemetry record (session); nothing reads its fields.
package app.collect.util;

public final class SessionRecord {
}

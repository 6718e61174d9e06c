// Stand-in for an ML Kit telemetry record (privacy); nothing reads its fields.
package app.collect.util;

public final class PrivacyRecord {
}

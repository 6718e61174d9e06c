// Stand-in for an ML Kit telemetry record (response); nothing reads its fields.
package app.collect.util;

public final class ResponseRecord {
}

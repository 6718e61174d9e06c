// Stand-in for an ML Kit telemetry record (request); nothing reads its fields.
package app.collect.util;

public final class RequestRecord {
}

// Stand-in for an ML Kit telemetry record (consent); nothing reads its fields.
package app.collect.util;

public final class ConsentRecord {
}

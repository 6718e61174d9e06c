// Stand-in for an ML Kit telemetry record (quota); nothing reads its fields.
package app.collect.util;

public final class QuotaRecord {
}

// Stand-in for an ML Kit telemetry record (cache); nothing reads its fields.
package app.collect.util;

public final class CacheRecord {
}

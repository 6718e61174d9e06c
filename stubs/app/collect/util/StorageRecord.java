// Stand-in for an ML Kit telemetry record (storage); nothing reads its fields.
package app.collect.util;

public final class StorageRecord {
}

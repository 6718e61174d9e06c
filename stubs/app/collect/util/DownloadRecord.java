// Stand-in for an ML Kit telemetry record (download); nothing reads its fields.
package app.collect.util;

public final class DownloadRecord {
}

// Stand-in for an ML Kit telemetry record (upload); nothing reads its fields.
package app.collect.util;

public final class UploadRecord {
}

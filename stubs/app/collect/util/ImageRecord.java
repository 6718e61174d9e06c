// Stand-in for an ML Kit telemetry record (image); nothing reads its fields.
package app.collect.util;

public final class ImageRecord {
}

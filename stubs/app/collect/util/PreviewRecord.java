// Stand-in for an ML Kit telemetry record (preview); nothing reads its fields.
package app.collect.util;

public final class PreviewRecord {
}

// Stand-in for an ML Kit telemetry record (mask); nothing reads its fields.
package app.collect.util;

public final class MaskRecord {
}

// Stand-in for an ML Kit telemetry record (variant); nothing reads its fields.
package app.collect.util;

public final class VariantRecord {
}

// Stand-in for an ML Kit telemetry record (option); nothing reads its fields.
package app.collect.util;

public final class OptionRecord {
}

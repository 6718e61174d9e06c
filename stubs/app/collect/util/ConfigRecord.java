// Stand-in for an ML Kit telemetry record (config); nothing reads its fields.
package app.collect.util;

public final class ConfigRecord {
}

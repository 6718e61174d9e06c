// Stand-in for an ML Kit telemetry record (locale); nothing reads its fields.
package app.collect.util;

public final class LocaleRecord {
}

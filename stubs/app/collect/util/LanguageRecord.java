// Stand-in for an ML Kit telemetry record (language); nothing reads its fields.
package app.collect.util;

public final class LanguageRecord {
}

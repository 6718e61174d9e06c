// Stand-in for an ML Kit telemetry record (counter); nothing reads its fields.
package app.collect.util;

public final class CounterRecord {
}

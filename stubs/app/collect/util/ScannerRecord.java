// Stand-in for an ML Kit telemetry record (scanner); nothing reads its fields.
package app.collect.util;

public final class ScannerRecord {
}

// Stand-in for an ML Kit telemetry record (install); nothing reads its fields.
package app.collect.util;

public final class InstallRecord {
}

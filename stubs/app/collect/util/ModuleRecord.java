// Stand-in for an ML Kit telemetry record (module); nothing reads its fields.
package app.collect.util;

public final class ModuleRecord {
}

// Stand-in for an ML Kit telemetry record (palette); nothing reads its fields.
package app.collect.util;

public final class PaletteRecord {
}

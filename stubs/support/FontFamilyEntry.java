// Stand-in for AndroidX's font family resource entry.
package support;

public final class FontFamilyEntry {
}

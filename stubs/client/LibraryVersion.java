// Stand-in for Play services' library version lookup; no version file is bundled here.
package client;

public final class LibraryVersion {
    public static final LibraryVersion INSTANCE = new LibraryVersion();

    public String getVersion(String libraryName) {
        return "UNKNOWN";
    }
}

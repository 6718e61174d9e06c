// Stand-in for Play services' Feature (obfuscated form): an API feature a service offers, by name
// and version.
package F1;

public final class d {
    public final String name;
    public final long version;

    public d(String name, long version) {
        this.name = name;
        this.version = version;
    }
}

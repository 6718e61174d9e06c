// Stand-in for a Dagger-style provided config value.
package config;

public final class ConfigEntry {
    public final Object value;

    public ConfigEntry(Object value) {
        this.value = value;
    }
}

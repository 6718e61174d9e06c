// Stand-in for Firebase Crashlytics' clock that the settings transform dates the settings by.
package core;

public interface SettingsContext {
    long currentTimeMillis();
}

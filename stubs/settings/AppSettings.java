// Stand-in for Firebase Crashlytics' app settings: the startup continuation only checks it against null.
package settings;

public final class AppSettings {
}

// Stand-in for the app's ads switch: ads are on, and start once per process.
package app.collect.util;

public final class AdConfig {
    public static boolean adsEnabled = true;
    public static boolean started;
}

package app.collect.util;

/** The app's ads switch: ads are on, and start once per process. */
public final class AdConfig {
    public static boolean adsEnabled = true;
    public static boolean started;
}

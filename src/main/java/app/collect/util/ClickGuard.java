package app.collect.util;

/**
 * Time of the last accepted click on the adjust panel's buttons.
 */
public final class ClickGuard {
    public static long lastClickMs;
}

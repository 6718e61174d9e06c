package app.collect.util;

/**
 * Time of the last accepted click, shared by every click listener that debounces through it.
 */
public final class ClickDebounce {
    public static long lastClickTime;
}

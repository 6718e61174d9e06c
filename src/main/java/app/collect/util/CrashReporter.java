package app.collect.util;

import crash.ErrorListener;

/** The crash reporting holder: the process-wide crash listener, set by StartActivity. */
public final class CrashReporter {
    public static ErrorListener errorListener;
}

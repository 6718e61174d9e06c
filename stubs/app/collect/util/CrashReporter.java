// Stand-in for the crash reporting holder: the process-wide crash listener, set by StartActivity.
package app.collect.util;

import crash.ErrorListener;

public final class CrashReporter {
    public static ErrorListener errorListener;
}

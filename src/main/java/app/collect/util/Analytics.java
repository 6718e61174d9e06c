package app.collect.util;

import com.google.firebase.analytics.FirebaseAnalytics;

/** The analytics holder: the process-wide Firebase Analytics, set by StartActivity. */
public final class Analytics {
    public static FirebaseAnalytics instance;
}

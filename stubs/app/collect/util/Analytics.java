// Stand-in for the analytics holder: the process-wide Firebase Analytics, set by StartActivity.
package app.collect.util;

import com.google.firebase.analytics.FirebaseAnalytics;

public final class Analytics {
    public static FirebaseAnalytics instance;
}

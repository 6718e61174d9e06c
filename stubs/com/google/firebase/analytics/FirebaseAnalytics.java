// Stand-in for Firebase Analytics: logged event names are kept in memory.
package com.google.firebase.analytics;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;

    public final List<String> events = new ArrayList<>();

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    // Logs an event by name.
    public synchronized void a(String event) {
        events.add(event);
    }
}

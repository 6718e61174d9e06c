// Stand-in for Play Billing's helper: reads a result out of an intent, and logs.
package com.google.android.gms.internal.play_billing;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import store.BillingResult;

public final class o0_2 {

    // The result carried by an intent's RESPONSE_CODE and DEBUG_MESSAGE extras; 6 (error) without.
    public static BillingResult c(Intent intent, String tag) {
        Bundle extras = intent == null ? null : intent.getExtras();
        if (extras == null) {
            f(tag, "Got null intent!");
            return new BillingResult(6, "An internal error occurred.");
        }
        return new BillingResult(extras.getInt("RESPONSE_CODE", 6), extras.getString("DEBUG_MESSAGE", ""));
    }

    public static void f(String tag, String message) {
        Log.w(tag, message);
    }

    public static void g(String tag, String message, Throwable error) {
        Log.w(tag, message, error);
    }
}

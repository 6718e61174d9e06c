// Stand-in for AndroidX activity's back-callback holder (obfuscated form): b(holder) refreshes whether
// any of its callbacks is enabled.
package androidx.activity;

public class k_2 {
    public boolean hasEnabledCallbacks;

    public static void b(k_2 holder) {
        holder.hasEnabledCallbacks = false;
    }
}

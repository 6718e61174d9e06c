// Stand-in for AndroidX DefaultLifecycleObserver (obfuscated form): c on create, b on destroy.
package androidx.lifecycle;

public interface d {
    default void c(r_2 owner) {
    }

    default void b(r_2 owner) {
    }
}

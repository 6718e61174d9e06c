// Stand-in for AndroidX LifecycleOwner (obfuscated form).
package androidx.lifecycle;

public interface r_2 {
    Lifecycle getLifecycle();
}

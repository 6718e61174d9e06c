// Stand-in for AndroidX ActivityResultCallback (obfuscated form): receives the parsed result.
package androidx.activity.result;

public interface b_2 {
    void f(Object result);
}

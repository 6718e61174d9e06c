// Stand-in for AndroidX ActivityResultCallback: the readable form of b_2.
package androidx.activity.result;

public interface ActivityResultCallback<O> extends b_2 {
    void onActivityResult(O result);

    @Override
    @SuppressWarnings("unchecked")
    default void f(Object result) {
        onActivityResult((O) result);
    }
}

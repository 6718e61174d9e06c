// Stand-in for the Kotlin runtime's one-argument function type (kotlin.jvm.functions.Function1)
// under its obfuscated name; callback.ValueCallback, the app's own name for it, extends it.
package S3;

public interface b_2 {

    void o(Object value);
}

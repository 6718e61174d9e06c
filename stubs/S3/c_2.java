// Stand-in for the Kotlin runtime's two-argument function type (kotlin.jvm.functions.Function2)
// under its obfuscated name; callback.PairCallback, the app's own name for it, extends it.
package S3;

public interface c_2 {

    void m(Object first, Object second);
}

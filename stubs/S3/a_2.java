// Stand-in for the Kotlin runtime's no-argument function type (kotlin.jvm.functions.Function0)
// under its obfuscated name; callback.Action, the app's own name for it, extends it.
package S3;

public interface a_2 {

    void call_2();
}

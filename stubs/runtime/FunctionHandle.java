// Stand-in for the Kotlin runtime's function reference (kotlin.jvm.internal.FunctionReference);
// the code only holds it.
package runtime;

public class FunctionHandle {
}

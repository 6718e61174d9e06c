// Stand-in for the Kotlin runtime's lambda base class (kotlin.jvm.internal.Lambda); the code only
// casts to it.
package lang;

public abstract class LambdaBase {
}

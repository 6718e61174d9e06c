// Stand-in for the Kotlin runtime's function-arity check (kotlin.jvm.internal.TypeIntrinsics)
// under its obfuscated name.
package D4;

public final class r_2 {

    /** Checks that block is a function of the given arity before it is cast; null passes. */
    public static Object a(int arity, Object block) {
        return kotlin.jvm.internal.TypeIntrinsics.beforeCheckcastToFunctionOfArity(block, arity);
    }
}

/*
 * Runs a two-argument block right away on the caller's thread with (receiver, coroutine). A result
 * that is not v4.a_2.COROUTINE_SUSPENDED is passed to coroutine.M, and what comes back is
 * unwrapped or rethrown.
 */
package app.collect.util;

public abstract class CoroutineRunner {
    public static final Object callUndispatched(R4.t_2 coroutine, R4.t_2 receiver, function.BinaryFunction block) {
        Object obj;
        try {
            kotlin.jvm.internal.TypeIntrinsics.beforeCheckcastToFunctionOfArity(block, 2);
            obj = block.invoke(receiver, coroutine);
        } catch (Throwable th) {
            // A throwing block does not propagate from here; its throwable is passed to a new
            // M4.o_2, and that object goes to coroutine.M like any other result.
            obj = new M4.o_2(th, false);
        }
        Object result = v4.a_2.COROUTINE_SUSPENDED;
        if (obj != result) {
            Object state = coroutine.M(obj);
            if (state != M4.w_2.e) {
                if (state instanceof M4.o_2) {
                    throw sneakyThrow(((M4.o_2) state).a);
                }
                result = M4.w_2.s(state);
            }
        }
        return result;
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

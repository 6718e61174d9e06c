// Stand-in for the Kotlin runtime's suspend-function continuation (kotlin.coroutines.jvm.internal
// ContinuationImpl, obfuscated): j is invokeSuspend, run when it resumes with a result.
package w4;

import coroutine.Resumable;

public abstract class c_2 implements Resumable {
    public final Resumable completion;

    public c_2(Resumable completion) {
        this.completion = completion;
    }

    public abstract Object j(Object result);
}

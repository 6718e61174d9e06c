// Stand-in for Kotlin's Result.failure: the failed result value a continuation resumes with.
package support;

import kotlin.ResultKt;

public final class ResultFailure {
    public static Object create(Throwable error) {
        return ResultKt.createFailure(error);
    }
}

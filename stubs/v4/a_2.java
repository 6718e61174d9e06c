// Stand-in for the Kotlin runtime's coroutine markers (kotlin.coroutines.intrinsics
// CoroutineSingletons, obfuscated); the marker is kotlin-stdlib's own.
package v4;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class a_2 {
    public static final Object COROUTINE_SUSPENDED = IntrinsicsKt.getCOROUTINE_SUSPENDED();
}

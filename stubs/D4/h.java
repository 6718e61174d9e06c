// Stand-in for the Kotlin runtime's intrinsics (kotlin.jvm.internal.Intrinsics) under their
// obfuscated one-letter names; the work is handed on to kotlin-stdlib.
package D4;

import kotlin.jvm.internal.Intrinsics;

public final class h {

    // areEqual
    public static boolean a(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    // checkNotNull
    public static void c(Object value) {
        Intrinsics.checkNotNull(value);
    }

    // checkNotNullExpressionValue
    public static void e(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    // checkNotNullParameter
    public static void f(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    // throwUninitializedPropertyAccessException
    public static void j(String property) {
        Intrinsics.throwUninitializedPropertyAccessException(property);
    }
}

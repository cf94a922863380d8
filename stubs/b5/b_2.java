// Stand-in for kotlin.jvm.internal.Intrinsics and other merged helpers (shrunk name): g = areEqual,
// t = checkNotNullParameter, q = checkNotNull, i0 = throwUninitializedPropertyAccessException,
// b0 = sanitizeStackTrace, S = kotlinx handleCoroutineException. Hands on to the real classes.
package b5;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Intrinsics;

public final class b_2 {
    public static boolean g(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }

    public static void t(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void q(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void i0(String name) {
        Intrinsics.throwUninitializedPropertyAccessException(name);
    }

    public static void b0(String className, Throwable throwable) {
        Intrinsics.sanitizeStackTrace(throwable, className);
    }

    public static void S(CoroutineContext context, Throwable exception) {
        kotlinx.coroutines.CoroutineExceptionHandlerKt.handleCoroutineException(context, exception);
    }
}

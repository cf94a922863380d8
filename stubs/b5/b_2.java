// Stand-in for kotlin.jvm.internal.Intrinsics (shrunk name, merged with other helpers): hands on to
// the Kotlin standard library and kotlinx.coroutines.
package b5;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Intrinsics;

public final class b_2 {
    /** checkNotNullParameter */
    public static void t(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    /** checkNotNull */
    public static void q(Object value) {
        Intrinsics.checkNotNull(value);
    }

    /** checkNotNullExpressionValue */
    public static void s(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /** areEqual */
    public static boolean g(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /** throwUninitializedPropertyAccessException */
    public static void i0(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    /** sanitizeStackTrace */
    public static void b0(String className, Throwable throwable) {
        StackTraceElement[] trace = throwable.getStackTrace();
        int start = 0;
        for (int i = 0; i < trace.length; i++) {
            if (className.equals(trace[i].getClassName())) {
                start = i + 1;
            }
        }
        throwable.setStackTrace(java.util.Arrays.copyOfRange(trace, start, trace.length));
    }

    /** kotlinx.coroutines handleCoroutineException */
    public static void S(CoroutineContext context, Throwable exception) {
        kotlinx.coroutines.CoroutineExceptionHandlerKt.handleCoroutineException(context, exception);
    }
}

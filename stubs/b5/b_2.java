// Stand-in for kotlin.jvm.internal.Intrinsics (shrunk name, merged with other helpers), as the theme
// gate still calls it (t = checkNotNullParameter, q = checkNotNull, g = areEqual), with two members
// that the Kotlin code can't call plainly: Intrinsics.sanitizeStackTrace (not public) and
// kotlinx.coroutines' handleCoroutineException (an internal API).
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

    /** areEqual */
    public static boolean g(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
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

// Stand-in for two library members that the Kotlin code can't call plainly, under the shrunk name they
// were merged into: Intrinsics.sanitizeStackTrace (not public) and kotlinx.coroutines'
// handleCoroutineException (an internal API).
package b5;

import kotlin.coroutines.CoroutineContext;

public final class b_2 {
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

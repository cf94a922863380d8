// Stand-in for the AdColony controller accessor under another made-up name (extends sdk.AdController: no
// AdColony controller runs here, never ready), with the helpers this name also carries: Kotlin Intrinsics
// and closeFinally (hand on to the standard library).
package app.core;

import android.database.Cursor;

import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;

public final class AdController extends sdk.AdController {
    private AdController() {
    }

    public static void closeQuietly(Cursor cursor, Throwable cause) {
        CloseableKt.closeFinally(cursor, cause);
    }

    public static void throwUninitializedPropertyAccessException(String name) {
        Intrinsics.throwUninitializedPropertyAccessException(name);
    }

    public static void checkNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static boolean isContextAvailable() {
        return context != null;
    }

    public static boolean isReady() {
        return false;
    }
}

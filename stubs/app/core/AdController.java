// Stand-in for the helpers that app.core.AdController names: Kotlin Intrinsics and closeFinally (hand
// on to the standard library) and the AdColony controller accessor (no AdColony controller runs here:
// no session, no context, never ready).
package app.core;

import android.content.Context;
import android.database.Cursor;

import app.ad.AdManager;

import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;

public final class AdController {
    /** the AdColony SDK's current activity context; none here */
    public static Context context;

    private static final AdManager session = new AdManager();

    private AdController() {
    }

    public static void closeQuietly(Cursor cursor, Throwable cause) {
        CloseableKt.closeFinally(cursor, cause);
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkNotNullParameter(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void throwUninitializedPropertyAccessException(String name) {
        Intrinsics.throwUninitializedPropertyAccessException(name);
    }

    public static void checkNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static AdManager getSession() {
        return session;
    }

    public static boolean isContextAvailable() {
        return context != null;
    }

    public static boolean isReady() {
        return false;
    }
}

/*
 * Hands out one FirebaseAnalytics instance for the whole process, built on first use from the
 * context that g_2.b() holds and then reused by every later caller.
 */
package app.analytics;

import M3.g_2;

import com.google.firebase.analytics.FirebaseAnalytics;

import kotlin.jvm.internal.Intrinsics;

public abstract class AnalyticsHolder {
    public static volatile FirebaseAnalytics analytics;
    public static final Object lock = new Object();

    // lazily creates the shared FirebaseAnalytics instance
    public static FirebaseAnalytics getAnalytics() {
        // Double-checked locking: the volatile field lets most calls skip the lock, and the second
        // null test inside the lock stops two threads from both building an instance.
        if (analytics == null) {
            synchronized (lock) {
                if (analytics == null) {
                    g_2 firebaseApp = g_2.b();
                    firebaseApp.a();
                    analytics = FirebaseAnalytics.getInstance(firebaseApp.a);
                }
            }
        }
        // The field is copied to a local first, so the null check and the return both see the same
        // value.
        FirebaseAnalytics analytics = AnalyticsHolder.analytics;
        Intrinsics.checkNotNull(analytics);
        return analytics;
    }
}

// Stand-in for the helpers that app.common.AdController names: Kotlin Intrinsics (hands on to the
// standard library) and play-services-tasks' Tasks.forResult.
package app.common;

import app.tasks.Task;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class AdController {
    private AdController() {
    }

    public static void checkNotNull(Object value, String message) {
        Intrinsics.checkNotNull(value, message);
    }

    /** Tasks.forResult: a task already completed with the list. */
    public static Object fromList(ArrayList list) {
        return new Task(list);
    }
}

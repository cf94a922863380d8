// Stand-in for the AdColony SDK internal controller accessor under another made-up name (extends sdk.AdController),
// with the helpers this name also carries: Kotlin Intrinsics.checkNotNull and play-services-tasks' Tasks.forResult.
package app.common;

import app.tasks.Task;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public class AdController extends sdk.AdController {
    public static void checkNotNull(Object value, String message) {
        Intrinsics.checkNotNull(value, message);
    }

    /** Tasks.forResult: a task already completed with the list. */
    public static Object fromList(ArrayList list) {
        return new Task(list);
    }
}

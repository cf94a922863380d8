// Stand-in for the AdColony SDK internal controller accessor under another made-up name (extends sdk.AdController),
// with the helper this name also carries: play-services-tasks' Tasks.forResult.
package app.common;

import app.tasks.Task;

import java.util.ArrayList;

public class AdController extends sdk.AdController {
    /** Tasks.forResult: a task already completed with the list. */
    public static Object fromList(ArrayList list) {
        return new Task(list);
    }
}

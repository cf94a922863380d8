// Stand-in for kotlinx.coroutines.Job.Key holder (shrunk name); hands on to the real key.
package t5;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Job;

public final class v_2 {
    public static final CoroutineContext.Key B = Job.Key;
}

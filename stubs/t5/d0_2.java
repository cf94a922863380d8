// Stand-in for kotlinx.coroutines.JobImpl (shrunk name); extends the real class.
package t5;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobImpl;

public class d0_2 extends JobImpl {
    public d0_2(Job parent) {
        super(parent);
    }
}

// Stand-in for a small list of pending Callables (shrunk name): h adds, d runs them all.
package app.tasks;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public class S_2 {
    public final Object B = new ArrayList();

    public S_2(int capacity) {
    }

    public void h(Callable task) {
        ((List) B).add(task);
    }

    public List d() {
        List results = new ArrayList();
        for (Object task : (List) B) {
            try {
                results.add(((Callable) task).call());
            } catch (Exception e) {
                // a part that fails is left out
            }
        }
        return results;
    }
}

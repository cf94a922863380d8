// Stand-in for Room's InvalidationTracker.Observer (made-up name).
package app.room;

import java.util.Set;

public interface ChangeObserver {
    void onInvalidated(Set tables);
}

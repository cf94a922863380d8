// Stand-in for androidx.core ListViewAutoScrollHelper (made-up name): the state its scroll runnable
// reads.
package app.scroll;

import android.view.View;
import android.widget.ListView;

public class AutoScroller {
    public boolean isRunning;
    public boolean firstFrame;
    public boolean pendingCancel;
    public final ScrollState state = new ScrollState();
    public final View view;
    public final ListView listView;

    public AutoScroller(ListView listView) {
        this.view = listView;
        this.listView = listView;
    }

    public boolean canScroll() {
        // Either direction counts; androidx checks one given direction.
        return listView.canScrollList(1) || listView.canScrollList(-1);
    }
}

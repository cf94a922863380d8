// Stand-in for the AdColony ADCContainer (made-up name): a view group with its child views by id and
// its message listeners.
package app.ad;

import android.content.Context;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AdContainer extends FrameLayout {
    public final List listeners = new ArrayList();
    public final List listenerKeys = new ArrayList();
    public Object currentView;
    public Object currentLayout;
    public final Map modules = new HashMap();
    public final Map bridgeViews = new HashMap();
    public final Map imageViews = new HashMap();
    public final Map buttonViews = new HashMap();
    public final Map shapeViews = new HashMap();
    public final Map textViews = new HashMap();
    public final Map inputViews = new HashMap();
    public boolean destroyed;

    public AdContainer(Context context) {
        super(context);
    }
}

// Stand-in for the AdColony SDK internal ADCContainer (made-up name): the view group holding an ad's child
// views by id and its message listeners.
package app.ad;

import android.content.Context;
import android.view.View;
import android.widget.VideoView;

import java.util.ArrayList;
import java.util.HashMap;

public class AdContainer extends AdViewBase {
    public Context context;
    public int id;
    public int containerId;
    public int width;
    public int height;
    public int containerHeight;
    public int moduleId;
    public float volume;
    public double duration;
    public int currentPosition;
    public int lastPosition;
    public boolean viewabilityEnabled;
    public boolean isPrimary;
    public boolean fullScreen;
    public boolean suppressActiveAd;
    public boolean isStandalone;
    public VideoView videoView;
    public HashMap eventListeners = new HashMap();
    public HashMap viewHandlers = new HashMap();
    public HashMap players = new HashMap();
    public HashMap renderers = new HashMap();
    public HashMap bindings = new HashMap();
    public HashMap frames = new HashMap();
    public HashMap playerViews = new HashMap();
    public HashMap videoViews = new HashMap();
    public HashMap views = new HashMap();
    public HashMap editableTexts = new HashMap();
    public HashMap editableFlags = new HashMap();
    public HashMap texts = new HashMap();
    public HashMap imageViews = new HashMap();
    public ArrayList actionHandlers = new ArrayList();
    public ArrayList actionNames = new ArrayList();
    public ArrayList listeners = new ArrayList();
    public ArrayList listenerNames = new ArrayList();
    /** the same lists under the names the teardown (BackgroundTask kind 18) uses */
    public final ArrayList listenerKeys = listenerNames;
    public final HashMap bridgeViews = videoViews;
    public Object currentView;
    public Object currentLayout;
    public final HashMap modules = new HashMap();
    public final HashMap buttonViews = new HashMap();
    public final HashMap shapeViews = new HashMap();
    public final HashMap textViews = new HashMap();
    public final HashMap inputViews = new HashMap();
    public boolean destroyed;
    private final JsonStore info = new JsonStore();

    public AdContainer(Context context) {
        super(context);
        this.context = context;
    }

    public boolean acceptsMessage(ActionMessage message) {
        JsonStore data = message.payload;
        return data.optInt("container_id") == containerId && data.optString("ad_session_id").equals(adSessionId);
    }

    public void registerView(View view, omid.FriendlyObstructionPurpose type) {
    }

    public void notifyPlayer(ModuleWebView player, omid.FriendlyObstructionPurpose type) {
    }

    public boolean getModuleInitialized() {
        return false;
    }

    public JsonStore getInfo() {
        return info;
    }
}

/*
 * Packages one deferred job as a Runnable: taskType picks the branch that run() executes, and
 * target and payload are untyped slots that each branch casts to the types it expects. The jobs
 * forward bid signals, build and tear down ad view containers and their web view modules, deliver
 * reward callbacks, answer file-system requests with JSON replies, and re-arm or stop a controller
 * heartbeat check. Most branches read an ActionMessage, work against the shared session from
 * AdController.getSession(), and answer through message.reply(result).send(). Every file branch
 * calls AdContextRef.release on its request's ref after its reply has been sent.
 */
package app.ad;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.VideoView;

import androidx.work.B_2;

import com.google.android.gms.ads.mediation.MediationRewardedAdCallback;
import com.google.android.gms.ads.mediation.rtb.SignalCallbacks;

import app.log.AdLogger;
import app.tasks.AdContextRef;
import omid.FriendlyObstructionPurpose;

import reply.TextFormatter;
import rewarditem.AdapterReward;

import rewards.RewardEntry;
import rewards.RewardManager;
import rtb.SignalHolder;
import sdk.AdController;

import signals.SignalCollector;

import store.AdStore;
import timing.Clock;
import app.util.CoreUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.zip.GZIPInputStream;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * All three fields are final, so every call to run() repeats the same job. If taskType and the
 * supplied objects do not match, the failure appears only inside run(), as a ClassCastException at
 * the first cast.
 */
public final class BridgeTask implements Runnable {
    /**
     * Values 0 to 27 select named branches in run(). Any other value falls through to the
     * heartbeat check in the default branch.
     */
    public final int taskType;
    /**
     * The object the job acts on, such as a holder, container, session or monitor. Its real type
     * depends entirely on taskType.
     */
    public final Object target;
    /**
     * The job's input, such as a signal string, an ActionMessage, a Context or a Clock. Like
     * target, it is cast according to taskType.
     */
    public final Object payload;

    /**
     * Arguments come in target, type, payload order. The constructor at the end of the class sets
     * the same fields from payload, target, type order, so callers must match the order of the
     * overload they pick.
     */
    public BridgeTask(Object target, int taskType, Object payload) {
        this.taskType = taskType;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Expects payload to be a String and target to be a SignalHolder whose partner is a
     * SignalCollector. A null payload throws at isEmpty before either callback runs.
     */
    private void notifySignal() {
        Object signal;
        Object signalText = signal = payload;
        // An empty signal counts as a failure: the collector's onFailure runs and onSuccess is
        // never called. Any non-empty text, even whitespace, goes to onSuccess unchanged.
        boolean empty = ((String) signal).isEmpty();
        Object holder = target;
        if (!empty) {
            SignalCollector partner = (SignalCollector) ((SignalHolder) holder).partner;
            String text = (String) signalText;
            ((SignalCallbacks) partner.callbacks).onSuccess(text);
        } else {
            ((SignalCollector) ((SignalHolder) holder).partner).onFailure();
        }
    }

    /**
     * Parses the payload string with AdInitListener.parseSignal and stores the result on the
     * AdSession held in target.
     */
    private void sendEncodedMessage() {
        ((AdSession) target).setSignal(AdInitListener.parseSignal((String) payload));
    }

    /**
     * Creates an AdOverlayView with payload as its Context and adds it to the video view's
     * container. It is a square of scale * 4 pixels pinned to the bottom-left corner.
     */
    private void addOverlayView() {
        Object videoView = target;
        ((AdVideoView) videoView).overlay = new AdOverlayView((AdVideoView) videoView, (Context) payload);
        // The side length is truncated to int. For example, scale 2.5 gives 10 x 10 pixels.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams((int) (((AdVideoView) videoView).scale * 4.0F),
                (int) (((AdVideoView) videoView).scale * 4.0F));
        // The top margin is the container height minus the side, so the square's bottom edge meets
        // the container's bottom. For example, height 800 with scale 2.0 gives a top margin of 792
        // for an 8-pixel square.
        params.setMargins(0, ((AdVideoView) videoView).container.height - (int) (((AdVideoView) videoView).scale * 4.0F), 0, 0);
        // Gravity 0 applies no gravity, so the margins alone position the child from the top-left
        // origin.
        params.gravity = 0;
        ((AdVideoView) videoView).container.addView(((AdVideoView) videoView).overlay, params);
    }

    /**
     * The is_module flag chooses between reusing a ModuleWebView already registered in
     * session.modules under module_id and creating a new one. On success the player is registered
     * under id, a reply carries its module ids, and the container is notified. Every failure path
     * notifies the container with a null player and sends no reply.
     */
    private void createWebViewModule() {
        AdContainer container = ((ViewActionHandler) target).container;
        ActionMessage message = (ActionMessage) payload;
        // Serves only as a null check: calling getClass on null throws NullPointerException before
        // any work is done.
        container.getClass();
        JsonStore data = message.data;
        int id = data.optInt("id");
        boolean isModule = data.getBoolean("is_module");
        SessionState session = AdController.getSession();
        ModuleWebView player = null;
        ModuleWebView created;
        if (isModule) {
            created = (ModuleWebView) session.modules.get(data.optInt("module_id"));
            // An unknown module_id is logged and then reported to the container with the
            // still-null player. The method returns before anything is registered.
            if (created == null) {
                AdLogger.log(false, ((StringBuilder) AdLogger.createMessage(2, "Module WebView created with invalid id").value).toString(), 0,
                        0);
                container.notifyPlayer(player, FriendlyObstructionPurpose.OTHER);
                return;
            }
            // A reused module is attached to this message, id and container, and then started. A
            // new module gets the same three values through create() instead.
            created.attach(message, id, container);
            created.start();
        } else {
            try {
                created = ModuleWebView.create(container.context, message, id, container);
            } catch (RuntimeException runtimeException) {
                MultiValueHolder multiValueHolder = new MultiValueHolder(2);
                multiValueHolder.appendString(runtimeException.toString() + ": during WebView initialization.");
                multiValueHolder.appendString(" Disabling AdColony.");
                String text = ((StringBuilder) multiValueHolder.value).toString();
                AdController.getSession().getBridge().log(false, text, 0, 0);
                AdInitListener.disable();
                container.notifyPlayer(player, FriendlyObstructionPurpose.OTHER);
                return;
            }
        }
        player = created;
        // The same id keys both maps. destroyWebViewModule removes both entries by that id, so
        // they must stay paired.
        container.players.put(id, player);
        container.playerViews.put(id, player);
        JsonStore result = new JsonStore();
        CoreUtils.putInteger2(player.getWebViewModuleId(), result, "module_id");
        // Only AdPageHandlerB players add mraid_module_id to the reply. Every other player gets a
        // reply containing module_id alone.
        if (player instanceof AdPageHandlerB) {
            CoreUtils.putInteger2(((AdPageHandlerB) player).getAdcModuleId(), result, "mraid_module_id");
        }
        // The reply is sent before the container is notified, so the requester learns the module
        // ids first.
        message.reply(result).send();
        container.notifyPlayer(player, FriendlyObstructionPurpose.OTHER);
    }

    /**
     * Removes a web view module by the message's id. Both map entries are taken out before the
     * check, so an id found in only one map still loses that entry and then counts as a failure.
     */
    private void destroyWebViewModule() {
        AdContainer container = ((ViewActionHandler) target).container;
        ActionMessage message = (ActionMessage) payload;
        container.getClass();
        int id = message.data.optInt("id");
        SessionState session = AdController.getSession();
        View view = (View) container.playerViews.remove(Integer.valueOf(id));
        ModuleWebView player = (ModuleWebView) container.players.remove(Integer.valueOf(id));
        // Only a complete pair is torn down. A ModuleContainer also has its module removed from
        // the session's ModuleManager before the view leaves the container.
        if (player != null && view != null) {
            if (player instanceof ModuleContainer) {
                ModuleManager moduleManager = session.getModuleManager();
                ModuleContainer module = (ModuleContainer) player;
                moduleManager.getClass();
                moduleManager.removeModule(((ModuleContainer) module).getAdcModuleId());
            }
            container.removeView(player);
        } else {
            AdStore adStore = session.getAdStore();
            // The numeric id is turned into text so reportFailure can log it together with the
            // action name.
            String idText = AdLogger.format("", id);
            String action = message.action;
            adStore.getClass();
            AdStore.reportFailure(action, idText);
        }
    }

    /**
     * Runs only while the module's getEnableMessages() returns true. Otherwise the payload is
     * silently dropped.
     */
    private final void dispatchMessages() {
        Object dispatcher = target;
        // Payload is pasted raw into the script as an argument to ADC3_update, so it must already
        // be a valid script expression. For example, payload [1] with controllerId 7 evaluates
        // NativeLayer.dispatch_messages(ADC3_update([1]), '7');
        if (((ModuleContainer) dispatcher).getEnableMessages()) {
            ((ModuleContainer) dispatcher).evaluate("NativeLayer.dispatch_messages(ADC3_update(" + (String) payload + "), '" + ((ModuleContainer) dispatcher).controllerId + "');");
        }
    }

    private void cancelWork() {
        // Looks up the pending request under the message's id in the store's ConcurrentHashMap.
        // The method does nothing further when no request is found or when it has no work.
        AdOptions2 request = (AdOptions2) ((ConcurrentHashMap) ((StoreHolder) target).store.pendingRequests).get(((ActionMessage) payload).data.optString("id"));
        if (request != null) {
            B_2 work = request.work;
            if (work != null) {
                work.getClass();
            }
        }
    }

    private void resetWork() {
        // Uses the same lookup by message id as cancelWork, and likewise does nothing when the
        // request or its work is absent.
        AdOptions2 request = (AdOptions2) ((ConcurrentHashMap) ((StoreHolder) target).store.pendingRequests).get(((ActionMessage) payload).data.optString("id"));
        if (request != null) {
            B_2 work = request.work;
            if (work != null) {
                work.getClass();
            }
        }
    }

    /**
     * Payload is the listener name used for the session lookup. Target becomes the second value of
     * the ActionEvent passed to onEvent.
     */
    private void notifyListener() {
        Object name = payload;
        // RuntimeExceptions from the lookup, the casts or the listener are swallowed, so a failing
        // listener never escapes run().
        try {
            ActionListener listener = (ActionListener) AdController.getSession().listeners.get((String) name);
            if (listener != null) {
                listener.onEvent(new ActionEvent((String) name, (String) target));
            }
        } catch (RuntimeException runtimeException) {}
    }

    @Override
    public final void run() {
        // Used by the error logging in cases 12, 25 and 26.
        LogLevel errorLevel = LogLevel.ERROR;
        int type = taskType;
        // These locals shadow the fields, so the inline cases below read them directly instead of
        // through this.
        Object payload = this.payload;
        Object target = this.target;
        switch (type) {
            case 0:
                notifyListener();
                return;
            case 1:
                notifySignal();
                return;
            case 2:
                sendEncodedMessage();
                return;
            case 3:
                ((B_2) target).w(AdInitListener.parseSignal((String) payload));
                return;
            case 4:
                addOverlayView();
                return;
            case 5:
                createWebViewModule();
                return;
            case 6:
                destroyWebViewModule();
                return;
            case 7:
                dispatchMessages();
                return;
            case 8:
                cancelWork();
                return;
            case 9:
                resetWork();
                return;
            case 10:
                {
                    // Builds an AdContainer for the message's ad_session_id, registers its eight
                    // view actions, and stores it in the AdStore. Nothing happens, and no reply is
                    // sent, while AdController.context is null.
                    AdStore store = ((StoreHolder) target).store;
                    ActionMessage message = (ActionMessage) payload;
                    store.getClass();
                    Context appContext = AdController.context;
                    if (appContext != null) {
                        JsonStore data = message.data;
                        String adSessionId = data.optString("ad_session_id");
                        Context applicationContext = appContext.getApplicationContext();
                        AdContainer container = new AdContainer(applicationContext);
                        // Playback numbers are zeroed and every map and list starts empty, so the
                        // handlers registered below fill fresh collections.
                        container.volume = 0.0F;
                        container.duration = 0.0;
                        container.currentPosition = 0;
                        container.lastPosition = 0;
                        container.context = applicationContext;
                        container.adSessionId = adSessionId;
                        container.setBackgroundColor(Color.BLACK);
                        container.eventListeners = new HashMap<>();
                        container.viewHandlers = new HashMap<>();
                        container.players = new HashMap<>();
                        container.renderers = new HashMap<>();
                        container.bindings = new HashMap<>();
                        container.frames = new HashMap<>();
                        container.playerViews = new HashMap<>();
                        container.actionHandlers = new ArrayList<>();
                        container.actionNames = new ArrayList<>();
                        JsonStore options = message.data;
                        // The background starts black. A transparent flag replaces it with color
                        // 0, which is fully transparent.
                        if (options.getBoolean("transparent")) {
                            container.setBackgroundColor(0);
                        }
                        container.id = options.optInt("id");
                        container.width = options.optInt("width");
                        container.height = options.optInt("height");
                        container.moduleId = options.optInt("module_id");
                        container.viewabilityEnabled = options.getBoolean("viewability_enabled");
                        // The container starts as primary only when its id is 1. Further down, a
                        // non-zero width in the message clears this flag again.
                        container.isPrimary = container.id == 1;
                        SessionState session = AdController.getSession();
                        // When the message gives 0 for both width and height, the container takes
                        // its size from the screen rectangle from DisplayUtil, using the real
                        // rectangle when fullScreen is set. No layout params are applied in that
                        // case.
                        if (container.width == 0 && container.height == 0) {
                            Rect rect;
                            if (container.fullScreen) {
                                session.getScreen().getClass();
                                rect = DisplayUtil.getRealScreenRect();
                            } else {
                                session.getScreen().getClass();
                                rect = DisplayUtil.getScreenRect();
                            }
                            container.width = rect.width();
                            container.height = rect.height();
                        } else {
                            int width = container.width;
                            int height = container.height;
                            // An explicit size becomes both the stored width and height and the
                            // container's FrameLayout layout params.
                            container.setLayoutParams(new FrameLayout.LayoutParams(width, height));
                        }
                        // Each of the eight handlers gets its own index from 0 to 7 and is
                        // registered with AdController under one action name. It is also kept in
                        // actionHandlers, while actionNames receives the same names in the same
                        // order, so the two lists line up by position.
                        ArrayList handlers = container.actionHandlers;
                        ViewActionHandler videoCreate = new ViewActionHandler(container, 0);
                        AdController.addHandler("VideoView.create", videoCreate);
                        handlers.add(videoCreate);
                        ArrayList handlers1 = container.actionHandlers;
                        ViewActionHandler videoDestroy = new ViewActionHandler(container, 1);
                        AdController.addHandler("VideoView.destroy", videoDestroy);
                        handlers1.add(videoDestroy);
                        ArrayList handlers2 = container.actionHandlers;
                        ViewActionHandler webCreate = new ViewActionHandler(container, 2);
                        AdController.addHandler("WebView.create", webCreate);
                        handlers2.add(webCreate);
                        ArrayList handlers3 = container.actionHandlers;
                        ViewActionHandler webDestroy = new ViewActionHandler(container, 3);
                        AdController.addHandler("WebView.destroy", webDestroy);
                        handlers3.add(webDestroy);
                        ArrayList handlers4 = container.actionHandlers;
                        ViewActionHandler textCreate = new ViewActionHandler(container, 4);
                        AdController.addHandler("TextView.create", textCreate);
                        handlers4.add(textCreate);
                        ArrayList handlers5 = container.actionHandlers;
                        ViewActionHandler textDestroy = new ViewActionHandler(container, 5);
                        AdController.addHandler("TextView.destroy", textDestroy);
                        handlers5.add(textDestroy);
                        ArrayList handlers6 = container.actionHandlers;
                        ViewActionHandler imageCreate = new ViewActionHandler(container, 6);
                        AdController.addHandler("ImageView.create", imageCreate);
                        handlers6.add(imageCreate);
                        ArrayList handlers7 = container.actionHandlers;
                        ViewActionHandler imageDestroy = new ViewActionHandler(container, 7);
                        AdController.addHandler("ImageView.destroy", imageDestroy);
                        handlers7.add(imageDestroy);
                        container.actionNames.add("VideoView.create");
                        container.actionNames.add("VideoView.destroy");
                        container.actionNames.add("WebView.create");
                        container.actionNames.add("WebView.destroy");
                        container.actionNames.add("TextView.create");
                        container.actionNames.add("TextView.destroy");
                        container.actionNames.add("ImageView.create");
                        container.actionNames.add("ImageView.destroy");
                        Context containerContext = container.context;
                        (container.videoView = new VideoView(containerContext)).setVisibility(View.GONE);
                        container.addView(container.videoView);
                        container.setClipToPadding(false);
                        if (container.viewabilityEnabled) {
                            boolean advanced = message.data.getBoolean("advanced_viewability");
                            // The viewability task is posted 200 ms later and receives the
                            // advanced_viewability flag. It is never posted when
                            // viewability_enabled is false.
                            ViewUtil.postDelayed(new ViewabilityTask(0, container, advanced), 200L);
                        }
                        ((HashMap) store.containers).put(adSessionId, container);
                        // This tests the width sent in the message, not container.width, which may
                        // already hold the screen width. For example, a message with width 0 and
                        // height 0 takes this branch even though the container is now
                        // screen-sized.
                        if (data.optInt("width") == 0) {
                            AdOptions2 request = (AdOptions2) ((ConcurrentHashMap) store.pendingRequests).get(adSessionId);
                            if (request == null) {
                                // A full-screen container with no pending request is reported as a
                                // failure, and no success reply is sent.
                                AdStore.reportFailure(message.action, adSessionId);
                                return;
                            }
                            request.container = container;
                        } else {
                            // A sized container is never primary, whatever its id.
                            container.isPrimary = false;
                        }
                        JsonStore result = new JsonStore();
                        CoreUtils.putBoolean2(result, "success", true);
                        message.reply(result).send();
                    }
                    return;
                }
            case 11:
                {
                    AdStore store = ((StoreHolder) target).store;
                    ActionMessage message = (ActionMessage) payload;
                    store.getClass();
                    String adSessionId = message.data.optString("ad_session_id");
                    // Looks up the container by ad_session_id. A missing entry is reported as a
                    // failure instead of being ignored.
                    AdContainer container = (AdContainer) ((HashMap) store.containers).get(adSessionId);
                    if (container == null) {
                        AdStore.reportFailure(message.action, adSessionId);
                    } else {
                        store.removeContainer(container);
                    }
                    return;
                }
            case 12:
                {
                    // Builds the Controller.create message: the device info with os_name set, a
                    // file path under the session's root path, origin 0, and a fresh message id. A
                    // WebViewLoader then loads it using payload as its Context.
                    JsonStore deviceInfo = AdController.getSession().getDeviceInfo().data;
                    JsonStore request = new JsonStore();
                    // The os_name field is written into the data object returned by
                    // getDeviceInfo() itself, not into a new object.
                    CoreUtils.putString2(deviceInfo, "os_name", "android");
                    CoreUtils.putString2(request, "filepath", (String) AdController.getSession().getFiles().rootPath + "7bf3a1e7bbd31e612eda3310c2cdb8075c43c6b5");
                    CoreUtils.putObject2(request, "info", deviceInfo);
                    CoreUtils.putInteger2(0, request, "m_origin");
                    // Post-increment, so the current counter value becomes m_id and the counter
                    // moves on. For example, a counter at 4 sends m_id 4 and leaves 5 for the next
                    // message.
                    CoreUtils.putInteger2(((ModuleManager) target).messageCounter++, request, "m_id");
                    CoreUtils.putString2(request, "m_type", "Controller.create");
                    ActionMessage message = new ActionMessage(request);
                    try {
                        Context context = (Context) payload;
                        new WebViewLoader(context, 1, message).load();
                    } catch (RuntimeException runtimeException) {
                        MultiValueHolder multiValueHolder = new MultiValueHolder(2);
                        multiValueHolder.appendString(runtimeException.toString() + ": during WebView initialization.");
                        multiValueHolder.appendString(" Disabling AdColony.");
                        multiValueHolder.logMessage(errorLevel);
                        AdInitListener.disable();
                    }
                    return;
                }
            case 13:
                {
                    // Delivers a reward result to the mediation callback registered for the
                    // message's zone_id. Nothing happens when there is no entry or the entry has
                    // no callback.
                    RewardListener rewardHandler = ((SessionState) target).rewardHandler;
                    JsonStore data = ((ActionMessage) payload).data;
                    int rewardAmount = data.optInt("reward_amount");
                    String rewardName = data.optString("reward_name");
                    boolean success = data.getBoolean("success");
                    String zoneId = data.optString("zone_id");
                    ((RewardManager) rewardHandler).getClass();
                    RewardEntry entry = RewardManager.findEntry(zoneId);
                    if (entry != null) {
                        MediationRewardedAdCallback callback = entry.callback;
                        if (callback != null) {
                            // onVideoComplete always runs before the reward decision. For example,
                            // a message with success false reaches only onVideoComplete, while
                            // success true also passes an AdapterReward with reward_name and
                            // reward_amount.
                            callback.onVideoComplete();
                            if (success) {
                                AdapterReward reward = new AdapterReward(rewardName, rewardAmount);
                                entry.callback.onUserEarnedReward(reward);
                            }
                        }
                    }
                    return;
                }
            case 14:
                {
                    // Sends an iab_hook message built from the hook's session type and id and the
                    // payload's event name.
                    JsonStore message = new JsonStore();
                    JsonStore event = new JsonStore();
                    IabHookData iabHookData = (IabHookData) target;
                    CoreUtils.putInteger2(iabHookData.sessionType, event, "session_type");
                    CoreUtils.putString2(event, "session_id", iabHookData.sessionId);
                    CoreUtils.putString2(event, "event", (String) payload);
                    CoreUtils.putString2(message, "type", "iab_hook");
                    // The event object is nested as a JSON string under message, not as an object,
                    // so the receiver has to parse it a second time.
                    CoreUtils.putString2(message, "message", event.toString());
                    new ActionMessage(0, message, "CustomMessage.controller_send").send();
                    return;
                }
            case 15:
                ((DeviceInfoTask) target).message.reply((JsonStore) payload).send();
                return;
            case 16:
                {
                    DialogHolder dialogHolder = (DialogHolder) target;
                    // The shown flag is set before the dialog is built and shown, so it is already
                    // true while show() runs.
                    dialogHolder.shown = true;
                    dialogHolder.dialog = ((AlertDialog.Builder) payload).show();
                    return;
                }
            case 17:
                {
                    ((List) ((ListHolder) target).items).add((ListItem) payload);
                    return;
                }
            case 18:
                ((WebViewLoader) payload).cleanup();
                ((SessionState) target).getBridge().flush();
                return;
            case 19:
                {
                    // Writes the message's data to filepath. Only the encoding value utf8 sets the
                    // UTF-8 flag; any other value passes false.
                    FileRequest request = (FileRequest) target;
                    AdContextRef files = request.ref;
                    ActionMessage message = (ActionMessage) payload;
                    files.getClass();
                    JsonStore data = message.data;
                    String filepath = data.optString("filepath");
                    String content = data.optString("data");
                    boolean utf8 = data.optString("encoding").equals("utf8");
                    // Every file branch calls the session's files prepare() before touching the
                    // file system.
                    AdController.getSession().getFiles().prepare();
                    JsonStore result = new JsonStore();
                    try {
                        AdContextRef.writeFile(filepath, content, utf8);
                        CoreUtils.putBoolean2(result, "success", true);
                        message.reply(result).send();
                    } catch (IOException ioException) {
                        // A write failure answers with success false. The ref is still released
                        // afterwards.
                        TextFormatter.sendResult(result, "success", false, message, result);
                    }
                    AdContextRef.release(request.ref);
                    return;
                }
            case 20:
                {
                    ActionMessage message = (ActionMessage) payload;
                    String filepath = message.data.optString("filepath");
                    // Deletes a single file. Whether it succeeds depends only on what
                    // AdContextRef.deleteFile returns.
                    File file = new File(filepath);
                    FileRequest request = (FileRequest) target;
                    request.ref.getClass();
                    AdController.getSession().getFiles().prepare();
                    JsonStore result = new JsonStore();
                    if (AdContextRef.deleteFile(file)) {
                        TextFormatter.sendResult(result, "success", true, message, result);
                    } else {
                        TextFormatter.sendResult(result, "success", false, message, result);
                    }
                    AdContextRef.release(request.ref);
                    return;
                }
            case 21:
                {
                    // Lists the names in the folder at filepath, marking each one as a file or a
                    // folder.
                    FileRequest request = (FileRequest) target;
                    AdContextRef files = request.ref;
                    ActionMessage message = (ActionMessage) payload;
                    files.getClass();
                    String filepath = message.data.optString("filepath");
                    AdController.getSession().getFiles().prepare();
                    JsonStore result = new JsonStore();
                    // File.list returns null when the path is not a directory or cannot be read,
                    // which produces a success false reply.
                    String[] names = new File(filepath).list();
                    if (names != null) {
                        MultiValueHolder entries = CoreUtils.newJsonArray();
                        for (String name : names) {
                            JsonStore entry = new JsonStore();
                            CoreUtils.putString2(entry, "filename", name);
                            // Each entry's full path is built from the folder and the name, so the
                            // directory test checks the child and not the folder itself. For
                            // example, a folder holding a.js and a subfolder img yields two
                            // entries, with is_folder false and true.
                            String path = AdLogger.joinPath(filepath, name);
                            if (new File(path).isDirectory()) {
                                CoreUtils.putBoolean2(entry, "is_folder", true);
                            } else {
                                CoreUtils.putBoolean2(entry, "is_folder", false);
                            }
                            entries.addObject(entry);
                        }
                        CoreUtils.putBoolean2(result, "success", true);
                        CoreUtils.putArray2(result, "entries", entries);
                        message.reply(result).send();
                    } else {
                        TextFormatter.sendResult(result, "success", false, message, result);
                    }
                    AdContextRef.release(request.ref);
                    return;
                }
            case 22:
                {
                    // Reads a whole file and returns its content as the data string of the reply.
                    FileRequest request = (FileRequest) target;
                    AdContextRef files = request.ref;
                    ActionMessage message = (ActionMessage) payload;
                    files.getClass();
                    JsonStore data = message.data;
                    String filepath = data.optString("filepath");
                    String encoding = data.optString("encoding");
                    // A null encoding is checked before the comparison and leaves the UTF-8 flag
                    // false.
                    boolean utf8 = encoding != null && encoding.equals("utf8");
                    AdController.getSession().getFiles().prepare();
                    JsonStore result = new JsonStore();
                    try {
                        StringBuilder builder = AdContextRef.readFile(filepath, utf8);
                        CoreUtils.putBoolean2(result, "success", true);
                        CoreUtils.putString2(result, "data", builder.toString());
                        message.reply(result).send();
                    } catch (IOException ioException) {
                        TextFormatter.sendResult(result, "success", false, message, result);
                    }
                    AdContextRef.release(request.ref);
                    return;
                }
            case 23:
                {
                    // Moves or renames filepath to new_filepath.
                    FileRequest request = (FileRequest) target;
                    AdContextRef files = request.ref;
                    ActionMessage message = (ActionMessage) payload;
                    files.getClass();
                    JsonStore data = message.data;
                    String filepath = data.optString("filepath");
                    String newFilepath = data.optString("new_filepath");
                    AdController.getSession().getFiles().prepare();
                    JsonStore result = new JsonStore();
                    try {
                        // File.renameTo mostly reports failure by returning false rather than
                        // throwing. Both outcomes send a reply, and the catch handles exceptions
                        // such as a SecurityException.
                        if (new File(filepath).renameTo(new File(newFilepath))) {
                            CoreUtils.putBoolean2(result, "success", true);
                            message.reply(result).send();
                        } else {
                            CoreUtils.putBoolean2(result, "success", false);
                            message.reply(result).send();
                        }
                    } catch (Exception exception) {
                        TextFormatter.sendResult(result, "success", false, message, result);
                    }
                    AdContextRef.release(request.ref);
                    return;
                }
            case 24:
                {
                    // Answers whether filepath exists. The result field carries the answer, and
                    // success only says the check ran.
                    FileRequest request = (FileRequest) target;
                    AdContextRef files = request.ref;
                    ActionMessage message = (ActionMessage) payload;
                    files.getClass();
                    String filepath = message.data.optString("filepath");
                    AdController.getSession().getFiles().prepare();
                    JsonStore result = new JsonStore();
                    try {
                        CoreUtils.putBoolean2(result, "result", new File(filepath).exists());
                        CoreUtils.putBoolean2(result, "success", true);
                        message.reply(result).send();
                    } catch (Exception exception) {
                        // On an exception, result is forced to false and success is false as well.
                        CoreUtils.putBoolean2(result, "result", false);
                        TextFormatter.sendResult(result, "success", false, message, result);
                        exception.printStackTrace();
                    }
                    AdContextRef.release(request.ref);
                    return;
                }
            case 25:
                {
                    // Copies a slice of a file, optionally gunzipped, either into the reply as
                    // text or into output_filepath. Example: offset 100, size 50, no gunzip and an
                    // empty output path returns the file's bytes from position 100 onward as data,
                    // with size 50 when the file is long enough.
                    FileRequest request = (FileRequest) target;
                    AdContextRef files = request.ref;
                    ActionMessage message = (ActionMessage) payload;
                    files.getClass();
                    JsonStore data = message.data;
                    String filepath = data.optString("filepath");
                    AdController.getSession().getFiles().prepare();
                    JsonStore result = new JsonStore();
                    try {
                        int offset = data.optInt("offset");
                        int size = data.optInt("size");
                        boolean gunzip = data.getBoolean("gunzip");
                        String outputFilepath = data.optString("output_filepath");
                        InputStream fileStream = new FileInputStream(filepath);
                        LimitedInputStream limitedStream = new LimitedInputStream();
                        InputStream input = limitedStream;
                        limitedStream.wrappedStream = fileStream;
                        // skip may skip fewer bytes than asked, so the loop subtracts the actual
                        // count and repeats until offset reaches 0. The skip runs on the raw file
                        // stream, so skipped bytes do not count against remainingBytes.
                        for (; offset > 0; offset -= (int) fileStream.skip(offset)) {}
                        // remainingBytes is set only after the skip, so size measures from the
                        // offset. With gunzip, size counts compressed bytes, not the decompressed
                        // output.
                        limitedStream.remainingBytes = size;
                        if (gunzip) {
                            input = new GZIPInputStream(input, 1024);
                        }
                        if (outputFilepath.equals("")) {
                            // available() only sets the builder's starting capacity; the read loop
                            // below runs until end of stream regardless.
                            int available = input.available();
                            StringBuilder builder = new StringBuilder(available);
                            byte[] buffer = new byte[1024];
                            while (true) {
                                int read = input.read(buffer, 0, 1024);
                                if (read < 0) {
                                    break;
                                }
                                // ISO-8859-1 maps each byte to exactly one char, so the builder
                                // length reported as size equals the number of bytes read.
                                builder.append(new String(buffer, 0, read, "ISO-8859-1"));
                            }
                            CoreUtils.putInteger2(builder.length(), result, "size");
                            CoreUtils.putString2(result, "data", builder.toString());
                        } else {
                            // With an output path, the bytes are written there and only their
                            // count is returned, not the data.
                            FileOutputStream output = new FileOutputStream(outputFilepath);
                            byte[] buffer = new byte[1024];
                            int total = 0;
                            while (true) {
                                int read = input.read(buffer, 0, 1024);
                                if (read < 0) {
                                    break;
                                }
                                output.write(buffer, 0, read);
                                total += read;
                            }
                            output.close();
                            CoreUtils.putInteger2(total, result, "size");
                        }
                        input.close();
                        CoreUtils.putBoolean2(result, "success", true);
                        message.reply(result).send();
                    } catch (IOException ioException) {
                        TextFormatter.sendResult(result, "success", false, message, result);
                    } catch (OutOfMemoryError outOfMemoryError) {
                        MultiValueHolder multiValueHolder = new MultiValueHolder(2);
                        multiValueHolder.appendString("Out of memory error - disabling AdColony.");
                        multiValueHolder.logMessage(errorLevel);
                        AdController.getSession().disable();
                        TextFormatter.sendResult(result, "success", false, message, result);
                    }
                    AdContextRef.release(request.ref);
                    return;
                }
            case 26:
                {
                    // Unpacks a bundle file into separate files named by bundle_filenames. It
                    // replies with each file's size in entry order, then deletes the bundle.
                    FileRequest request = (FileRequest) target;
                    AdContextRef files = request.ref;
                    ActionMessage message = (ActionMessage) payload;
                    files.getClass();
                    JsonStore data = message.data;
                    String filepath = data.optString("filepath");
                    String bundlePath = data.optString("bundle_path");
                    MultiValueHolder bundleFilenames = CoreUtils.getJsonArray(data, "bundle_filenames");
                    AdController.getSession().getFiles().prepare();
                    JsonStore result = new JsonStore();
                    unpack: {
                        try {
                            File bundleFile = new File(bundlePath);
                            RandomAccessFile bundle = new RandomAccessFile(bundleFile, "r");
                            byte[] entryHeader = new byte[32];
                            bundle.readInt();
                            // The first header int is read only to move past it. The second gives
                            // the number of entries.
                            int fileCount = bundle.readInt();
                            MultiValueHolder fileSizes = new MultiValueHolder(3);
                            byte[] buffer = new byte[1024];
                            // Entries of 44 bytes follow an 8-byte header: 32 bytes, then three ints (the last two are offset and size)
                            for (int index = 0; index < fileCount; index++) {
                                // Entry index 2, for example, starts at 2 * 44 + 8 = 96.
                                bundle.seek(index * 44 + 8);
                                bundle.read(entryHeader);
                                bundle.readInt();
                                int fileOffset = bundle.readInt();
                                int fileSize = bundle.readInt();
                                fileSizes.addInt(fileSize);
                                String outputPath;
                                long position;
                                try {
                                    // The file name is appended directly to filepath, so filepath
                                    // must already end with a separator.
                                    outputPath = filepath + ((JSONArray) bundleFilenames.value).get(index);
                                    position = fileOffset;
                                } catch (JSONException jsonException) {
                                    bundle.close();
                                    MultiValueHolder multiValueHolder = new MultiValueHolder(2);
                                    multiValueHolder.appendString("Couldn't extract file name at index ");
                                    multiValueHolder.appendInt(index);
                                    multiValueHolder.appendString(" unpacking ad unit bundle at ");
                                    multiValueHolder.appendString(bundlePath);
                                    multiValueHolder.logMessage(errorLevel);
                                    CoreUtils.putBoolean2(result, "success", false);
                                    message.reply(result).send();
                                    // A missing name ends unpacking at once. Files already written
                                    // for earlier entries stay on disk, the bundle is kept, and
                                    // the labeled break still lets the ref be released below.
                                    break unpack;
                                }
                                bundle.seek(position);
                                FileOutputStream output = new FileOutputStream(outputPath);
                                // Copies in 1024-byte chunks plus a tail. For example, a size of
                                // 2500 gives 2 full chunks and a remainder of 452.
                                int fullChunks = fileSize / 1024;
                                int remainder = fileSize % 1024;
                                for (int chunk = 0; chunk < fullChunks; chunk++) {
                                    bundle.read(buffer, 0, 1024);
                                    output.write(buffer, 0, 1024);
                                }
                                bundle.read(buffer, 0, remainder);
                                output.write(buffer, 0, remainder);
                                output.close();
                            }
                            bundle.close();
                            // The bundle is deleted only after every entry has been written, so
                            // any failure leaves it in place.
                            bundleFile.delete();
                            CoreUtils.putBoolean2(result, "success", true);
                            CoreUtils.putArray2(result, "file_sizes", fileSizes);
                            message.reply(result).send();
                        } catch (IOException ioException) {
                            AdLogger.log(true,
                                    ((StringBuilder) AdLogger.createPathMessage(2, "Failed to find or open ad unit bundle at path: ", bundlePath).value)
                                    .toString(), 0, 0);
                            TextFormatter.sendResult(result, "success", false, message, result);
                        } catch (OutOfMemoryError outOfMemoryError) {
                            MultiValueHolder multiValueHolder = new MultiValueHolder(2);
                            multiValueHolder.appendString("Out of memory error - disabling AdColony.");
                            multiValueHolder.logMessage(errorLevel);
                            AdController.getSession().disable();
                            TextFormatter.sendResult(result, "success", false, message, result);
                        }
                    }
                    AdContextRef.release(request.ref);
                    return;
                }
            case 27:
                {
                    FileRequest request = (FileRequest) target;
                    AdContextRef files = request.ref;
                    ActionMessage message = (ActionMessage) payload;
                    files.getClass();
                    String filepath = message.data.optString("filepath");
                    AdController.getSession().getFiles().prepare();
                    JsonStore result = new JsonStore();
                    try {
                        // File.mkdir creates only the last directory in the path: it returns false
                        // when a parent is missing or the directory already exists, and both cases
                        // reply success false.
                        if (new File(filepath).mkdir()) {
                            CoreUtils.putBoolean2(result, "success", true);
                            message.reply(result).send();
                        } else {
                            CoreUtils.putBoolean2(result, "success", false);
                            message.reply(result).send();
                        }
                    } catch (Exception exception) {
                        TextFormatter.sendResult(result, "success", false, message, result);
                    }
                    AdContextRef.release(request.ref);
                    return;
                }
            default:
                {
                    // Controller heartbeat check
                    HeartbeatMonitor monitor = (HeartbeatMonitor) target;
                    // The pending check is cleared first, so a new check can be scheduled by
                    // whichever branch below continues.
                    monitor.pendingCheck = null;
                    // When the controller is not initialized nothing is rescheduled, so the
                    // heartbeat chain ends quietly.
                    if (AdController.isInitialized()) {
                        SessionState session = AdController.getSession();
                        Clock clock = (Clock) payload;
                        // A timeout counts only when the clock has no time left and heartbeats are
                        // enabled. It logs the timeout, the interval and the last reply, or null
                        // when there is none, and then stops the monitor.
                        if (clock.getRemaining() == 0L && session.heartbeatSettings.enabled) {
                            session.onHeartbeatTimeout();
                            MultiValueHolder multiValueHolder = new MultiValueHolder(2);
                            multiValueHolder.appendString("Controller heartbeat timeout occurred. ");
                            multiValueHolder.appendString("Timeout set to: " + clock.timeout + " ms. ");
                            multiValueHolder.appendString("Interval set to: " + session.heartbeatInterval + " ms. ");
                            multiValueHolder.appendString("Heartbeat last reply: ");
                            MultiValueHolder lastReply = (MultiValueHolder) monitor.lastReply;
                            if (lastReply != null) {
                                ((StringBuilder) multiValueHolder.value).append(lastReply.toString());
                            } else {
                                ((StringBuilder) multiValueHolder.value).append("null");
                            }
                            String text = ((StringBuilder) multiValueHolder.value).toString();
                            AdController.getSession().getBridge().log(true, text, 0, 0);
                            monitor.stop();
                        } else if (session.controllerStopped) {
                            monitor.stop();
                        } else {
                            // Otherwise the monitor's own task is posted again after
                            // heartbeatInterval milliseconds, and that run performs this same
                            // check.
                            ViewUtil.postDelayed((Runnable) monitor.task, session.heartbeatInterval);
                        }
                    }
                    return;
                }
        }
    }

    /**
     * Sets the same three fields as the first constructor, but takes them in payload, target, type
     * order.
     */
    public BridgeTask(Object payload, Object target, int taskType) {
        this.taskType = taskType;
        this.payload = payload;
        this.target = target;
    }
}

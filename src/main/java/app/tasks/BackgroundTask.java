/*
 * Runs one of many unrelated jobs as a Runnable: the integer kind picks a branch and the single
 * target object is cast to whatever type that branch needs. Kinds 0 to 28 each have their own
 * branch, and any other value falls to the default branch, which records the app going to the
 * background. Several branches queue more work, so tasks chain across threads and frames. For
 * example, ad container teardown queues kind 15 for each web view, and the autoscroll branch
 * reposts itself every animation frame. The Room branch calls collectInvalidatedTables inside a
 * write transaction it opens itself.
 */
package app.tasks;

import app.action.DeferredAction;
import app.ad.ActionMessage;
import app.ad.AdContainer;
import app.ad.AdExecutor;
import app.ad.AdManager;
import app.ad.AdModuleView;
import app.ad.AdObject;
import app.ad.AdObjectListener;
import app.ad.AdOptions2;
import app.ad.AdSession;
import app.ad.AdTaskHolder;
import app.ad.AdThreads;
import app.ad.AdVideoView;
import app.ad.AdWebClient;
import app.ad.AdWebView;
import app.ad.AppOptions;
import app.ad.BaseWebViewClient;
import app.ad.BridgeTask;
import app.ad.HeartbeatTask;
import app.ad.JsonStore;
import app.ad.ListenerRegistry;
import app.ad.MessageBatcher;
import app.ad.MessageEncoder;
import app.ad.MessageListener;
import app.ad.MultiValueHolder;
import app.appset.AppSetIdStore;
import app.billing.BillingFlow;
import app.billing.BillingOutcome;
import app.billing.BillingResultFactory;
import app.billing.BillingResults;
import app.consent.AdCallback;
import app.consent.FormLoadError;
import app.consent.FormLoader;
import app.data.WriteFlusher;
import app.drawable.ProgressDrawable;
import app.input.TouchDelegateView;
import app.partner.LifecycleTracker;
import app.util.CoreUtils;
import app.list.ListController;
import app.log.LogUtil;
import app.logging.Logs;
import app.room.ChangeObserver;
import app.room.ChangeTracker;
import app.scroll.AutoScroller;
import app.scroll.ScrollState;
import app.session.BackgroundEvent;
import app.session.MeasurementFlags;
import app.session.MeasurementHost;
import app.support.StateView;
import app.timing.IntervalClock;
import app.ui.ConsentLoadListener;
import app.ui.StorageManager;
import app.view.ViewUtils;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteException;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.Log;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.animation.AnimationUtils;
import android.widget.Button;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.Toolbar;
import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.viewpager.widget.ViewPager;

import com.adcolony.sdk.AdColonyAdViewActivity;
import com.adcolony.sdk.AdColonyInterstitialActivity;
import com.google.android.gms.common.util.DefaultClock;
import com.google.android.gms.internal.measurement.O4_2;
import com.google.android.gms.internal.measurement.P4_2;

import de.norlevio.dartcounter.MainActivity;
import de.norlevio.dartcounter.StartActivity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.locks.Lock;

import kotlin.collections.SetsKt;
import kotlin.collections.builders.SetBuilder;
import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;

import org.json.JSONException;

import sdk.AdController;

import store.AdStore;

/**
 * Instances never change after construction, so the kind and target pair alone decides what run
 * does. A target of the wrong class for its kind fails with ClassCastException only when run
 * executes.
 */
public final class BackgroundTask implements Runnable {
    /**
     * Selects the branch in run; values outside 0 to 28 reach the default branch.
     */
    public final int kind;
    /**
     * dispatchPendingValue also uses this as a monitor, so for kind 8 it must be the LiveData
     * itself.
     */
    public final Object target;

    /**
     * Takes the kind first and the target second. The last constructor takes them the other way
     * round, so a call such as new BackgroundTask(view, 15) resolves to that one.
     */
    public BackgroundTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Takes the value while holding the LiveData's lock and sets it again; setValue runs after the
     * lock is released. (LiveData's pending slot and data lock are not public.)
     */
    private void dispatchPendingValue() {
        Object object;
        Object lock = this.target;
        synchronized (lock) {
            object = ((androidx.lifecycle.LiveData) this.target).getValue();
        }
        ((androidx.lifecycle.MutableLiveData) this.target).setValue(object);
    }

    /**
     * Reads the first-column id of every modification-log row flagged invalidated = 1 into a set.
     * If any were found, it runs the tracker's helper statement before returning them. Kind 9
     * calls this inside a write transaction, so the read and the statement commit or roll back
     * together. Example: flagged rows 2 and 5 give {2, 5} and one statement execution; no flagged
     * rows give an empty set and no execution.
     */
    public final Set collectInvalidatedTables() {
        ChangeTracker tracker = (ChangeTracker) this.target;

        SetBuilder tableIds = new SetBuilder();
        Cursor query = tracker.database.query(new SimpleSQLiteQuery("SELECT * FROM room_table_modification_log WHERE invalidated = 1;"), null);
        // If reading fails, closeFinally closes the cursor with that error before it is rethrown.
        // On success the cursor is closed once, after the loop.
        try {
            while (query.moveToNext()) {
                tableIds.add(query.getInt(0));
            }
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                CloseableKt.closeFinally(query, th);
            }
        }
        CloseableKt.closeFinally(query, null);
        Set set = SetsKt.build(tableIds);
        // An empty set skips the statement entirely, so nothing is written when no table changed.
        if (!set.isEmpty()) {
            if (((ChangeTracker) this.target).helper == null) {
                throw new IllegalStateException("Required value was null.");
            }
            SupportSQLiteStatement statement = ((ChangeTracker) this.target).helper;
            if (statement == null) {
                throw new IllegalArgumentException("Required value was null.");
            }
            statement.execute();
        }
        return set;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            // Rebuilds panel 0's menu. Item-change dispatch is paused so the clear and the refill
            // act as one update. If the callback declines to create or prepare the panel, the menu
            // is cleared again so no partial menu remains. The finally block resumes dispatch even
            // if a callback throws.
            case 0: {
                AdContainerConfig AdContainerConfig = (AdContainerConfig) this.target;
                Window.Callback callback = AdContainerConfig.callback;
                Menu menu = AdContainerConfig.getMenu();
                MenuBuilder menuBuilder = menu instanceof MenuBuilder ? (MenuBuilder) menu : null;
                if (menuBuilder != null) {
                    menuBuilder.stopDispatchingItemsChanged();
                }
                try {
                    menu.clear();
                    if (!callback.onCreatePanelMenu(0, menu) || !callback.onPreparePanel(0, null, menu)) {
                        menu.clear();
                    }
                    return;
                } finally {
                    if (menuBuilder != null) {
                        menuBuilder.startDispatchingItemsChanged();
                    }
                }
            }
            case 1:
                ((ProgressDrawable) this.target).setAnimating(true);
                ((ProgressDrawable) this.target).invalidateSelf();
                return;
            case 2: {
                StateView StateView = (StateView) this.target;
                StateView.pendingState = null;
                StateView.drawableStateChanged();
                return;
            }
            case 3:
                ((Toolbar) this.target).showOverflowMenu();
                return;
            // Replays the stored pending event once. removeCallbacks first drops any other posting
            // of this same task so it cannot fire again.
            case 4: {
                ((TouchDelegateView) this.target).removeCallbacks(this);
                MotionEvent motionEvent = ((TouchDelegateView) this.target).pendingEvent;
                if (motionEvent != null) {
                    // Tool type 3 is MotionEvent.TOOL_TYPE_MOUSE. For it, both ACTION_HOVER_EXIT
                    // (10) and ACTION_UP (1) suppress the replay; for any other tool only
                    // ACTION_UP does. Example: a finger ACTION_MOVE (2) is replayed, while a mouse
                    // hover exit is not.
                    boolean isStylusEvent = motionEvent.getToolType(0) == 3;
                    int action = motionEvent.getActionMasked();
                    boolean isStylusHoverExit = isStylusEvent ? action == 10 || action == 1 : action == 1;
                    if (!isStylusHoverExit) {
                        // Hover moves (7) and hover enters (9) are dispatched with 7, and every
                        // other replayed action with 2, together with the view's stored pointer
                        // id.
                        int n = action == 7 || action == 9 ? 7 : 2;
                        ((TouchDelegateView) this.target).dispatchTouch(motionEvent, n, ((TouchDelegateView) this.target).pointerId, false);
                    }
                }
                return;
            }
            // One frame of autoscroll. It scrolls the list by an amount derived from elapsed time
            // and reposts itself with postOnAnimation. Once the scroll state finishes or the list
            // cannot scroll, it clears isRunning instead, which ends the loop.
            case 5: {
                final AutoScroller AutoScroller = (AutoScroller) this.target;
                if (AutoScroller.isRunning) {
                    // The first frame starts the scroll clock. An endTime of -1 keeps the finished
                    // test below false until an end time is set.
                    if (AutoScroller.firstFrame) {
                        AutoScroller.firstFrame = false;

                        ScrollState scrollState = AutoScroller.state;
                        scrollState.getClass();
                        long currentTime = AnimationUtils.currentAnimationTimeMillis();
                        scrollState.startTime = currentTime;
                        scrollState.endTime = -1L;
                        scrollState.lastTime = currentTime;
                        scrollState.velocity = 0.5f;
                    }
                    ScrollState scrollState = AutoScroller.state;
                    // Finished only once an end time is set and the current time is past it plus
                    // duration, so scrolling continues for duration milliseconds after endTime.
                    boolean finished = scrollState.endTime > 0 && AnimationUtils.currentAnimationTimeMillis() > scrollState.endTime + scrollState.duration;
                    if (!finished && AutoScroller.canScroll()) {
                        // Sends a single ACTION_CANCEL (action 3) to the view the first time
                        // scrolling proceeds after pendingCancel was set, so the view treats its
                        // current gesture as aborted. The event is recycled right after.
                        if (AutoScroller.pendingCancel) {
                            AutoScroller.pendingCancel = false;
                            long uptimeMillis = SystemClock.uptimeMillis();
                            MotionEvent obtain = MotionEvent.obtain(uptimeMillis, uptimeMillis, 3, 0f, 0f, 0);
                            AutoScroller.view.onTouchEvent(obtain);
                            obtain.recycle();
                        }

                        if (scrollState.lastTime == 0) {
                            throw new RuntimeException("Cannot compute scroll delta before calling start()");
                        } else {
                            long currentTime = AnimationUtils.currentAnimationTimeMillis();
                            float elapsed = scrollState.interpolate(currentTime);
                            float elapsedDuration = ((float)(currentTime - scrollState.lastTime));
                            scrollState.lastTime = currentTime;

                            // The factor 4e(1 - e) of the interpolated value e is 0 at both ends
                            // and peaks at 1 when e = 0.5. Example: e = 0.25 gives 0.75; with 16
                            // ms since the last frame and scale 10, delta is 16 * 0.75 * 10 = 120.
                            // The int cast drops any fraction toward zero.
                            float horizontal = -4.0f * elapsed * elapsed + 4.0f * elapsed;
                            float delta = elapsedDuration * horizontal * scrollState.scale;
                            AutoScroller.listView.scrollListBy((int) delta);
                            View view = AutoScroller.view;
                            WeakHashMap viewMap = ViewUtils.viewMap;
                            // Reposting keeps the loop running one frame at a time while isRunning
                            // stays true.
                            view.postOnAnimation(this);
                        }
                    } else {
                        AutoScroller.isRunning = false;
                    }
                }
                return;
            }
            case 6:
                ((ListController) this.target).setSelection(0);
                return;
            case 7:
                LogUtil.logThrowable(this.target);
                SystemClock.uptimeMillis();
                throw null;
            case 8:
                dispatchPendingValue();
                return;
            // Room invalidation check. Under the database read lock, compareAndSet consumes one
            // pending refresh request, so concurrent runs handle each request once. It then reads
            // the changed table ids in a write transaction and notifies every registered observer
            // with that set. It returns early if the tracker is not ready, no refresh is pending,
            // or the writable database is already in a transaction; the finally block still
            // releases the lock on those paths.
            case 9: {
                ChangeTracker tracker = (ChangeTracker) this.target;
                Lock readLock = tracker.database.readWriteLock.readLock();
                Intrinsics.checkNotNullExpressionValue(readLock, "readWriteLock.readLock()");
                readLock.lock();
                Set set;
                try {
                    if (((ChangeTracker) this.target).isReady() && ((ChangeTracker) this.target).pendingRefresh.compareAndSet(true, false)) {
                        if (!((ChangeTracker) this.target).database.getOpenHelper().getWritableDatabase().inTransaction()) {
                            SupportSQLiteDatabase database = ((ChangeTracker) this.target).database.getOpenHelper().getWritableDatabase();
                            database.beginTransaction();
                            try {
                                set = collectInvalidatedTables();
                                database.setTransactionSuccessful();
                            } finally {
                                database.endTransaction();
                            }
                        } else {
                            return;
                        }
                    } else {
                        return;
                    }
                } catch (IllegalStateException e) {
                    // A closed or failing database is logged and treated as an empty set, so no
                    // observer is notified.
                    Log.e("ROOM", "Cannot run invalidation tracker. Is the db closed?", e);
                    set = SetsKt.emptySet();
                } catch (SQLiteException e) {
                    Log.e("ROOM", "Cannot run invalidation tracker. Is the db closed?", e);
                    set = SetsKt.emptySet();
                } finally {
                    readLock.unlock();
                    tracker.getClass();
                }

                // Observers are notified after the read lock is released, holding only the
                // observer map's monitor while iterating.
                if (set.isEmpty()) {
                    return;
                }

                ChangeTracker observedTracker = (ChangeTracker) this.target;
                synchronized (observedTracker.observerMap) {
                    Iterator it = observedTracker.observerMap.iterator();
                    while (it.hasNext()) {
                        ((ChangeObserver) ((Map.Entry) it.next()).getValue()).onInvalidated(set);
                    }
                }

                return;
            }
            // Ends a scroll: a layout pass re-populates the pager (its scroll state and populate()
            // are not public).
            case 10:
                ((ViewPager) this.target).requestLayout();
                return;
            // Sets the session's log timeout to 15000 ms before sending the target's options in an
            // Options.set_options message.
            case 11: {
                ExecutorService executorService = AdExecutor.executor;
                AdManager manager = AdController.getSession();
                manager.logTimeout.setTimeout(15000L);
                boolean enabled = manager.logTimeout.enabled;

                JsonStore jsonMessage = new JsonStore();
                CoreUtils.putObject2(jsonMessage, "options", ((AppOptions) this.target).options);
                ActionMessage msg = new ActionMessage(1, jsonMessage, "Options.set_options");
                msg.send();
                return;
            }
            // Tears down one ad view. Its id is removed from the store's session map under the
            // store lock, and its slot is unregistered before the destroyed message goes out. When
            // a listener is attached, both task-type branches decrement the manager's activeCount
            // and call onIdle exactly when it reaches zero. Example: 1 becomes 0 and triggers
            // onIdle; 2 becomes 1 and does not.
            case 12: {
                Context context = AdController.context;
                if (context instanceof AdColonyAdViewActivity) {
                    ((AdColonyAdViewActivity) context).e();
                }

                AdStore store = AdController.getSession().getStore();
                String adId = ((AdObject) this.target).id;
                synchronized (store.lock) {
                    ((Map<String, AdObject>) store.sessions).remove(adId);
                }
                store.unregister(((AdObject) this.target).slot);

                JsonStore jsonMessage = new JsonStore();
                CoreUtils.putString2(jsonMessage, "id", ((AdObject) this.target).id);
                ActionMessage msg = new ActionMessage(1, jsonMessage, "AdSession.on_ad_view_destroyed");
                msg.send();

                AdObjectListener listener = ((AdObject) this.target).listener;
                if (listener != null) {
                    AdTaskHolder holder = (AdTaskHolder) listener;
                    switch (holder.taskType) {
                        case 1:
                            if (--holder.manager.activeCount == 0) {
                                holder.manager.onIdle();
                            }
                            break;
                        default:
                            if (--holder.manager.activeCount == 0) {
                                holder.manager.onIdle();
                            }
                            break;
                    }
                }

                return;
            }
            // Does nothing while the current context is an interstitial activity, or when the
            // options carry no handle.
            case 13:
                if (!(AdController.context instanceof AdColonyInterstitialActivity)) {
                    AdOptions2 AdOptions2 = (AdOptions2) this.target;
                    androidx.work.B_2 workerHandle = AdOptions2.handle;
                    if (workerHandle != null) {
                        workerHandle.u(AdOptions2);
                    }
                }
                return;
            case 14:
                ((DeferredAction) this.target).perform();
                return;
            // Releases an ad web view. Callbacks are detached and replaced before the cache,
            // including disk files, is cleared, the child views removed and a blank page loaded.
            // Container teardown queues this kind for each plain web view it marks destroyed.
            case 15:
                ((AdWebView) this.target).setWebChromeClient(null);
                ((AdWebView) this.target).setWebViewClient(new BaseWebViewClient((AdWebView) this.target, 1));
                ((AdWebView) this.target).clearCache(true);
                ((AdWebView) this.target).removeAllViews();
                ((AdWebView) this.target).loadUrl("about:blank");
                return;
            case 16:
                ((AdModuleView) this.target).removeJavascriptInterface("NativeLayer");
                return;
            // The ad id is resolved and stored first; a missing context only adds a warning
            // afterwards and does not undo that.
            case 17: {
                AdSession session = (AdSession) this.target;
                session.setAdId(AdExecutor.resolveId(session.context));
                if (!AdController.isContextAvailable()) {
                    LogUtil.logWarning(true, ((StringBuilder) LogUtil.createMessage(2, "RequestNotFilled called for AdView due to a missing context. ").builder).toString(), 0, 0);
                }
                return;
            }
            // Tears down an ad container in order. Listeners are unregistered from the shared
            // registry, child views and current view state are dropped, and each module is handled
            // by its type. Video views are then stopped, every view map is cleared, and destroyed
            // is set.
            case 18: {
                AdContainer AdContainer = (AdContainer) this.target;

                // listenerKeys and listeners are parallel lists matched by index. The loop is
                // bounded by listeners, so listenerKeys needs at least as many entries. A key with
                // no list in the registry is skipped.
                for (int i = 0; i < AdContainer.listeners.size(); i++) {
                    String str = (String) AdContainer.listenerKeys.get(i);
                    MessageListener listener = (MessageListener) AdContainer.listeners.get(i);

                    ListenerRegistry listenerRegistry = AdController.getSession().getListenerRegistry();
                    synchronized (listenerRegistry.listenerMap) {
                        ArrayList<Object> list = (ArrayList) listenerRegistry.listenerMap.get(str);
                        if (list != null) {
                            list.remove(listener);
                        }
                    }
                }

                AdContainer.listenerKeys.clear();
                AdContainer.listeners.clear();
                AdContainer.removeAllViews();

                AdContainer.currentView = null;
                AdContainer.currentLayout = null;

                for (AdWebView AdWebView : ((Map<?, AdWebView>) AdContainer.modules).values()) {
                    // AdWebClient modules are left untouched here, and module views are removed
                    // from the session under both of their ids. Any other web view is marked
                    // destroyed and torn down through kind 15 on the ad thread; the isDestroyed
                    // flag keeps it from being queued twice.
                    if (AdWebView instanceof AdWebClient) {
                        continue;
                    } else if (AdWebView instanceof AdModuleView) {
                        AdManager session = AdController.getSession();
                        AdModuleView module = (AdModuleView) AdWebView;
                        session.moduleViews.remove(Integer.valueOf(module.getModuleId()));
                        session.registry.remove(module.getAdcModuleId());
                    } else {
                        if (!AdWebView.isDestroyed) {
                            AdWebView.isDestroyed = true;
                            AdThreads.submit(new BackgroundTask(AdWebView, 15));
                        }
                    }
                }

                // Each video view is stopped and flagged released before the map itself is
                // cleared.
                for (AdVideoView AdVideoView : ((Map<?, AdVideoView>) AdContainer.bridgeViews).values()) {
                    AdVideoView.stop();
                    AdVideoView.released = true;
                }

                AdContainer.bridgeViews.clear();
                AdContainer.imageViews.clear();
                AdContainer.modules.clear();
                AdContainer.buttonViews.clear();
                AdContainer.shapeViews.clear();
                AdContainer.textViews.clear();
                AdContainer.inputViews.clear();
                AdContainer.destroyed = true;

                return;
            }
            case 19:
                AdWebClient.release((AdWebClient) this.target);
                return;
            case 20:
                ((WriteFlusher) this.target).flush();
                return;
            // Sends all queued messages as one encoded batch while holding the batcher's monitor,
            // so code that also synchronizes on the batcher cannot change the queue mid-send. An
            // empty queue sends nothing. If encoding or posting throws IOException or
            // JSONException, the batch is discarded, so the same messages are not encoded again on
            // the next run.
            case 21: {
                final MessageBatcher MessageBatcher = (MessageBatcher) this.target;
                synchronized (MessageBatcher) {
                    try {
                        if (((List) MessageBatcher.pending).size() > 0) {
                            String multiMsg = MessageBatcher.encodeBatch((MessageEncoder) ((MessageBatcher) this.target).encoder, (List) ((MessageBatcher) this.target).pending);
                            ((MultiValueHolder) ((MessageBatcher) this.target).holder).postJson(multiMsg);
                            ((List) ((MessageBatcher) this.target).pending).clear();
                        }
                    } catch (IOException e) {
                        ((List) ((MessageBatcher) this.target).pending).clear();
                    } catch (JSONException e) {
                        ((List) ((MessageBatcher) this.target).pending).clear();
                    }
                }
                return;
            }
            // The target must be a String; it becomes the message field of an open_hook custom
            // message.
            case 22: {
                JsonStore jsonMessage = new JsonStore();
                CoreUtils.putString2(jsonMessage, "type", "open_hook");
                CoreUtils.putString2(jsonMessage, "message", (String) this.target);
                ActionMessage msg = new ActionMessage(0, jsonMessage, "CustomMessage.controller_send");
                msg.send();
                return;
            }
            // Sends one heartbeat. Then, only if the controller is ready, it wraps this
            // HeartbeatTask in a BridgeTask of kind 28, stores it in pending and schedules it
            // after the clock's elapsedMillis delay. When the controller is not ready, nothing is
            // scheduled and pending keeps its old value.
            case 23: {
                ActionMessage msg = new ActionMessage("AdColony.heartbeat", 1);
                msg.send();

                HeartbeatTask ht = ((HeartbeatTask) this.target);
                ht.getClass();

                if (AdController.isReady()) {
                    AdManager session = AdController.getSession();
                    IntervalClock clock = new IntervalClock(session.timeoutSource);

                    BridgeTask heartbeatTask = new BridgeTask(ht, 28, clock);

                    ht.pending = heartbeatTask;
                    AdThreads.schedule(heartbeatTask, clock.elapsedMillis());
                }
                return;
            }
            // Resets the client's response code to 0 and drops its stored result before reporting.
            // The client is notified with a result built from the fallback outcome, and that same
            // outcome goes to deliverResult.
            case 24: {
                ((BillingFlow) this.target).client.responseCode = 0;
                ((BillingFlow) this.target).client.result = null;
                BillingOutcome result = BillingResults.FALLBACK;
                ((BillingFlow) this.target).client.notifyResult(BillingResultFactory.create(24, 6, result));
                ((BillingFlow) this.target).deliverResult(result);
                return;
            }
            // Exceptions from the wrapped runnable are logged and swallowed here. Errors and other
            // non-Exception throwables still propagate.
            case 25:
                try {
                    Object obj = this.target;
                    ((Runnable) obj).run();
                } catch (Exception e) {
                    Logs.error("Executor", "Background execution failure.", e);
                }
                return;
            // Clears a stored app set id once it has gone unused too long: the expiration is the
            // last-used time plus a fixed window. Example: a stored lastUsedTime of -1 (or none)
            // gives expirationTime -1 and nothing happens. Otherwise, both the id and its
            // last-used time are removed once the current wall-clock time passes the expiration.
            case 26: {
                Context context = ((AppSetIdStore) this.target).context;
                long lastUsedTime = AppSetIdStore.prefs(context).getLong("app_set_id_last_used_time", -1L);
                long expirationTime = lastUsedTime == -1L ? -1L : lastUsedTime + 33696000000L;
                if (expirationTime != -1) {
                    if (DefaultClock.getInstance().currentTimeMillis() > expirationTime) {
                        Context context2 = ((AppSetIdStore) this.target).context;
                        // Each removal is committed synchronously. A failed commit is only logged
                        // with the package name, and the other removal is still attempted.
                        if (!AppSetIdStore.prefs(context2).edit().remove("app_set_id").commit()) {
                            String valueOf = String.valueOf(context2.getPackageName());
                            Log.e("AppSet", valueOf.length() != 0 ? "Failed to clear app set ID generated for App ".concat(valueOf) : new String("Failed to clear app set ID generated for App "));
                        }
                        if (!context2.getSharedPreferences("app_set_id_storage", 0).edit().remove("app_set_id_last_used_time").commit()) {
                            String valueOf2 = String.valueOf(context2.getPackageName());
                            Log.e("AppSet", valueOf2.length() != 0 ? "Failed to clear app set ID last used time for App ".concat(valueOf2) : new String("Failed to clear app set ID last used time for App "));
                        }
                    }
                }
            return;
            }
            // Delivers the timeout failure at most once. getAndSet(null) takes the pending
            // callback atomically, so if another path already took it, the error is simply
            // discarded.
            case 27: {
                FormLoadError error = new FormLoadError(4, "Web view timed out.");
                AdCallback callback = (AdCallback) ((FormLoader) this.target).pendingCallback.getAndSet(null);
                if (callback != null) {
                    callback.onFailure(error.toFormError());
                    return;
                }
                return;
            }
            // Runs after consent information loads and decides between showing the consent form
            // and moving on. consentInformation must already be initialized, otherwise Kotlin's
            // uninitialized-property exception is thrown.
            case 28: {
                final ConsentLoadListener ConsentLoadListener = (ConsentLoadListener) this.target;
                int defaultValue = StartActivity.DEFAULT_VALUE;

                final StartActivity activity = ConsentLoadListener.activity;
                Intrinsics.checkNotNullParameter(activity, "this$0");

                final Button buttonStart = ConsentLoadListener.button;
                Intrinsics.checkNotNullParameter(buttonStart, "$buttonStart");

                if (activity.consentInformation == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("consentInformation");
                    throw null;
                }
                int status = activity.consentInformation.getConsentStatus();

                String logTag = activity.logTag;
                // 2: consent is required
                if (status == 2) {
                    if (activity.consentInformation == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("consentInformation");
                        throw null;
                    }
                    // Loads the form only if one is held. Otherwise the start button is re-enabled
                    // so the user can proceed without it.
                    if (activity.consentInformation.formHolder.form.get() != null) {
                        activity.loadConsentForm(buttonStart);
                    } else {
                        Log.d(logTag, "no EWRConsentForm available");
                        buttonStart.setEnabled(true);
                    }
                } else {
                    // Consent is stored for the current versionCode only if it is not already
                    // stored. MainActivity is started on every pass through this path, flagged
                    // with application_launched.
                    Log.d(logTag, "EWRConsentForm already obtained or not required. continuing to launching MainActivity");
                    buttonStart.setEnabled(true);
                    StorageManager storage = activity.storage;
                    Intrinsics.checkNotNull(storage);
                    if (!storage.isEwrConsentGiven(activity.versionCode)) {
                        StorageManager storageManager = activity.storage;
                        Intrinsics.checkNotNull(storageManager);
                        storageManager.setEwrConsentGiven(activity.versionCode);
                    }
                    Intent intent = new Intent(activity, MainActivity.class);
                    intent.putExtra("application_launched", true);
                    activity.startActivity(intent);
                }
            return;
            }
            // Handles the app entering the background. It marks this in settings and on the host,
            // and ends the session timer unless running in the service process. It then writes
            // either an _ab event or a debug line with the timestamp. Any kind not matched above
            // lands here, so the target must be a BackgroundEvent.
            default: {
                BackgroundEvent event = (BackgroundEvent) this.target;
                LifecycleTracker partner = event.partner;
                ((MeasurementHost) partner.host).checkInitialized();
                ((MeasurementHost) partner.host).getLog().info.log("Application going to the background");
                ((MeasurementHost) partner.host).getSettings().backgroundedPref.set(true);
                MeasurementHost host = (MeasurementHost) partner.host;
                host.checkInitialized();
                host.isBackgrounded = true;

                // The RECORD_BEFORE_CANCEL flag only swaps the order of recording the elapsed time
                // and cancelling the timer; both happen either way.
                if (!((MeasurementHost) partner.host).getConfig().isServiceProcess()) {
                    boolean recordFirst = ((MeasurementHost) partner.host).getConfig().isEnabled(null, MeasurementFlags.RECORD_BEFORE_CANCEL);
                    long time = event.elapsedTime;
                    if (recordFirst) {
                        ((MeasurementHost) partner.host).sessionTracker.record(time, false, false);
                        ((MeasurementHost) partner.host).sessionTracker.timer.cancel();
                    } else {
                        ((MeasurementHost) partner.host).sessionTracker.timer.cancel();
                        ((MeasurementHost) partner.host).sessionTracker.record(time, false, false);
                    }
                }

                ((O4_2) P4_2.B.get()).getClass();

                // With LOG_BACKGROUND_TIMESTAMP enabled, only the debug line is written and no _ab
                // event is logged.
                boolean logTimestamp = ((MeasurementHost) partner.host).getConfig().isEnabled(null, MeasurementFlags.LOG_BACKGROUND_TIMESTAMP);
                long timestamp = event.timestamp;

                if (!logTimestamp) {
                    ((MeasurementHost) partner.host).getEvents().logEvent(timestamp, new Bundle(), "auto", "_ab");
                } else {
                    ((MeasurementHost) partner.host).getLog().debug.logValue(timestamp, "Application backgrounded at: timestamp_millis");
                }
            }
        }
    }

    /**
     * Always builds kind 26, the app set id expiry check, for the given store.
     */
    public BackgroundTask(AppSetIdStore store) {
        this.kind = 26;
        this.target = store;
    }

    /**
     * Same as the first constructor with the arguments swapped; container teardown uses this form
     * for kind 15.
     */
    public BackgroundTask(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}

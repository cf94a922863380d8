/*
 * Bundles many unrelated callbacks into one class: the int type picks a role and target holds the
 * object that role works on, so each method casts target to the type it needs and works only when
 * the instance was built with a matching target. One group keeps a measurement session alive:
 * updateSession and checkForeground detect a timeout and raise the new-session flag, and
 * startSession stores the session id and logs the start events. Other members react to views
 * (swipe dismissal, window and app bar insets, screen bounds), route navigation menu clicks
 * between three activities, encode payloads as JSON, and build objects through a no-argument
 * constructor.
 */
package app.session;

import android.app.ActivityManager;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.gms.internal.measurement.V4_2;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.behavior.SwipeDismissBehavior;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.internal.ViewUtils;
import com.google.gson.internal.ObjectConstructor;
import com.google.gson.internal.bind.q_2;
import com.google.gson.internal.reflect.ReflectionHelper;

import de.norlevio.dartcounter.MainActivity;
import de.norlevio.dartcounter.ManagePlayersActivity;
import de.norlevio.dartcounter.R;
import de.norlevio.dartcounter.StatisticsActivity;

import app.accessibility.SwipeCallbacks;
import app.callbacks.SelectionHandler;
import app.compat.AppBarInsetsListener;
import app.compat.ViewRegistry;
import app.encoding.EncoderConfig;
import app.encoding.JsonEncoderContext;
import app.geometry.ViewBounds;
import app.json.JsonWritable;
import app.json.SessionListener;
import app.model.Payload;
import app.navigation.ActionBarPresenter;
import app.navigation.ItemCallback;
import app.snapshot.ElementProvider;
import app.tasks.Continuation;
import app.tasks.Task;
import app.toggle.ActionHandler;

import java.io.BufferedWriter;
import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Objects;
import java.util.WeakHashMap;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

import sdk.AdController;

public final class SessionCallback implements Continuation, AppBarInsetsListener, SwipeCallbacks, ViewUtils.OnApplyWindowInsetsListener, ActionHandler, MenuBuilder.Callback, ObjectConstructor, SessionListener, JsonWritable, ElementProvider {
    /**
     * Selects the role: getViewBounds returns zeros for 19, toString reads a Field for 16, and the
     * single-argument constructor makes an int[2] buffer only for 20.
     */
    public int type;
    /**
     * Holds the object the role acts on; methods cast it without checks, so a mismatched target
     * raises ClassCastException.
     */
    public Object target;

    public SessionCallback(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    public SessionCallback(int type) {
        this.type = type;
        // Type 20 gets the two-slot buffer that getViewBounds writes screen coordinates into;
        // every other type gets an empty Bundle for putStringValue.
        if (type != 20) {
            this.target = new Bundle();
        } else {
            this.target = new int[2];
        }

    }

    /**
     * Must run on the worker thread after initialization. On timeout it raises the new-session
     * flag and, with the session flag enabled, tells the session service; it then records
     * timeMillis as the last active time and starts a session whenever the flag is set, including
     * a flag raised earlier by checkForeground that was never cleared.
     */
    public final void updateSession(long timeMillis, boolean foreground) {
        ((MeasurementHost)this.target).checkOnWorkerThread();
        ((MeasurementHost)this.target).checkInitialized();
        if (((MeasurementHost)this.target).getPrefs().isSessionTimedOut(timeMillis)) {
            ((MeasurementHost)this.target).getPrefs().startNewSession.set(true);
            V4_2.a();
            if (((MeasurementHost)this.target).getConfig().isEnabled(null, Flags.sessionFlag))
                ((MeasurementHost)this.target).getSessionService().onNewSession();
        }
        ((MeasurementHost)this.target).getPrefs().lastActiveTime.set(timeMillis);
        if (((MeasurementHost)this.target).getPrefs().startNewSession.get())
            startSession(timeMillis);
    }

    /**
     * Uses the current clock time rather than a caller value. If the session has timed out the
     * flag is raised, but a session starts here only while the process is in the foreground;
     * otherwise the flag waits for the next updateSession.
     */
    public final void checkForeground() {
        ((MeasurementHost)this.target).checkOnWorkerThread();
        if (((MeasurementHost)this.target).getPrefs().isSessionTimedOut(((MeasurementHost)this.target).getClock().currentTimeMillis())) {
            ((MeasurementHost)this.target).getPrefs().startNewSession.set(true);
            ActivityManager.RunningAppProcessInfo runningAppProcessInfo = new ActivityManager.RunningAppProcessInfo();
            ActivityManager.getMyMemoryState(runningAppProcessInfo);
            // 100 is RunningAppProcessInfo.IMPORTANCE_FOREGROUND.
            if (runningAppProcessInfo.importance == 100) {
                ((MeasurementHost)this.target).getLogger().verbose.log("Detected application was in foreground");
                startSession(((MeasurementHost)this.target).getClock().currentTimeMillis());
            }
        }
    }

    /**
     * Returns early when the host is disabled, leaving the new-session flag and last active time
     * unchanged.
     */
    public final void startSession(long timeMillis) {
        ((MeasurementHost)this.target).checkOnWorkerThread();
        if (!((MeasurementConfig)((MeasurementHost)this.target).host).isEnabled())
            return;
        ((MeasurementHost)this.target).getPrefs().lastActiveTime.set(timeMillis);
        // Elapsed realtime is only logged; the session id comes from timeMillis.
        long l = ((MeasurementHost)this.target).getClock().elapsedRealtime();
        ((MeasurementHost)this.target).getLogger().verbose.log(Long.valueOf(l), "Session started, time");
        // The session id is the wall-clock time in whole seconds, truncated: 90,500 ms gives 90.
        l = timeMillis / 1000L;
        ((MeasurementHost)this.target).getEventLogger().setUserProperty("auto", "_sid", Long.valueOf(l), timeMillis);
        ((MeasurementHost)this.target).getPrefs().sessionId.set(l);
        ((MeasurementHost)this.target).getPrefs().startNewSession.set(false);
        Bundle bundle = new Bundle();
        bundle.putLong("_sid", l);
        ((MeasurementHost)this.target).getEventLogger().logEvent(timeMillis, bundle, "auto", "_s");
        String str = ((MeasurementHost)this.target).getPrefs().featureRollouts.get();
        // TextUtils.isEmpty covers both a null and an empty stored value, so the rollout event is
        // logged only when something is stored.
        if (!TextUtils.isEmpty(str)) {
            // A fresh bundle keeps the _sid value out of the _ssr event.
            bundle = new Bundle();
            bundle.putString("_ffr", str);
            ((MeasurementHost)this.target).getEventLogger().logEvent(timeMillis, bundle, "auto", "_ssr");
        }
    }

    /**
     * Returns false and leaves the view untouched when canSwipeDismissView(view) rejects it.
     */
    @Override
    public final boolean onSwipeDismiss(View view) {
        if (((SwipeDismissBehavior)this.target).canSwipeDismissView(view)) {
            int i;
            WeakHashMap weakHashMap = ViewRegistry.viewMap;
            // i becomes 1 for a right-to-left layout and 0 otherwise.
            if (view.getLayoutDirection() == 1) {
                i = 1;
            } else {
                i = 0;
            }
            // The swipe direction has no public getter; 0 is the direction this class sets.
            int j = SwipeDismissBehavior.SWIPE_DIRECTION_START_TO_END;
            // With direction 0 in RTL, or 1 in LTR, the view slides one width to the left. Otherwise it
            // slides one width to the right.
            if ((j == 0 && i != 0) || (j == 1 && i == 0)) {
                i = -view.getWidth();
            } else {
                i = view.getWidth();
            }
            // Example: a 300-pixel-wide view in a left-to-right layout with direction 0 moves 300
            // right, then turns fully transparent before the listener hears of the dismissal.
            view.offsetLeftAndRight(i);
            view.setAlpha(0.0F);
            SwipeDismissBehavior.OnDismissListener listener = ((SwipeDismissBehavior)this.target).getListener();
            if (listener != null)
                listener.onDismiss(view);
            return true;
        }
        return false;
    }

    @Override
    public final void onMenuModeChange(MenuBuilder menu) {}

    /**
     * Type 19 always reports an empty rectangle. Otherwise a null view also gives zeros, and a
     * real view writes its screen position into the shared target buffer, which each call
     * overwrites, so target must be an int[2] like the one the type-20 constructor makes.
     */
    public final JSONObject getViewBounds(View view) {
        switch (type) {
            case 19:
                return ViewBounds.of(0, 0, 0, 0);
            default:
                JSONObject jsonObject;
                if (view == null) {
                    jsonObject = ViewBounds.of(0, 0, 0, 0);
                } else {
                    int i = view.getWidth();
                    int j = view.getHeight();
                    view.getLocationOnScreen((int[])target);
                    int[] location = (int[])target;
                    jsonObject = ViewBounds.of(location[0], location[1], i, j);
                }
                return jsonObject;
        }
    }

    /**
     * Builds a fresh encoder context from the configuration stored in target on each call, encodes
     * the payload, finishes it and flushes the JSON writer so the output reaches writer; the
     * writer itself is not closed.
     */
    public final void writeTo(Payload payload, BufferedWriter writer) throws IOException {
        EncoderConfig config = (EncoderConfig) target;
        JsonEncoderContext context = new JsonEncoderContext(writer, config.objectEncoders, config.valueEncoders, config.fallbackEncoder, config.ignoreNulls);
        context.add(payload);
        context.finish();
        context.jsonWriter.flush();
    }

    /// Continuation ///
    @Override
    public final Object then(Task task) {
        // The task's result is not read; the target collection is copied into a new list, so
        // AdController.fromList receives a copy rather than the source collection.
        ArrayList list = new ArrayList();
        list.addAll((Collection) target);
        return AdController.fromList(list);
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(final View v, final WindowInsetsCompat windowInsets, final ViewUtils.RelativePadding relativePadding) {
        // Adds the system window insets to the stored padding: bottom directly, and left and right
        // mapped to start and end by layout direction. Example: in RTL with left 10 and right 20,
        // start grows by 20 and end by 10.
        relativePadding.bottom += windowInsets.getSystemWindowInsetBottom();
        final WeakHashMap weakHashMap = ViewRegistry.viewMap;
        final boolean rtl = v.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
        final int left = windowInsets.getSystemWindowInsetLeft();
        final int right = windowInsets.getSystemWindowInsetRight();
        relativePadding.start += rtl ? right : left;
        relativePadding.end += rtl ? left : right;
        v.setPaddingRelative(relativePadding.start, relativePadding.top, relativePadding.end, relativePadding.bottom);
        return windowInsets;
    }

    @Override
    public final boolean onMenuItemSelected(final MenuBuilder menu, final MenuItem menuItem) {
        // Routes bottom navigation clicks: the presenter's item callback is a SelectionHandler
        // whose type says which activity is showing. With no callback nothing happens, and the
        // method always returns false.
        final ActionBarPresenter mActionBarPresenter = (ActionBarPresenter) target;
        final int defaultId = ActionBarPresenter.defaultId;
        mActionBarPresenter.getClass();
        final ItemCallback mCallback = ((ActionBarPresenter)target).itemCallback;
        if (mCallback != null) {
            final SelectionHandler handler = (SelectionHandler) mCallback;
            final int handlerType = handler.type;
            final Object handlerTarget = handler.target;
            // Type 16 is the players screen, 15 the main screen, and any other type is treated as
            // the statistics screen.
            switch (handlerType) {
                case 16: { // ManagePlayersActivity
                    final ManagePlayersActivity activity_ = (ManagePlayersActivity) handlerTarget;
                    final int NOT_SET = ManagePlayersActivity.defaultFlag;
                    Intrinsics.checkNotNull(activity_, "this$0");
                    Intrinsics.checkNotNull(menuItem, "item");
                    final int itemId = menuItem.getItemId();
                    Intent myIntent = new Intent(activity_, MainActivity.class);
                    if (itemId != R.id.nav_home) {
                        if (itemId == R.id.nav_statistics) {
                            myIntent = new Intent(activity_, StatisticsActivity.class);
                        }
                    }
                    else {
                        myIntent = new Intent(activity_, MainActivity.class);
                    }
                    // Only the home and statistics items start an activity, using the shared enter
                    // and exit animations; any other id does nothing.
                    if (itemId == R.id.nav_home || itemId == R.id.nav_statistics) {
                        activity_.startActivity(myIntent);
                        activity_.overridePendingTransition(R.anim.nav_enter, R.anim.nav_exit);
                        break;
                    }
                    break;
                }
                case 15: { // MainActivity
                    final MainActivity activity_ = (MainActivity) handlerTarget;
                    final int n = MainActivity.defaultFlag;
                    Intrinsics.checkNotNull(activity_, "this$0");
                    Intrinsics.checkNotNull(menuItem, "item");
                    final int itemId = menuItem.getItemId();
                    Intent myIntent = new Intent(activity_, StatisticsActivity.class);
                    if (itemId != R.id.nav_players) {
                        if (itemId == R.id.nav_statistics) {
                            myIntent = new Intent(activity_, StatisticsActivity.class);
                        }
                    }
                    else {
                        myIntent = new Intent(activity_, ManagePlayersActivity.class);
                    }
                    // Same rule: only the players and statistics items start an activity.
                    if (itemId == R.id.nav_players || itemId == R.id.nav_statistics) {
                        activity_.startActivity(myIntent);
                        activity_.overridePendingTransition(R.anim.nav_enter, R.anim.nav_exit);
                        break;
                    }
                    break;
                }
                default: { // StatisticsActivity
                    final StatisticsActivity activity_ = (StatisticsActivity) handlerTarget;
                    final int NOT_SET2 = StatisticsActivity.NOT_SET;
                    Intrinsics.checkNotNull(activity_, "this$0");
                    Intrinsics.checkNotNull(menuItem, "item");
                    final int itemId = menuItem.getItemId();
                    Intent myIntent = new Intent(activity_, MainActivity.class);
                    if (itemId != R.id.nav_home) {
                        if (itemId == R.id.nav_players) {
                            myIntent = new Intent(activity_, ManagePlayersActivity.class);
                        }
                    }
                    else {
                        myIntent = new Intent(activity_, MainActivity.class);
                    }
                    if (itemId == R.id.nav_home || itemId == R.id.nav_players) {
                        activity_.startActivity(myIntent);
                        activity_.overridePendingTransition(R.anim.nav_enter, R.anim.nav_exit);
                        break;
                    }
                    break;
                }
            }
        }
        return false;
    }

    /// AppBarLayout ///
    @Override
    public final WindowInsetsCompat applyAppBarInsets(View view, WindowInsetsCompat windowInsets) {
        // The layout's tag stores the last insets applied. When fitsSystemWindows is off, null is
        // stored instead, and only a change, compared with Objects.equals, updates drawing and
        // requests a new layout.
        AppBarLayout appBarLayout = (AppBarLayout) target;
        appBarLayout.getClass();
        WeakHashMap weakHashMap = ViewRegistry.viewMap;
        WindowInsetsCompat insets;
        if (appBarLayout.getFitsSystemWindows()) {
            insets = windowInsets;
        } else {
            insets = null;
        }
        if (!Objects.equals(appBarLayout.getTag(), insets)) {
            appBarLayout.setTag(insets);
            boolean willNotDraw;
            // Drawing is skipped when there is no status bar foreground or no positive top inset.
            if (appBarLayout.getStatusBarForeground() == null || insets == null || insets.getSystemWindowInsetTop() <= 0) {
                willNotDraw = true;
            } else {
                willNotDraw = false;
            }
            appBarLayout.setWillNotDraw(willNotDraw);
            appBarLayout.requestLayout();
        }
        // The insets are returned unchanged whether or not they were applied.
        return windowInsets;
    }

    @Override
    public final Object construct() {
        try {
            // Wraps each reflective failure in a RuntimeException; for InvocationTargetException
            // the attached cause is the exception the constructor itself threw.
            return ((Constructor)target).newInstance();
        } catch (final InstantiationException e) {
            throw new RuntimeException(
                    "Failed to invoke constructor '" + ReflectionHelper.constructorToString((Constructor)target) + "' with no args",
                    e);
        } catch (final InvocationTargetException e) {
            throw new RuntimeException(
                    "Failed to invoke constructor '" + ReflectionHelper.constructorToString((Constructor)target) + "' with no args",
                    e.getCause());
        } catch (final IllegalAccessException e) {
            throw new RuntimeException(
                    "Unexpected IllegalAccessException occurred (Gson 2.10.1). Certain ReflectionAccessFilter features require Java >= 9 to work correctly. If you are not using ReflectionAccessFilter, report this to the Gson maintainers.",
                    e);
        }
    }

    @Override
    public final String toString() {
        // Type 16 holds a Field in target, so its text is returned; other types use the default
        // Object text.
        switch (type) {
            case 16:
                return ((Field)target).toString();
            default:
                return super.toString();
        }
    }

    public final void putStringValue(String key, String value) {
        // A null value fails here; the key is not checked.
        Intrinsics.checkNotNull(value, "value");
        ((Bundle)target).putString(key, value);
    }

    public SessionCallback(final MaterialButtonToggleGroup group) {
        this(group, 5);
    }

    public SessionCallback(final q_2 factory) {
        this(factory, 18);
    }

    // Configures the behaviour's alpha fade distances and swipe direction; no target is kept.
    public SessionCallback(SwipeDismissBehavior behavior) {
        // Target stays null for this role.
        this.type = 11;
        behavior.getClass();
        // Both distances are clamped to 0..1, so 0.1 and 0.6 pass through unchanged; direction 0
        // is the value onSwipeDismiss assumes.
        behavior.setStartAlphaSwipeDistance(Math.min(Math.max(0.0F, 0.1F), 1.0F));
        behavior.setEndAlphaSwipeDistance(Math.min(Math.max(0.0F, 0.6F), 1.0F));
        behavior.setSwipeDirection(0);
    }
}

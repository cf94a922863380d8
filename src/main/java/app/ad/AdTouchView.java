/*
 * Turns touches on an image view into action messages sent to its container's module. Each message
 * carries the view id, the ad session id, view-local coordinates and the same point shifted by the
 * container offsets. A lift counts as ended only strictly inside the view's stored width and
 * height, otherwise as cancelled. Outside standalone containers, a lift also makes this session's
 * ad the manager's current ad. isSameAd lets message handlers check that a message targets this
 * view.
 */
package app.ad;

import android.content.Context;
import android.view.MotionEvent;
import android.widget.ImageView;

import java.util.Map;

import sdk.AdController;
import store.AdStore;
import app.util.CoreUtils;

public final class AdTouchView extends ImageView {
	/**
	 * Must be set before any touch or isSameAd call, because both dereference it.
	 */
	public AdContainer adContainer;
	public int viewId;
	/**
	 * Added to view-local touch points to give container coordinates.
	 */
	public int containerOffsetX;
	public int containerOffsetY;
	/**
	 * Bounds for the ended-or-cancelled test on a lift; these fields are used, not the measured
	 * view size.
	 */
	public int width;
	public int height;
	public String adSessionId;
	public boolean scaleByDensity;
	public boolean invertY;
	public boolean wrapContent;
	public String filePath;

	public AdTouchView(Context context) { super(context); }

	/**
	 * A message matches only when its id, container id and ad session id all equal this view's
	 * values.
	 */
	public static boolean isSameAd(AdTouchView adTouchView, ActionMessage actionMessage) {
		JsonStore jsonStore = actionMessage.payload;
		return jsonStore.optInt("id") == adTouchView.viewId
					 && jsonStore.optInt("container_id") == adTouchView.adContainer.containerId
					 && jsonStore.optString("ad_session_id").equals(adTouchView.adContainer.adSessionId);
	}

	@Override
	public final boolean onTouchEvent(MotionEvent motionEvent) {
		AdManager adManager = AdController.getAdManager();
		AdStore AdStore = adManager.getAdStore();
		// Masking strips the pointer index bits, so every extra finger's down or up maps to plain
		// POINTER_DOWN or POINTER_UP.
		int action = motionEvent.getAction() & MotionEvent.ACTION_MASK;
		// Other actions return false so the event stays unconsumed; every listed action returns
		// true below.
		if (action != MotionEvent.ACTION_DOWN && action != MotionEvent.ACTION_UP
				&& action != MotionEvent.ACTION_CANCEL && action != MotionEvent.ACTION_MOVE
				&& action != MotionEvent.ACTION_POINTER_DOWN && action != MotionEvent.ACTION_POINTER_UP)
			return false;
		int x = (int) motionEvent.getX();
		int y = (int) motionEvent.getY();
		// Fields are filled from the primary pointer first; the pointer cases overwrite them with
		// the pointer that changed.
		JsonStore jsonStore = new JsonStore();
		CoreUtils.putInteger2(this.viewId, jsonStore, "view_id");
		CoreUtils.putString2(jsonStore, "ad_session_id", this.adSessionId);
		CoreUtils.putInteger2(this.containerOffsetX + x, jsonStore, "container_x");
		CoreUtils.putInteger2(this.containerOffsetY + y, jsonStore, "container_y");
		CoreUtils.putInteger2(x, jsonStore, "view_x");
		CoreUtils.putInteger2(y, jsonStore, "view_y");
		AdContainer container = this.adContainer;
		// The id key carries the container's Android view id; viewId goes under view_id.
		CoreUtils.putInteger2(container.getId(), jsonStore, "id");
		switch (action) {
			case MotionEvent.ACTION_DOWN:
				new ActionMessage(container.moduleId, jsonStore, "AdContainer.on_touch_began").send();
				break;
			case MotionEvent.ACTION_MOVE:
				new ActionMessage(container.moduleId, jsonStore, "AdContainer.on_touch_moved").send();
				break;
			case MotionEvent.ACTION_UP:
				// Unless the container is standalone, the ad stored under this session id becomes
				// the manager's current ad before the lift is reported.
				if (!container.isStandalone)
					adManager.currentAd = (AdObject) ((Map) AdStore.ads).get(this.adSessionId);
				// Bounds are strict: with width 100, a lift at x 0 or x 100 is cancelled, and one
				// at x 50 ended.
				if (x > 0 && x < this.width && y > 0 && y < this.height) {
					new ActionMessage(container.moduleId, jsonStore, "AdContainer.on_touch_ended").send();
				} else {
					new ActionMessage(container.moduleId, jsonStore, "AdContainer.on_touch_cancelled").send();
				}
				break;
			case MotionEvent.ACTION_POINTER_DOWN:
				// ACTION_POINTER_INDEX_SHIFT is 8, so an action of 0x105 yields pointer index 1.
				int actionIndex = (motionEvent.getAction() & MotionEvent.ACTION_POINTER_INDEX_MASK)
						>> MotionEvent.ACTION_POINTER_INDEX_SHIFT;
				CoreUtils.putInteger2(((int) motionEvent.getX(actionIndex)) + this.containerOffsetX,
						jsonStore, "container_x");
				CoreUtils.putInteger2(((int) motionEvent.getY(actionIndex)) + this.containerOffsetY,
						jsonStore, "container_y");
				CoreUtils.putInteger2((int) motionEvent.getX(actionIndex), jsonStore, "view_x");
				CoreUtils.putInteger2((int) motionEvent.getY(actionIndex), jsonStore, "view_y");
				// A further finger going down is reported as a new touch began, at that finger's
				// position.
				new ActionMessage(container.moduleId, jsonStore, "AdContainer.on_touch_began").send();
				break;
			case MotionEvent.ACTION_POINTER_UP:
				int actionIndex2 = (motionEvent.getAction() & MotionEvent.ACTION_POINTER_INDEX_MASK)
						>> MotionEvent.ACTION_POINTER_INDEX_SHIFT;
				int x2 = (int) motionEvent.getX(actionIndex2);
				int y2 = (int) motionEvent.getY(actionIndex2);
				CoreUtils.putInteger2(
						((int) motionEvent.getX(actionIndex2)) + this.containerOffsetX, jsonStore,
						"container_x");
				CoreUtils.putInteger2(
						((int) motionEvent.getY(actionIndex2)) + this.containerOffsetY, jsonStore,
						"container_y");
				CoreUtils.putInteger2((int) motionEvent.getX(actionIndex2), jsonStore, "view_x");
				CoreUtils.putInteger2((int) motionEvent.getY(actionIndex2), jsonStore, "view_y");
				// Same current-ad update and strict bounds test as a single lift, applied to the
				// lifted pointer's position.
				if (!container.isStandalone)
					adManager.currentAd = (AdObject) ((Map) AdStore.ads).get(this.adSessionId);
				if (x2 > 0 && x2 < this.width && y2 > 0 && y2 < this.height) {
					new ActionMessage(container.moduleId, jsonStore, "AdContainer.on_touch_ended").send();
				} else {
					new ActionMessage(container.moduleId, jsonStore, "AdContainer.on_touch_cancelled").send();
				}
				break;
			case MotionEvent.ACTION_CANCEL:
				// A cancel is always reported as cancelled, with no bounds test and no current-ad
				// update.
				new ActionMessage(container.moduleId, jsonStore, "AdContainer.on_touch_cancelled").send();
				break;
		}
		return true;
	}
}

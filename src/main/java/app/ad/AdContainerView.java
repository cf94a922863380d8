/*
 * Reports touches on an ad view as ActionMessages to its container's module, and maps alignment
 * indices to gravity values. Each touch payload carries this view's id and ad session, view-local
 * and container-relative coordinates, and the container's id. Lifting a finger can also make the
 * store's ad for this session the manager's active ad. isForThisView checks incoming messages
 * against the view id, the container id and the session id.
 */
package app.ad;

import android.content.Context;
import android.view.MotionEvent;
import android.widget.EditText;

import java.util.Map;

import app.util.CoreUtils;

import sdk.AdController;

import store.AdStore;

public final class AdContainerView extends EditText {
   public int adViewId;
   /**
    * Added to touch coordinates to turn view-local positions into container positions.
    */
   public int containerOffsetX;
   public int containerOffsetY;
   public int width;
   public int height;
   public int fontSize;
   public int fontStyle;
   public int fontFamily;
   public int alignX;
   public int alignY;
   public String adSessionId;
   public String text;
   public String fontColor;
   public String backgroundColor;
   /**
    * Supplies the container id, module id, session id and suppressActiveAd flag that both methods
    * read, so it must be non-null before a touch or a match check.
    */
   public AdContainer container;

   // Maps an alignment index (0, 1, 2) to an Android gravity value; anything else is centered.
   public static int toGravity(int alignment, boolean horizontal) {
      // Example: alignment 1 gives 8388611 (Gravity.START) when horizontal and 48 (Gravity.TOP)
      // otherwise, 2 gives END or BOTTOM, and 0 gives CENTER_HORIZONTAL or CENTER_VERTICAL.
      if(alignment != 0) {
         if(alignment != 1) {
            if(alignment != 2) {
               return 17;
            }
            if(horizontal) {
               return 8388613;
            }
            return 80;
         }
         if(horizontal) {
            return 8388611;
         }
         return 48;
      }
      if(horizontal) {
         return 1;
      }
      return 16;
   }

   // True when the message targets this view inside its current container and ad session.
   public final boolean isForThisView(ActionMessage message) {
      JsonStore data = message.data;
      if(data.optInt("id") == this.adViewId) {
         int containerId = data.optInt("container_id");
         AdContainer container = this.container;
         // The container id and session come from the current container, so a view given another
         // container stops matching messages meant for the old one.
         if(containerId == container.containerId && data.optString("ad_session_id").equals(container.adSessionId)) {
            return true;
         }
      }
      return false;
   }

   public final boolean onTouchEvent(MotionEvent event) {
      AdManager manager = AdController.getManager();
      AdStore store = manager.getAdStore();
      // Masks off the pointer index bits, keeping only the action code: 0 down, 1 up, 2 move, 3
      // cancel, and 5 and 6 for a secondary pointer going down or up.
      int action = event.getAction() & 255;
      // Any other action returns false, which leaves the event unconsumed and sends nothing.
      if(action != 0 && action != 1 && action != 3 && action != 2 && action != 5 && action != 6) {
         return false;
      } else {
         // Coordinates are truncated to ints; with offsets (100, 50), a touch at (12.7, 30.2)
         // reports view (12, 30) and container (112, 80).
         int touchX = (int)event.getX();
         int touchY = (int)event.getY();
         JsonStore payload = new JsonStore();
         CoreUtils.putInteger2(this.adViewId, payload, "view_id");
         CoreUtils.putString2(payload, "ad_session_id", this.adSessionId);
         CoreUtils.putInteger2(this.containerOffsetX + touchX, payload, "container_x");
         CoreUtils.putInteger2(this.containerOffsetY + touchY, payload, "container_y");
         CoreUtils.putInteger2(touchX, payload, "view_x");
         CoreUtils.putInteger2(touchY, payload, "view_y");
         AdContainer container = this.container;
         CoreUtils.putInteger2(container.containerId, payload, "id");
         switch(action) {
         case 0:
            (new ActionMessage(container.moduleId, payload, "AdContainer.on_touch_began")).send();
            return true;
         case 1:
            // Unless the container suppresses it, the ad stored under this view's session becomes
            // the manager's active ad.
            if(!container.suppressActiveAd) {
               manager.activeAd = (AdObject)((Map)store.adsBySession).get(this.adSessionId);
            }

            (new ActionMessage(container.moduleId, payload, "AdContainer.on_touch_ended")).send();
            break;
         case 2:
            (new ActionMessage(container.moduleId, payload, "AdContainer.on_touch_moved")).send();
            break;
         case 3:
            (new ActionMessage(container.moduleId, payload, "AdContainer.on_touch_cancelled")).send();
            break;
         case 4:
         default:
            break;
         case 5:
            // Secondary pointer: report the coordinates of the pointer that went down.
            int pointerIndex = (event.getAction() & '\uff00') >> 8;
            // Overwrites the primary-pointer coordinates already in the payload; an action of
            // 0x0105 gives pointer index 1.
            CoreUtils.putInteger2((int)event.getX(pointerIndex) + this.containerOffsetX, payload, "container_x");
            CoreUtils.putInteger2((int)event.getY(pointerIndex) + this.containerOffsetY, payload, "container_y");
            CoreUtils.putInteger2((int)event.getX(pointerIndex), payload, "view_x");
            CoreUtils.putInteger2((int)event.getY(pointerIndex), payload, "view_y");
            (new ActionMessage(container.moduleId, payload, "AdContainer.on_touch_began")).send();
            break;
         case 6:
            // Same as case 5 but for a secondary pointer lifting, which also updates the active ad
            // as in case 1.
            pointerIndex = (event.getAction() & '\uff00') >> 8;
            CoreUtils.putInteger2((int)event.getX(pointerIndex) + this.containerOffsetX, payload, "container_x");
            CoreUtils.putInteger2((int)event.getY(pointerIndex) + this.containerOffsetY, payload, "container_y");
            CoreUtils.putInteger2((int)event.getX(pointerIndex), payload, "view_x");
            CoreUtils.putInteger2((int)event.getY(pointerIndex), payload, "view_y");
            if(!container.suppressActiveAd) {
               manager.activeAd = (AdObject)((Map)store.adsBySession).get(this.adSessionId);
            }

            (new ActionMessage(container.moduleId, payload, "AdContainer.on_touch_ended")).send();
         }

         // Every handled action consumes the event, including those that break out of the switch.
         return true;
      }
   }

   public AdContainerView(Context context) {
      super(context);
   }
}

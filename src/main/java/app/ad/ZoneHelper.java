package app.ad;

import sdk.AdController;
import app.log.AdLogger;

/**
 * Zone settings keyed by zoneId.
 */
public final class ZoneHelper {
   public boolean zoneEnabled;
   public int zoneCount;
   public int zoneFlags;
   public int zoneState;
   public int zoneType;
   public String zoneName;
   public String zoneId;

   public ZoneHelper(String zoneId) {
      this.zoneId = zoneId;
   }

   // Returns the value unchanged while the SDK is usable, otherwise logs and returns 0.
   public static int checkAvailable(int value) {
      // Blocked when the SDK is not configured, disabled or suspended. Each blocked call logs one
      // entry.
      if(!AdController.isConfigured() || AdController.getManager().disabled || AdController.getManager().suspended) {
         AdLogger.log(false, ((StringBuilder)AdLogger.entry(2, "The AdColonyZone API is not available while AdColony is disabled.").buffer).toString(), 0, 0);
         value = 0;
      }

      return value;
   }

   // Returns the value unchanged while the SDK is usable, otherwise logs and returns "".
   public static String checkZoneId(String value) {
      // Same check as checkAvailable, but a blocked call returns an empty string rather than null.
      if(!AdController.isConfigured() || AdController.getManager().disabled || AdController.getManager().suspended) {
         AdLogger.log(false, ((StringBuilder)AdLogger.entry(2, "The AdColonyZone API is not available while AdColony is disabled.").buffer).toString(), 0, 0);
         value = "";
      }

      return value;
   }
}

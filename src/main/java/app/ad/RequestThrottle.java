/*
 * Decides whether to throttle a request, using static state that lives for the whole process.
 * Times are whole seconds since the epoch, cast to int.
 */
package app.ad;

import android.os.Bundle;

import java.util.HashMap;

public abstract class RequestThrottle {
    /**
     * Second at which a type-0 check last passed. It starts at 0, so the first check passes.
     */
    public static int lastCheck;
    public static final HashMap zoneCount;
    public static final HashMap zoneFirstSeen;

    static {
        HashMap hashMap = new HashMap();
        zoneFirstSeen = hashMap;
        HashMap hashMap2 = new HashMap();
        zoneCount = hashMap2;
    }

    /*
     * Type 0 is throttled when checked again within 5 seconds. Type 1 is throttled per zone
     * once more than 3 requests fall within the same window of about a second.
     */
    public static boolean shouldThrottle(int i, Bundle bundle) {
        String string;
        int currentTimeMillis = (int) (System.currentTimeMillis() / 1000);
        if (i == 0) {
            // For example, after a pass at second 100, a check at 104 is throttled and lastCheck
            // stays at 100; a check at 105 passes and sets lastCheck to 105.
            if (currentTimeMillis - lastCheck < 5) {
                return true;
            }
            lastCheck = currentTimeMillis;
            return false;
        }
        // Types other than 0 and 1, and type 1 without a bundle, are never throttled.
        if (i != 1 || bundle == null) {
            return false;
        }
        // Bundle.getString gives null when there is no zone_id, and HashMap accepts null keys, so
        // all such bundles share one counter.
        string = bundle.getString("zone_id");
        HashMap hashMap = zoneFirstSeen;
        if (hashMap.get(string) == null) {
            hashMap.put(string, Integer.valueOf(currentTimeMillis));
        }
        HashMap hashMap2 = zoneCount;
        if (hashMap2.get(string) == null) {
            hashMap2.put(string, 0);
        }
        Integer num = (Integer) hashMap.get(string);
        // Trace for a zone first seen at 100: calls at 100, 100 and 100 give counts 1, 2 and 3 and
        // pass. A call at 101 gives 4 and is throttled. A call at 102 is more than 1 second past
        // 100, so the count restarts at 1 and the window starts again at 102.
        if (currentTimeMillis - (num != null ? num.intValue() : 0) > 1) {
            hashMap2.put(string, (Integer) 1);
            hashMap.put(string, Integer.valueOf(currentTimeMillis));
            return false;
        }
        Integer num2 = (Integer) hashMap2.get(string);
        hashMap2.put(string, Integer.valueOf((num2 != null ? num2.intValue() : 0) + 1));
        Integer num3 = (Integer) hashMap2.get(string);
        return (num3 != null ? num3.intValue() : 0) > 3;
    }
}

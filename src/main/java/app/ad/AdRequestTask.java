/*
 * Runs one ad request. It fails the request early if the manager is disabled or suspended, or if
 * setup has not finished while the controller is active. Otherwise it builds a JSON payload with
 * the zone, the size in units and pixels, and any options. It stores the session and a timeout
 * task in the ad store under a new id, sends an "AdSession.on_request" message carrying that id,
 * and then schedules the stored timeout task.
 */
package app.ad;

import java.util.concurrent.ConcurrentHashMap;

import app.log.AdLogger;
import app.util.CoreUtils;
import sdk.AdController;

import store.AdStore;

import v1.Clock;

public final class AdRequestTask implements Runnable {
    public final Clock clock;
    public final AdRequest3 request;
    public final AdSession session;
    public final AdSize2 size;
    public final AdOptions options;
    public final String zoneId;

    public AdRequestTask(AdViewRequest adViewRequest, String str, AdSession adSession, AdSize2 adSize2, AdOptions adOptions, Clock clock) {
        this.request = adViewRequest;
        this.zoneId = str;
        this.session = adSession;
        this.size = adSize2;
        this.options = adOptions;
        this.clock = clock;
    }

    @Override // java.lang.Runnable
    public final void run() {
        JsonStore adData;
        AdManager manager = AdController.getManager();
        AdRequest3 request = this.request;
        // When disabled or suspended, the request is logged, reported to the dispatcher and marked
        // failed before it is marked started, and no payload or session is created.
        if (manager.disabled || manager.suspended) {
            String stringBuilder = ((StringBuilder) AdLogger.createMessage(2, "The AdColony API is not available while AdColony is disabled.").value).toString();
            AdController.getManager().getModuleDispatcher().notifyError(false, stringBuilder, 0, 0);
            AdScheduler.notifyRequestFailed(request);
            return;
        }
        AdManager currentManager = AdController.getManager();
        // Blocks this worker for up to 15000 ms waiting for setup. If setup is still not done but
        // the controller is inactive, the request goes on anyway.
        currentManager.setupWait.await(15000L);
        if (!currentManager.setupWait.done && AdController.isActive()) {
            AdScheduler.notifyRequestFailed(request);
            return;
        }
        AdScheduler.notifyRequestStarted(request);
        // A request cancelled after it has been marked started returns here, before any id,
        // session or timeout is registered.
        if (request.isCancelled()) {
            return;
        }
        AdStore k = manager.getAdStore();
        // The same clock reading is given to the timeout task and used as the scheduling delay.
        long timeout = this.clock.getMillis();
        k.getClass();
        String id = AdScheduler.newId();
        AdController.getManager().getDeviceInfo().getClass();
        float g = AdDeviceInfo.getDensity();
        adData = new JsonStore();
        CoreUtils.putString2(adData, "zone_id", this.zoneId);
        CoreUtils.putInteger2(1, adData, "type");
        // Pixel sizes are unit sizes times screen density, truncated toward zero; for example, 50
        // at density 1.75 gives 87.5, which is stored as 87.
        CoreUtils.putInteger2((int) (this.size.width * g), adData, "width_pixels");
        CoreUtils.putInteger2((int) (this.size.height * g), adData, "height_pixels");
        CoreUtils.putInteger2(this.size.width, adData, "width");
        CoreUtils.putInteger2(this.size.height, adData, "height");
        CoreUtils.putString2(adData, "id", id);
        AdOptions adOptions = this.options;
        if (adOptions != null && adOptions.json != null) {
            CoreUtils.putObject2(adData, "options", adOptions.json);
        }
        AdSession adSession = this.session;
        // The caller's session object is changed in place so that it carries this request's zone
        // and size.
        adSession.zoneId = this.zoneId;
        adSession.size = this.size;
        ((ConcurrentHashMap) k.sessions).put(id, adSession);
        ((ConcurrentHashMap) k.timeouts).put(id, new SessionTimeoutTask(k, id, this.zoneId, timeout, 0));
        new ActionMessage(1, adData, "AdSession.on_request").send();
        AdScheduler.scheduleDelayed((Runnable) ((ConcurrentHashMap) k.timeouts).get(id), timeout);
    }
}

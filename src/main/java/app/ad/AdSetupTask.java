/*
 * Runs one launch-time job on whatever thread executes it, chosen by taskType: 0 activates Omid
 * and creates its partner, 1 builds the launch request from device info and queues it on the
 * session's web services, 2 starts job 1 on a new thread when the config enables launch, and any
 * other value calls the session launcher. Jobs share state through the AdManager session; job 0
 * reads and updates its omidActive and omidPartner fields.
 */
package app.ad;

import android.content.Context;

import sdk.AdController;
import omid.OmidPartner;
import app.log.AdLogger;
import app.util.CoreUtils;
import measurement.OmidActivator;

public final class AdSetupTask implements Runnable {
	public final int taskType;
	public final AdManager session;

	public AdSetupTask(AdManager session, int taskType) {
		this.taskType = taskType;
		this.session = session;
	}

	@Override
	public final void run() {
		switch (taskType) {
			case 0:
				/*
				 * activate omid only if it is needed. cases where it is needed:
				 * it is not already active AND context exists to activate it
				 */
				Context context = AdController.appContext;
				// A failed activation leaves omidActive false, so a later run of this job tries
				// again.
				if (!session.omidActive && context != null) {
					try {
						OmidActivator.activate(context.getApplicationContext());
						session.omidActive = true;
					} catch (IllegalArgumentException e) {
						AdLogger.log(true, ((StringBuilder) AdLogger.newEntry(2,
								"IllegalArgumentException when activating Omid").builder).toString(), 0, 0);
						session.omidActive = false;
					}
				}
				// create the Omid partner only if Omid is activated
				if (session.omidActive && session.omidPartner == null) {
					try {
						AdController.checkNotEmpty("AdColony", "Name is null or empty");
						AdController.checkNotEmpty("4.8.0", "Version is null or empty");
						session.omidPartner = new OmidPartner("AdColony", "4.8.0");
					} catch (IllegalArgumentException e) {
						AdLogger.log(true, ((StringBuilder) AdLogger.newEntry(2,
								"IllegalArgumentException when creating Omid Partner").builder).toString(), 0, 0);
						// Resetting omidActive makes the next run re-activate and retry the
						// partner, instead of staying active with no partner.
						session.omidActive = false;
					}
				}
				break;
			case 1:
				JsonStore servicesJson = new JsonStore();
				CoreUtils.putString2(servicesJson, "url", AdManager.launchUrl);
				CoreUtils.putString2(servicesJson, "content_type", "application/json");
				AdDeviceInfo deviceInfo = session.getDeviceInfo();
				JsonStore cabJson = null;
				// When device info is not ready, the DelayedTask result is merged with the base
				// info; any exception there falls through to the fallback below.
				if (!deviceInfo.state.ready) {
					try {
						cabJson = CoreUtils.mergeJson(deviceInfo.getBaseInfo(),
								(JsonStore) new DelayedTask(deviceInfo, 2000L, 0).call());
						// launch_metadata is removed on both paths, so it never reaches the
						// request content.
						cabJson.remove("launch_metadata");
					} catch (Exception e) {
						cabJson = null;
					}
				}
				// fall back to the device info available without waiting
				if (cabJson == null) {
					cabJson = CoreUtils
							.mergeJson(deviceInfo.getBaseInfo(),
									deviceInfo.collectInfo());
					cabJson.remove("launch_metadata");
				}
				// Device info travels as a JSON string in the content field, not as a nested
				// object.
				CoreUtils.putString2(servicesJson, "content", cabJson.toString());
				CoreUtils.putString2(servicesJson, "url", AdManager.launchUrl);
				// Dictionary names are added only when the session enables dictionary mapping.
				if (session.useDictionaryMapping) {
					JsonStore dictionaryMappingJson = new JsonStore();
					CoreUtils.putString2(dictionaryMappingJson, "request", "la-req-01");
					CoreUtils.putString2(dictionaryMappingJson, "response", "la-res-01");
					CoreUtils.putObject2(servicesJson, "dictionaries_mapping", dictionaryMappingJson);
				}
				// The post is queued on the session's web services rather than sent on this
				// thread.
				session.webServices.enqueue(new AdRequest2(new ActionMessage(0, servicesJson, "WebServices.post"), new MultiValueHolder(this, 7)));
				break;
			case 2:
				if (AdController.getAdManager().getConfig().launchEnabled) {
					// Job 1 runs on a new thread, so this call returns without waiting for the
					// request to be built.
					new Thread(new AdSetupTask(session, 1))
							.start();
				}
				break;
			default:
				session.launcher.launch();
				break;
		}
	}
}

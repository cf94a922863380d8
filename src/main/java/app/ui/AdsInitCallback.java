/*
 * Handles the end of Google Mobile Ads initialization for one of two owners, chosen by kind: an
 * AdManager (kind 0) or the MainActivity (any other kind). Both branches log the overall status
 * and each adapter's name, description, state and latency. They then set a request configuration
 * with test device IDs, update the AdColony mediation adapter's app options, apply Audience
 * Network settings, and start Audience Network initialization with an AdsNetworkInitListener. The
 * activity branch also logs the SDK version and starts Audience Network initialization a second
 * time if it does not yet report itself as initialized.
 */
package app.ui;

import android.content.Context;
import android.util.Log;

import com.facebook.ads.AdSettings;
import com.facebook.ads.AudienceNetworkAds;
import com.google.ads.mediation.adcolony.AdColonyMediationAdapter;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import app.ad.j_2;
import app.util.a_2;
import de.norlevio.dartcounter.MainActivity;

import java.util.Arrays;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * The owner is cast according to kind, so an owner that does not match its kind fails with a
 * ClassCastException inside the callback.
 */
public final class AdsInitCallback implements OnInitializationCompleteListener {
    // 0: owner is an AdManager; any other value: owner is the MainActivity
    public final int kind;
    /**
     * Held as Object because its type depends on kind; it is cast to AdManager or MainActivity
     * only inside the matching branch.
     */
    public final Object owner;

    public AdsInitCallback(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onInitializationComplete(InitializationStatus initializationStatus) {
        int kind = this.kind;
        Object owner = this.owner;
        switch (kind) {
            case 0:
                // checkNotNullParameter throws if the owner is null, before anything is logged.
                Intrinsics.checkNotNullParameter((AdManager) owner, "this$0");
                Intrinsics.checkNotNullParameter(initializationStatus, "initializationStatus");
                Log.d(((AdManager) owner).tag, "MobileAds initialized: " + initializationStatus);
                String tag = ((AdManager) owner).tag;
                Log.d(tag, "MobileAds initialized adapter status map");
                Map<String, AdapterStatus> adapterStatusMap = initializationStatus.getAdapterStatusMap();
                Intrinsics.checkNotNullExpressionValue(adapterStatusMap, "getAdapterStatusMap(...)");
                // Each name is looked up in the map again, and checkNotNull makes a missing status
                // throw instead of logging null.
                Iterator<String> adapterNames = adapterStatusMap.keySet().iterator();
                while (adapterNames.hasNext()) {
                    String adapterName = adapterNames.next();
                    AdapterStatus adapterStatus = adapterStatusMap.get(adapterName);
                    Intrinsics.checkNotNull(adapterStatus);
                    // Arrays.copyOf with length 4 keeps all four values, one for each placeholder;
                    // latency fills %d, so it must stay an integral value.
                    Log.d("MyApp", String.format("Adapter name: %s, Description: %s, InitializationState: %s, Latency: %d", Arrays.copyOf(new Object[]{adapterName, adapterStatus.getDescription(), adapterStatus.getInitializationState(), adapterStatus.getLatency()}, 4)));
                }
                // This runs after initialization has completed, so the test device list applies
                // only to ad requests made after this callback.
                MobileAds.setRequestConfiguration(new RequestConfiguration.Builder().setTestDeviceIds(CollectionsKt.listOf(new String[]{"EBAD74A82B41362B7E4C3D113300B574", "88DBF7776FF2902EC8A5F450ABCC066C"})).build());
                // The options object comes from the mediation adapter and is changed in place,
                // without being set back afterwards.
                j_2 appOptions = AdColonyMediationAdapter.getAppOptions();
                appOptions.d("GDPR", true);
                Locale locale = Locale.ENGLISH;
                // Locale.ENGLISH makes the key the same on every device locale: "GDPR" lowercases
                // to "gdpr", which gives "gdpr_consent_string".
                a_2.n(appOptions.b, "GDPR".toLowerCase(locale) + "_consent_string", "1");
                // Both settings are applied before Audience Network is initialized below.
                AdSettings.setDataProcessingOptions(new String[]{""});
                AdSettings.addTestDevice("053d91a4-72b6-4253-9309-8615285b9864");
                Context context = ((AdManager) owner).context;
                // The initialization result goes to the listener, so the isInitialized value
                // logged next shows only the state at that moment.
                AudienceNetworkAds.buildInitSettings(context).withInitListener(new AdsNetworkInitListener()).initialize();
                Log.d(tag, "Meta AudienceNetworkAds status isInitialized: " + AudienceNetworkAds.isInitialized(context));
                return;
            default:
                MainActivity mainActivity = (MainActivity) owner;
                int staticValue = MainActivity.staticValue;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                Intrinsics.checkNotNullParameter(initializationStatus, "initializationStatus");
                Log.d(mainActivity.tag, "MobileAds initialized: " + initializationStatus);
                String activityTag = mainActivity.tag;
                Log.d(activityTag, "MobileAds initialized adapter status map");
                Map<String, AdapterStatus> activityStatusMap = initializationStatus.getAdapterStatusMap();
                Intrinsics.checkNotNullExpressionValue(activityStatusMap, "getAdapterStatusMap(...)");
                Iterator<String> activityAdapterNames = activityStatusMap.keySet().iterator();
                while (activityAdapterNames.hasNext()) {
                    String adapterName = activityAdapterNames.next();
                    AdapterStatus adapterStatus = activityStatusMap.get(adapterName);
                    Intrinsics.checkNotNull(adapterStatus);
                    Log.d("MyApp", String.format("Adapter name: %s, Description: %s, InitializationState: %s, Latency: %d", Arrays.copyOf(new Object[]{adapterName, adapterStatus.getDescription(), adapterStatus.getInitializationState(), adapterStatus.getLatency()}, 4)));
                }
                // Only the activity branch logs the SDK version.
                Log.d(activityTag, "Google Mobile Ads SDK Version: " + MobileAds.getVersion());
                MobileAds.setRequestConfiguration(new RequestConfiguration.Builder().setTestDeviceIds(CollectionsKt.listOf(new String[]{"EBAD74A82B41362B7E4C3D113300B574", "88DBF7776FF2902EC8A5F450ABCC066C"})).build());
                j_2 activityAppOptions = AdColonyMediationAdapter.getAppOptions();
                activityAppOptions.d("GDPR", true);
                Locale activityLocale = Locale.ENGLISH;
                a_2.n(activityAppOptions.b, "GDPR".toLowerCase(activityLocale) + "_consent_string", "1");
                AdSettings.setDataProcessingOptions(new String[]{""});
                AdSettings.addTestDevice("053d91a4-72b6-4253-9309-8615285b9864");
                // The activity itself serves as the Context here, where the manager branch uses
                // the manager's stored context.
                AudienceNetworkAds.buildInitSettings(mainActivity).withInitListener(new AdsNetworkInitListener()).initialize();
                // The second initialization starts only if the first has not reported as
                // initialized by this point; each call attaches a new AdsNetworkInitListener.
                if (!AudienceNetworkAds.isInitialized(mainActivity)) {
                    AudienceNetworkAds.buildInitSettings(mainActivity).withInitListener(new AdsNetworkInitListener()).initialize();
                }
                Log.d(activityTag, "Meta AudienceNetworkAds status isInitialized: " + AudienceNetworkAds.isInitialized(mainActivity));
                return;
        }
    }
}

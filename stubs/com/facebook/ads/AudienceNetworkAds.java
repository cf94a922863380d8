// Stand-in for com.facebook.ads.AudienceNetworkAds (Meta Audience Network): there is no network
// here, so initialize reports an unsuccessful result on the main thread and isInitialized stays false.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class AudienceNetworkAds {
    private AudienceNetworkAds() {
    }

    public static InitSettingsBuilder buildInitSettings(Context context) {
        return new InitSettingsBuilder();
    }

    public static boolean isInitialized(Context context) {
        // Audience Network answers true once initialization succeeds; here initialization never
        // succeeds.
        return false;
    }

    public interface InitListener {
        void onInitialized(InitResult result);
    }

    public interface InitResult {
        String getMessage();
    }

    public static final class InitSettingsBuilder {
        private InitListener listener;

        public InitSettingsBuilder withInitListener(InitListener listener) {
            this.listener = listener;
            return this;
        }

        public void initialize() {
            InitListener target = listener;
            // Without a listener nothing happens here, whereas Audience Network still initializes.
            if (target == null) {
                return;
            }
            new Handler(Looper.getMainLooper()).post(() -> target.onInitialized(new InitResult() {
                @Override
                public String getMessage() {
                    return "Audience Network is not available in this build.";
                }
            }));
        }
    }
}

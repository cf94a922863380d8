// Stand-in for com.facebook.ads.AdSettings (Meta Audience Network): keeps the data processing
// options and test devices; nothing is sent anywhere.
package com.facebook.ads;

import java.util.ArrayList;
import java.util.List;

public final class AdSettings {
    private static String[] dataProcessingOptions = new String[0];
    private static final List<String> testDevices = new ArrayList<>();

    private AdSettings() {
    }

    public static void setDataProcessingOptions(String[] options) {
        dataProcessingOptions = options.clone();
    }

    public static void addTestDevice(String deviceIdHash) {
        testDevices.add(deviceIdHash);
    }
}

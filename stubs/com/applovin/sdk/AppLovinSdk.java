package com.applovin.sdk;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the AppLovin SDK: no ad server is reached; its ad service makes the ads itself.
 */
public class AppLovinSdk {
    private static AppLovinSdk instance;

    /** The ad that the last load delivered, while it is not yet shown; stand-in state. */
    public AppLovinAd unshownAd;
    private final AppLovinAdService adService = new AppLovinAdService(this);

    public static void initializeSdk(Context context) {
        Log.d("AppLovinSdk", "initializeSdk");
        instance = new AppLovinSdk();
    }

    public static AppLovinSdk getInstance(Context context) {
        // Ignores the context and gives null before initializeSdk, unlike the real SDK.
        return instance;
    }

    public AppLovinAdService getAdService() {
        return adService;
    }
}

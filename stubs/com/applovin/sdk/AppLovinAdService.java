package com.applovin.sdk;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

/**
 * Stand-in for the AppLovin SDK's ad service: each load delivers a new ad on the main looper,
 * and the SDK keeps it as the one ready to show.
 */
public class AppLovinAdService {
    private final AppLovinSdk sdk;

    AppLovinAdService(AppLovinSdk sdk) {
        this.sdk = sdk;
    }

    public void loadNextAd(AppLovinAdSize size, final AppLovinAdLoadListener listener) {
        Log.d("AppLovinAdService", "loadNextAd " + size);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                // Every load succeeds here, so failedToReceiveAd is never called, unlike the real
                // service.
                sdk.unshownAd = new AppLovinAd();
                listener.adReceived(sdk.unshownAd);
            }
        });
    }
}

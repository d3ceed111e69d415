package com.applovin.adview;

import android.content.Context;
import android.util.Log;

import com.applovin.sdk.AppLovinSdk;

/**
 * Stand-in for the AppLovin SDK's interstitial factory.
 */
public class AppLovinInterstitialAd {
    public static AppLovinInterstitialAdDialog create(AppLovinSdk sdk, Context context) {
        Log.d("AppLovinInterstitialAd", "create");
        // Unlike the real SDK's factory, this stub ignores the context.
        return new AppLovinInterstitialAdDialog(sdk);
    }
}

package com.applovin.adview;

import android.util.Log;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAdVideoPlaybackListener;
import com.applovin.sdk.AppLovinSdk;

/**
 * Stand-in for the AppLovin SDK's interstitial dialog: ready while its SDK keeps an ad not yet
 * shown; a shown ad closes at once (there is no renderer) and no video plays.
 */
public class AppLovinInterstitialAdDialog {
    private static final String TAG = "AppLovinInterstitialAdDialog";
    private final AppLovinSdk sdk;
    private AppLovinAdDisplayListener displayListener;

    AppLovinInterstitialAdDialog(AppLovinSdk sdk) {
        this.sdk = sdk;
    }

    public void setAdDisplayListener(AppLovinAdDisplayListener listener) {
        Log.d(TAG, "setAdDisplayListener");
        displayListener = listener;
    }

    public void setAdVideoPlaybackListener(AppLovinAdVideoPlaybackListener listener) {
        // The listener is dropped here; the real dialog keeps it and reports video playback to it.
        Log.d(TAG, "setAdVideoPlaybackListener");
    }

    public boolean isAdReadyToDisplay() {
        return sdk.unshownAd != null;
    }

    public void showAndRender(AppLovinAd ad) {
        Log.d(TAG, "showAndRender");
        sdk.unshownAd = null;
        displayListener.adDisplayed(ad);
        displayListener.adHidden(ad);
    }
}

/*
 * Unity game activity that registers itself as the AdsConf receiver and turns every forwarded
 * event into an attempt to show a full-screen ad. On creation it initialises Unity Ads and
 * AppLovin on the UI thread, then creates an AppLovin interstitial dialog and requests the first
 * ad. The load listener keeps the latest ad in loadedAd, and hiding a shown interstitial requests
 * the next one. showAds picks a network at random and falls back to the other when the chosen one
 * is not ready.
 */
package com.evlafen.brazin33;

import android.os.Bundle;

import com.adcolony.AbsConf;
import com.adcolony.AdsConf;
import com.applovin.adview.AppLovinInterstitialAd;
import com.applovin.adview.AppLovinInterstitialAdDialog;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinAdSize;
import com.applovin.sdk.AppLovinAdVideoPlaybackListener;
import com.applovin.sdk.AppLovinSdk;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.player.UnityPlayerActivity;

import java.util.Random;

public class FiFaUnityPlayerActivity extends UnityPlayerActivity implements AbsConf{
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        AdsConf.init(this);
        init();
    }

    @Override
    protected void onDestroy() {
        UnityAds.removeListener(unityAdsListener);
        // Another activity may have registered since, so releasing only while this one is still
        // held keeps the newer receiver in place.
        if(AdsConf.receiver == this){
            AdsConf.release();
        }
        super.onDestroy();
    }

    private void init(){
        try{
            // The setup is posted as a Runnable, so the catch covers only the posting, not
            // exceptions thrown inside run.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    UnityAds.initialize(FiFaUnityPlayerActivity.this, "YOUR_UNITY_GAME_ID", false);
                    // Kept in a field so onDestroy removes the same instance; its callbacks are
                    // empty, so Unity Ads events are not acted on.
                    UnityAds.addListener(unityAdsListener = new IUnityAdsListener() {
                        @Override
                        public void onUnityAdsReady(String placementId) {

                        }

                        @Override
                        public void onUnityAdsStart(String placementId) {

                        }

                        @Override
                        public void onUnityAdsFinish(String placementId, UnityAds.FinishState result) {

                        }

                        @Override
                        public void onUnityAdsError(UnityAds.UnityAdsError error, String message) {

                        }
                    });
                    // The SDK is initialised before prepareAppLovin posts the task that creates
                    // the interstitial from the SDK instance.
                    AppLovinSdk.initializeSdk(FiFaUnityPlayerActivity.this);
                    prepareAppLovin();
                }
            });
        }catch (Exception e){

        }
    }


    private IUnityAdsListener unityAdsListener;
    private AppLovinInterstitialAdDialog interstitialAd;
    private AppLovinAd loadedAd;
    /**
     * Each received ad overwrites loadedAd; a failed load leaves the previous value, which stays
     * null until the first success.
     */
    private AppLovinAdLoadListener adLoadListener = new AppLovinAdLoadListener() {
        @Override
        public void adReceived(AppLovinAd appLovinAd) {
            loadedAd = appLovinAd;
        }

        @Override
        public void failedToReceiveAd(int i) {

        }
    };

    private AppLovinAdDisplayListener appLovinAdDisplayListener = new AppLovinAdDisplayListener() {
        @Override
        public void adDisplayed(AppLovinAd appLovinAd) {

        }

        @Override
        public void adHidden(AppLovinAd appLovinAd) {
            // Requests a replacement once the shown interstitial is dismissed, so loadedAd is
            // refreshed for the next showAds.
            loadNextAd();
        }
    };

    private AppLovinAdVideoPlaybackListener adVideoPlaybackListener =
            new AppLovinAdVideoPlaybackListener() {
                @Override
                public void videoPlaybackBegan(AppLovinAd appLovinAd) {

                }

                @Override
                public void videoPlaybackEnded(AppLovinAd appLovinAd, double v, boolean b) {

                }
            };

    private void prepareAppLovin(){
        try{
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    interstitialAd =
                            AppLovinInterstitialAd.create(AppLovinSdk.getInstance(FiFaUnityPlayerActivity.this), FiFaUnityPlayerActivity.this);
                    interstitialAd.setAdDisplayListener(appLovinAdDisplayListener);
                    interstitialAd.setAdVideoPlaybackListener(adVideoPlaybackListener);
                    loadNextAd();
                }
            });
        }catch (Exception e){

        }
    }

    private void loadNextAd(){
        try{
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    AppLovinSdk.getInstance(FiFaUnityPlayerActivity.this).getAdService().loadNextAd(AppLovinAdSize.INTERSTITIAL, adLoadListener);
                }
            });
        }catch (Exception e){

        }
    }

    private void showAds(){
        try{
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Two fresh coin flips choose the path: half the calls try Unity first, with
                    // rewardedVideo and video each tried first about a quarter of the time; the
                    // other half try AppLovin first.
                    if(new Random().nextBoolean()){
                        if(new Random().nextBoolean()){
                            if(UnityAds.isReady("rewardedVideo")){
                                UnityAds.show(FiFaUnityPlayerActivity.this, "rewardedVideo");
                            }else if(loadedAd != null && interstitialAd.isAdReadyToDisplay()){
                                interstitialAd.showAndRender(loadedAd);
                            }
                        }else {
                            if(UnityAds.isReady("video")){
                                UnityAds.show(FiFaUnityPlayerActivity.this, "video");
                            }else if(loadedAd != null && interstitialAd.isAdReadyToDisplay()){
                                interstitialAd.showAndRender(loadedAd);
                            }
                        }
                    }else{
                        if(loadedAd != null && interstitialAd.isAdReadyToDisplay()){
                            interstitialAd.showAndRender(loadedAd);
                        }else if(UnityAds.isReady("video")){
                            UnityAds.show(FiFaUnityPlayerActivity.this, "video");
                            // Unity showing produces no dialog hide event, so the next AppLovin
                            // load is requested here instead.
                            loadNextAd();
                        }else{
                            // With neither network ready nothing is shown, but a load is requested
                            // for a later call.
                            loadNextAd();
                        }
                    }
                }
            });
        }catch (Exception e){

        }
    }

    @Override
    public void onShowVideo() {
        // Every receiver callback ignores its argument and calls showAds, so a purchase event also
        // triggers an ad attempt.
        showAds();
    }

    @Override
    public void onShowVideo(String s) {
        showAds();
    }

    @Override
    public void onBuy(String s) {
        showAds();
    }

    @Override
    public void onShowAd(String s) {
        showAds();
    }
}

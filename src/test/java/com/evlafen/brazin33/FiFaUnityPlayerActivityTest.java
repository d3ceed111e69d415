/*
 * Robolectric tests of how FiFaUnityPlayerActivity serves the game's ad events: each test launches
 * the activity, calls AdsConf's static event methods and compares the stub SDKs' log lines against
 * expected show sequences. AdsConf.receiver, UnityAds' readiness and the AppLovinSdk instance are
 * static and shared by all tests, which is why releaseReceiver runs after each test. Ad loads and
 * Unity reloads are posted to the main looper and finish only when idle() runs, so each test
 * chooses when shown ads get replaced.
 */
package com.evlafen.brazin33;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.adcolony.AdsConf;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinSdk;
import com.unity3d.ads.UnityAds;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class FiFaUnityPlayerActivityTest {
    private static final List<String> UNITY_RV = List.of("UnityAds: show rewardedVideo");
    private static final List<String> UNITY_VIDEO = List.of("UnityAds: show video");
    private static final String LOAD = "AppLovinAdService: loadNextAd INTERSTITIAL";
    /**
     * The stub dialog hides its ad inside showAndRender, so an AppLovin show is expected to be
     * followed at once by a load of the next interstitial.
     */
    private static final List<String> APPLOVIN =
            List.of("AppLovinInterstitialAdDialog: showAndRender", LOAD);

    @After
    public void releaseReceiver() {
        AdsConf.release();
    }

    /** What the stand-ins have logged, as "tag: message". */
    private static List<String> stubLog() {
        // The prefix match also keeps UnityPlayerActivity's line; ShadowLog keeps every line of
        // the test, so callers take slices by position.
        return ShadowLog.getLogs().stream().filter(item -> item.tag.matches("(Unity|AppLovin).*"))
                .map(item -> item.tag + ": " + item.msg).collect(Collectors.toList());
    }

    private static void idle() {
        // Posted tasks, such as the stub ad loads and Unity reloads, run only here, so readiness
        // changes only when a test idles.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static FiFaUnityPlayerActivity launch() {
        return Robolectric.buildActivity(FiFaUnityPlayerActivity.class).setup().get();
    }

    /** Sends one of the game's four events and returns what the stand-ins logged for it. */
    private static List<String> event(int i) {
        // i % 4 picks the event, so i = 6 sends onBuy("coins"); the result is only the part of the
        // log added during that call.
        int from = stubLog().size();
        switch (i % 4) {
            case 0: AdsConf.onShowVideo(); break;
            case 1: AdsConf.onShowVideo("rewardedVideo"); break;
            case 2: AdsConf.onBuy("coins"); break;
            default: AdsConf.onShowAd("menu");
        }
        List<String> log = stubLog();
        return log.subList(from, log.size());
    }

    @Test
    public void startRegistersAndSetsUpBothNetworks() {
        FiFaUnityPlayerActivity activity = launch();
        assertSame(activity, AdsConf.receiver);
        assertEquals(List.of("UnityPlayerActivity: onCreate",
                "UnityAds: initialize YOUR_UNITY_GAME_ID testMode=false", "UnityAds: addListener",
                "AppLovinSdk: initializeSdk", "AppLovinInterstitialAd: create",
                "AppLovinInterstitialAdDialog: setAdDisplayListener",
                "AppLovinInterstitialAdDialog: setAdVideoPlaybackListener", LOAD), stubLog());
        // The posted load sets unshownAd, so it can be checked only after idling.
        idle();
        assertNotNull(AppLovinSdk.getInstance(activity).unshownAd);
    }

    @Test
    public void destroyUnregistersTheActivity() {
        Robolectric.buildActivity(FiFaUnityPlayerActivity.class).setup().destroy();
        assertSame(null, AdsConf.receiver);
        assertTrue(stubLog().contains("UnityAds: removeListener"));
    }

    @Test
    public void eachEventShowsOneAdAndEveryChoiceIsTaken() {
        launch();
        idle();
        Set<List<String>> seen = new HashSet<>();
        // Idling after each event keeps every network ready, so each event must give one of the
        // three show sequences, and over 200 events all three must turn up.
        for (int i = 0; i < 200; i++) {
            seen.add(event(i));
            idle();
        }
        assertEquals(Set.of(UNITY_RV, UNITY_VIDEO, APPLOVIN), seen);
    }

    @Test
    public void closedInterstitialIsReplacedByANewOne() {
        AppLovinSdk sdk = AppLovinSdk.getInstance(launch());
        idle();
        AppLovinAd first = sdk.unshownAd;
        // Stops once an AppLovin show has been followed by its posted reload, with 100 events as
        // the limit.
        for (int i = 0; i < 100 && sdk.unshownAd == first; i++) {
            event(i);
            idle();
        }
        assertNotSame(first, sdk.unshownAd);
        assertNotNull(sdk.unshownAd);
    }

    /** Idling only every fourth event leaves shown ads unreplaced, so every fall-back is met. */
    @Test
    public void fallsBackToWhatIsReady() {
        AppLovinSdk sdk = AppLovinSdk.getInstance(launch());
        Set<List<String>> fallbacks = new HashSet<>();
        for (int i = 0; i < 400; i++) {
            if (i % 4 == 0) {
                idle();
            }
            boolean rewarded = UnityAds.isReady("rewardedVideo");
            boolean video = UnityAds.isReady("video");
            boolean appLovin = sdk.unshownAd != null;
            // Allowed holds one outcome per possible pick, since any event may pick any network: a
            // ready pick is shown; a Unity pick that isn't ready falls back to AppLovin or to
            // nothing; an AppLovin pick that isn't ready still loads, after the Unity video if
            // that is ready. E.g. after an AppLovin show at i = 4, unshownAd stays null until i =
            // 8.
            List<String> unityElse = appLovin ? APPLOVIN : List.of();
            List<List<String>> allowed = List.of(rewarded ? UNITY_RV : unityElse,
                    video ? UNITY_VIDEO : unityElse, appLovin ? APPLOVIN
                            : video ? List.of(UNITY_VIDEO.get(0), LOAD) : List.of(LOAD));
            List<String> shown = event(i);
            assertTrue(shown + " not in " + allowed, allowed.contains(shown));
            // Only events met with some network not ready count as fall-backs.
            if (!(rewarded && video && appLovin)) {
                fallbacks.add(shown);
            }
        }
        assertTrue(fallbacks.containsAll(
                List.of(List.of(), APPLOVIN, List.of(LOAD), List.of(UNITY_VIDEO.get(0), LOAD))));
    }

    @Test
    public void eventsDoNothingWithoutAReceiver() {
        // No activity is registered yet, so no event may reach a network.
        for (int i = 0; i < 4; i++) {
            assertEquals(List.of(), event(i));
        }
        launch();
        idle();
        // Releasing while the activity still lives must also stop every event, with all networks
        // ready.
        AdsConf.release();
        for (int i = 0; i < 4; i++) {
            assertEquals(List.of(), event(i));
            idle();
        }
    }
}

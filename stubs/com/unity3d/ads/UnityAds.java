package com.unity3d.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Stand-in for the Unity Ads 3 SDK: no ad server is reached. After initialize every placement
 * is ready; a shown ad ends at once (there is no renderer) and its placement is not ready again
 * until its reload, posted to the main looper, has run.
 */
public final class UnityAds {
    /**
     * Only COMPLETED here; the real enum also has ERROR and SKIPPED.
     */
    public enum FinishState { COMPLETED }

    /**
     * Empty here, unlike the real error enum.
     */
    public enum UnityAdsError { }

    private static final String TAG = "UnityAds";
    private static final List<IUnityAdsListener> listeners = new ArrayList<>();
    private static final Set<String> notReady = new HashSet<>();
    private static boolean initialized;

    public static void initialize(Activity activity, String gameId, boolean testMode) {
        Log.d(TAG, "initialize " + gameId + " testMode=" + testMode);
        initialized = true;
        notReady.clear();
    }

    public static void addListener(IUnityAdsListener listener) {
        Log.d(TAG, "addListener");
        listeners.add(listener);
    }

    public static void removeListener(IUnityAdsListener listener) {
        Log.d(TAG, "removeListener");
        listeners.remove(listener);
    }

    public static boolean isReady(String placementId) {
        return initialized && !notReady.contains(placementId);
    }

    public static void show(Activity activity, final String placementId) {
        Log.d(TAG, "show " + placementId);
        notReady.add(placementId);
        // Listeners hear both start and finish synchronously within show, and the activity is
        // ignored.
        for (IUnityAdsListener listener : listeners) {
            listener.onUnityAdsStart(placementId);
            listener.onUnityAdsFinish(placementId, FinishState.COMPLETED);
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                notReady.remove(placementId);
            }
        });
    }
}

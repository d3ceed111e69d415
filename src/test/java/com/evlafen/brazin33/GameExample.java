/*
 * Runs the game activity under Robolectric with logs streamed to standard output, then replays a
 * scripted list of events so the ad choices can be watched; it asserts nothing.
 */
package com.evlafen.brazin33;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.adcolony.AdsConf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * The start: does the hosts' part. Robolectric launches the game activity as Android would; then
 * each event in the system property "events" ("name" or "name:argument", separated by spaces) is
 * sent to AdsConf as the game's scripts would.
 */
@RunWith(RobolectricTestRunner.class)
public class GameExample {
    @Test
    public void run() {
        ShadowLog.stream = System.out;
        Robolectric.buildActivity(FiFaUnityPlayerActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        // Splitting on runs of spaces tolerates extra spaces; an unset property gives one empty
        // string, which is skipped.
        for (String event : System.getProperty("events", "").split(" +")) {
            if (event.isEmpty()) continue;
            System.out.println("> " + event);
            // The limit of 2 keeps later colons in the argument, so "onBuy:a:b" sends "a:b"; with
            // no colon the argument is null.
            String[] parts = event.split(":", 2);
            String argument = parts.length > 1 ? parts[1] : null;
            switch (parts[0]) {
                case "onShowVideo":
                    if (argument == null) AdsConf.onShowVideo();
                    else AdsConf.onShowVideo(argument);
                    break;
                case "onBuy": AdsConf.onBuy(argument); break;
                case "onShowAd": AdsConf.onShowAd(argument); break;
                case "release": AdsConf.release(); break;
                default: throw new IllegalArgumentException("unknown event " + event);
            }
            // Idling after each event lets posted loads and reloads finish before the next event,
            // as time passing in the game would.
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}

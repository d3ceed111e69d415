package com.unity3d.player;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

/**
 * Stand-in for the Unity engine's UnityPlayerActivity: a plain Activity, with no engine and no
 * renderer behind it.
 */
public class UnityPlayerActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.d("UnityPlayerActivity", "onCreate");
    }
}

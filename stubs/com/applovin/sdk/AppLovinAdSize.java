package com.applovin.sdk;

/**
 * Stand-in for the AppLovin SDK's ad sizes, as the game activity uses them.
 */
public enum AppLovinAdSize {
    INTERSTITIAL
}

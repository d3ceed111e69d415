package com.applovin.sdk;

/**
 * Stand-in for an AppLovin ad: a token that the stand-in ad service delivers.
 */
public class AppLovinAd {
}

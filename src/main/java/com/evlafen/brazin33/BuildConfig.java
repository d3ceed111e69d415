package com.evlafen.brazin33;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}

package com.welretia.sdk;

/**
 * The game's reward-video listener.
 */
public interface IAdsListener {

    void onAdsLoaded();

    void onAdsComplete();
}

package com.ironsource.mediationsdk.sdk;

import com.ironsource.mediationsdk.logger.IronSourceError;

/** Stand-in for the ad SDK's interstitial listener. */
public interface InterstitialListener {
    void onInterstitialAdReady();

    void onInterstitialAdLoadFailed(IronSourceError error);

    void onInterstitialAdOpened();

    /**
     * Lacks the real listener's show and click callbacks.
     */
    void onInterstitialAdClosed();
}

/*
 * Listens to the ad SDK's interstitial events and feeds them back into one AdsManager. status is 1
 * while an ad is open and 0 after it closes. A load failure or a close each starts another load.
 */
package app.mainscreen.ads;

import android.util.Log;

import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.InterstitialListener;

/**
 * Keeps the manager's status while an interstitial is open, and loads the next one after one
 * closes or fails to load.
 */
public class InterstitialCallback implements InterstitialListener {
    public final AdsManager manager;

    public InterstitialCallback(AdsManager manager) {
        this.manager = manager;
    }

    @Override
    public void onInterstitialAdReady() {
        Log.d("Ads", "interstitial ready");
    }

    @Override
    public void onInterstitialAdLoadFailed(IronSourceError error) {
        // Every failure starts another load at once, with no limit or delay.
        manager.loadInterstitial();
    }

    @Override
    public void onInterstitialAdOpened() {
        manager.status = 1;
    }

    @Override
    public void onInterstitialAdClosed() {
        manager.status = 0;
        manager.loadInterstitial();
    }
}

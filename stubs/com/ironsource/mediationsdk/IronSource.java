package com.ironsource.mediationsdk;

import android.app.Activity;
import android.util.Log;
import android.view.ViewGroup;

import com.ironsource.mediationsdk.sdk.InterstitialListener;

/**
 * Stand-in for the ad SDK's entry point, with the calls the app makes: no network. A loaded
 * interstitial is ready at once and the listener hears it; showing it tells the listener it
 * opened and closed. Banners are empty layouts.
 */
public final class IronSource {
    private static InterstitialListener interstitialListener;
    private static boolean interstitialReady;

    private IronSource() {
    }

    public static void init(Activity activity, String appKey) {
        Log.i("IronSource", "init " + appKey);
    }

    public static void setInterstitialListener(InterstitialListener listener) {
        interstitialListener = listener;
    }

    public static void loadInterstitial() {
        // Ready at once, on the caller's thread; the real SDK loads over the network, answers
        // later and can call onInterstitialAdLoadFailed.
        interstitialReady = true;
        if (interstitialListener != null) {
            interstitialListener.onInterstitialAdReady();
        }
    }

    public static boolean isInterstitialReady() {
        return interstitialReady;
    }

    public static void showInterstitial() {
        if (!interstitialReady) {
            return;
        }
        interstitialReady = false;
        if (interstitialListener != null) {
            // Opened and closed back to back, with nothing shown.
            interstitialListener.onInterstitialAdOpened();
            interstitialListener.onInterstitialAdClosed();
        }
    }

    public static IronSourceBannerLayout createBanner(Activity activity, ISBannerSize size) {
        return new IronSourceBannerLayout(activity, size);
    }

    public static void loadBanner(IronSourceBannerLayout banner) {
        Log.i("IronSource", "banner loaded");
    }

    public static void destroyBanner(IronSourceBannerLayout banner) {
        if (banner != null && banner.getParent() != null) {
            ((ViewGroup) banner.getParent()).removeView(banner);
        }
    }

    public static void onResume(Activity activity) {
    }

    public static void onPause(Activity activity) {
    }
}

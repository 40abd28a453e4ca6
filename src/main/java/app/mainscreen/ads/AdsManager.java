/*
 * Holds one process-wide ad manager, made lazily with the first context passed to getInstance;
 * later contexts are ignored. Callers load interstitials through the ad SDK and add a banner to
 * bannerLayout. lastInterstitialTime and status are public fields that other code, such as
 * InterstitialCallback, reads and writes.
 */
package app.mainscreen.ads;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.ironsource.mediationsdk.ISBannerSize;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.IronSourceBannerLayout;

/**
 * The app's one ad manager: interstitials and the banner, through the ad SDK.
 */
public class AdsManager {
    public static String appKey = "YOUR_IRONSOURCE_APP_KEY";
    private static AdsManager instance;

    /** The activity the manager was first made with. */
    public final Context context;
    /** The container the banner goes into. */
    public FrameLayout bannerLayout;
    public IronSourceBannerLayout banner;
    /** When an interstitial was last shown, in ms; 0 for never. */
    public long lastInterstitialTime;
    /** 0 while no interstitial is showing. */
    public int status;

    private AdsManager(Context context) {
        this.context = context;
    }

    /**
     * The method is synchronized so that two first calls on different threads cannot make two
     * managers.
     */
    public static synchronized AdsManager getInstance(Context context) {
        if (instance == null) {
            instance = new AdsManager(context);
        }
        return instance;
    }

    public void loadInterstitial() {
        IronSource.loadInterstitial();
    }

    public void showBanner() {
        // The cast means the first context given to getInstance must be an Activity. bannerLayout
        // must also be set before this call.
        banner = IronSource.createBanner((Activity) context, ISBannerSize.BANNER);
        bannerLayout.addView(banner, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        IronSource.loadBanner(banner);
    }
}

package com.ironsource.mediationsdk;

import android.app.Activity;
import android.widget.FrameLayout;

/** Stand-in for the ad SDK's banner view: an empty layout. */
public class IronSourceBannerLayout extends FrameLayout {
    public IronSourceBannerLayout(Activity activity, ISBannerSize size) {
        // The size is ignored here.
        super(activity);
    }
}

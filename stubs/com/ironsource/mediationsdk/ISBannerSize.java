package com.ironsource.mediationsdk;

/** Stand-in for the ad SDK's banner size. */
public final class ISBannerSize {
    public static final ISBannerSize BANNER = new ISBannerSize();
}

package com.google.android.gms.internal.ads_identifier;

/**
 * Parcel helper of the ad-ID service proxy: zzg reads a before each transaction.
 */
public class zzc {
    public static final int a = 0;
}

package com.google.android.gms.internal.ads_identifier;

/**
 * Parcel helpers of the ad-ID service proxy; zzg reads a before writing or reading its values.
 */
public class zzc {
    public static final int a = 0;
}

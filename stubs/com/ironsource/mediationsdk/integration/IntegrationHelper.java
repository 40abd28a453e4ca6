package com.ironsource.mediationsdk.integration;

import android.app.Activity;
import android.util.Log;

/** Stand-in for the ad SDK's integration check: this stand-in needs no adapters. */
public final class IntegrationHelper {
    private IntegrationHelper() {
    }

    public static void validateIntegration(Activity activity) {
        // Always logs valid, checking nothing.
        Log.i("IntegrationHelper", "integration of the ad stand-in: valid");
    }
}

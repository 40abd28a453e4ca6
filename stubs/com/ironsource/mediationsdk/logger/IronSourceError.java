package com.ironsource.mediationsdk.logger;

/** Stand-in for the ad SDK's error, which this stand-in never reports. */
public class IronSourceError {
}

package com.google.android.gms.ads;

/** Stand-in for the ad network's listener: the app overrides what it needs. */
public abstract class AdListener {
	public void onAdLoaded() {
	}

	public void onAdClosed() {
	}
}

/*
 * Stand-in for the ad network's full-screen ad, which cannot be had here: there is nothing to
 * show, so show() reports onAdClosed to its listener at once.
 */

package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
	AdListener listener;

	public InterstitialAd(Context context) {
	}

	public void setAdUnitId(String adUnitId) {
	}

	public void loadAd(AdRequest request) {
	}

	public void setAdListener(AdListener listener) {
		this.listener = listener;
	}

	public void show() {
		if (listener != null) {
			listener.onAdClosed();
		}
	}
}

package com.google.android.gms.ads;

/** Stand-in for the ad network's request, which cannot be had here: it carries nothing. */
public class AdRequest {
	public static class Builder {
		public AdRequest build() {
			return new AdRequest();
		}
	}
}

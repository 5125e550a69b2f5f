/*
 * Stand-in for the ad network's banner, which cannot be had here: a plain placeholder with the
 * word "Ad" whose loadAd reports onAdLoaded to its listener once the current message is done.
 */

package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

public class AdView extends TextView {
	AdListener listener;

	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setText("Ad");
		setGravity(Gravity.CENTER);
		setTextColor(Color.BLACK);
		setBackgroundColor(Color.LTGRAY);
	}

	public void setAdListener(AdListener listener) {
		this.listener = listener;
	}

	public void loadAd(AdRequest request) {
		post(new Runnable() {
			@Override public void run() {
				if (listener != null) {
					listener.onAdLoaded();
				}
			}
		});
	}
}

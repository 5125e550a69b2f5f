/*
 * Sets up process-wide state before any activity runs: it opens the shared preferences file,
 * builds a table of small drawable ids, and loads an interstitial ad. Its static getters read
 * progress flags, the ad-removal flag and the gold balance from those preferences. These getters
 * depend on onCreate having assigned sharedPreferences first.
 */
package com.ln.guessthepokemon.namethepokemon;

import android.app.Application;
import android.content.SharedPreferences;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.nvl.guessthepokemon.pokemonquiz.R;

public class MainApplication extends Application {
	public static InterstitialAd interstitial;
	AdRequest adRequest;
	public static SharedPreferences sharedPreferences;
	public static String TAG_SP = "PQ_E_PREF";
	public static String BUY_ADS = "buy_ads";
	public static String TAG_GOLD = "gold";
	public static int[] resPokemon = new int[722];
	
	@Override
	public void onCreate() {
		super.onCreate();
		Data d = new Data();
		sharedPreferences = getSharedPreferences(TAG_SP, MODE_PRIVATE);
		// For each of the 722 entries, it takes the resource name of d.image[i], appends "_small"
		// and looks that name up as a drawable; getIdentifier yields 0 when no such drawable
		// exists.
		for(int i = 0; i < 722; i ++) {
			String resname = getResources().getResourceEntryName(d.image[i]);
			resPokemon[i] = getResources().getIdentifier(resname + "_small", "drawable", getPackageName());
		}
		adRequest = new AdRequest.Builder().build();
		interstitial = new InterstitialAd(this);
		interstitial.setAdUnitId(getResources().getString(R.string.inter));
		interstitial.loadAd(adRequest);
		// After each close, a fresh ad is requested, so the next show() call has one loading or
		// ready.
		interstitial.setAdListener(new AdListener(){
		    public void onAdClosed() {
		        requestNewInterstitial();
		    }
		});
	}
	
	public static boolean getSavedState(int position) {
		return sharedPreferences.getBoolean( "id"+ position, false);
	}
	
	public static boolean getAds() {
		return sharedPreferences.getBoolean(BUY_ADS, false);
	}
	
	public static int getGold() {
		// With no gold saved yet, the balance reads as 400, the same default ShopActivity uses.
		return sharedPreferences.getInt(TAG_GOLD, 400);
	}
	
	private void requestNewInterstitial(){
		AdRequest adRequest = new AdRequest.Builder().build();
	    interstitial.loadAd(adRequest);
	}
}

/*
 * Shows the level-select screen. It counts each tier's solved entries from the saved flags in
 * MainApplication, prints each count over a fixed total, and hides a tier's lock image once the
 * tier before it passes a threshold. A tap on a tier opens ChoosePokemon with that tier's number.
 * If the lock is still visible, the tap only shows a toast instead. Lock visibility is the single
 * piece of state shared by updateText, which sets it, and onClick, which reads it.
 */
package com.ln.guessthepokemon.namethepokemon;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.nvl.guessthepokemon.pokemonquiz.R;

public class LevelActivity extends Activity implements View.OnClickListener{
	/**
	 * lock2 to lock6 cover tiers 2 to 6; their visibility is both what the user sees and the gate
	 * onClick checks before opening a tier.
	 */
	ImageView lock1, lock2, lock3, lock4, lock5, lock6;
	/**
	 * Solved counts per tier, rebuilt from zero by each updateText call.
	 */
	int gen1 = 0, gen2= 0, gen3= 0, gen4= 0, gen5= 0, gen6= 0;
	Data d = new Data();
	int allPkm = 0;
	RelativeLayout rela1, rela2, rela3, rela4, rela5, rela6;
	TextView tvGen1, tvGen2, tvGen3, tvGen4, tvGen5, tvGen6;
	TextView tvLev1, tvLev2, tvLev3, tvLev4, tvLev5, tvLev6;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_level);
		
		// The banner is requested only when MainApplication.getAds() is false, that is, when no
		// ad-removal flag has been saved.
		final AdView adView = (AdView)findViewById(R.id.ad_view);
		AdRequest adRequest = new AdRequest.Builder().build();
		if(!MainApplication.getAds()) {
			adView.loadAd(adRequest);
			adView.setAdListener(new AdListener(){
				@Override
				public void onAdLoaded(){
					super.onAdLoaded();
					// The view is made visible only after an ad has actually loaded, so a failed
					// load shows nothing.
					adView.setVisibility(View.VISIBLE);
				}
			});
		}
		// init must run first because updateText writes into the text views and lock images that
		// init looks up.
		init();
		updateText();
	}

	public void init() {
		Typeface font3 = Typeface.createFromAsset(getAssets(), "fonts/Luck.ttf");
		rela1 = (RelativeLayout) findViewById(R.id.rela1);
		rela2 = (RelativeLayout) findViewById(R.id.rela2);
		rela3 = (RelativeLayout) findViewById(R.id.rela3);
		rela4 = (RelativeLayout) findViewById(R.id.rela4);
		rela5 = (RelativeLayout) findViewById(R.id.rela5);
		rela6 = (RelativeLayout) findViewById(R.id.rela6);
		
		rela1.setOnClickListener(this);
		rela2.setOnClickListener(this);
		rela3.setOnClickListener(this);
		rela4.setOnClickListener(this);
		rela5.setOnClickListener(this);
		rela6.setOnClickListener(this);
		
		lock2 = (ImageView) findViewById(R.id.lock2);
		lock3 = (ImageView) findViewById(R.id.lock3);
		lock4 = (ImageView) findViewById(R.id.lock4);
		lock5= (ImageView) findViewById(R.id.lock5);
		lock6 = (ImageView) findViewById(R.id.lock6);
		
		tvGen1 = (TextView)findViewById(R.id.tv_gen1);
		tvGen2 = (TextView)findViewById(R.id.tv_gen2);
		tvGen3 = (TextView)findViewById(R.id.tv_gen3);
		tvGen4 = (TextView)findViewById(R.id.tv_gen4);
		tvGen5 = (TextView)findViewById(R.id.tv_gen5);
		tvGen6 = (TextView)findViewById(R.id.tv_gen6);
		
		tvGen1.setTypeface(font3);
		tvGen2.setTypeface(font3);
		tvGen3.setTypeface(font3);
		tvGen4.setTypeface(font3);
		tvGen5.setTypeface(font3);
		tvGen6.setTypeface(font3);
		
		tvLev1 = (TextView)findViewById(R.id.tv_lev1);
		tvLev2 = (TextView)findViewById(R.id.tv_lev2);
		tvLev3 = (TextView)findViewById(R.id.tv_lev3);
		tvLev4 = (TextView)findViewById(R.id.tv_lev4);
		tvLev5 = (TextView)findViewById(R.id.tv_lev5);
		tvLev6 = (TextView)findViewById(R.id.tv_lev6);
		
		tvLev1.setTypeface(font3);
		tvLev2.setTypeface(font3);
		tvLev3.setTypeface(font3);
		tvLev4.setTypeface(font3);
		tvLev5.setTypeface(font3);
		tvLev6.setTypeface(font3);
	}

	public void updateText() {
		
		// Resetting is needed because onResume calls this again; without it counts would add up on
		// every return to the screen.
		gen1 = gen2 = gen3 = gen4 = gen5 = gen6 = 0;
		// Each tier k counts flags over the half-open range generationKey[k-1] up to but not
		// including generationKey[k], so neighbouring tiers share a boundary without overlapping.
		for(int i = d.generationKey[0]; i < d.generationKey[1]; i++) {
			if(MainApplication.getSavedState(i)) {
				gen1++;
			}
		}
		tvLev1.setText(gen1 + "/151");
		// Tier 6 is counted out of order, which is harmless because each count reads only its own
		// range.
		for(int i = d.generationKey[5]; i < d.generationKey[6]; i++) {
			if(MainApplication.getSavedState(i)) {
				gen6++;
			}
		}
		tvLev6.setText(gen6 + "/72");
		
		for(int i = d.generationKey[1]; i < d.generationKey[2]; i++) {
			if(MainApplication.getSavedState(i)) {
				gen2++;
			}
		}
		tvLev2.setText(gen2 + "/100");
		
		for(int i = d.generationKey[2]; i < d.generationKey[3]; i++) {
			if(MainApplication.getSavedState(i)) {
				gen3++;
			}
		}
		tvLev3.setText(gen3 + "/135");
		
		for(int i = d.generationKey[3]; i < d.generationKey[4]; i++) {
			if(MainApplication.getSavedState(i)) {
				gen4++;
			}
		}
		tvLev4.setText(gen4 + "/107");
		
		for(int i = d.generationKey[4]; i < d.generationKey[5]; i++) {
			if(MainApplication.getSavedState(i)) {
				gen5++;
			}
		}
		tvLev5.setText(gen5 + "/156");
		
		// Unlocking needs strictly more than the threshold: a tier-1 count of 100 keeps lock2
		// visible, while 101 hides it. Each tier is unlocked only by the count of the tier just
		// before it, and nothing here makes a lock visible again.
		if(gen1 > 100) {
			lock2.setVisibility(View.GONE);
		}
		if(gen2 > 50) {
			lock3.setVisibility(View.GONE);
		}
		if(gen3 > 70) {
			lock4.setVisibility(View.GONE);
		}
		if(gen4 > 50) {
			lock5.setVisibility(View.GONE);
		}
		if(gen5 > 70) {
			lock6.setVisibility(View.GONE);
		}
	}

	@Override
	public void onClick(View v) {
		// cont stays false for a locked tier, so only the toast appears and no activity starts.
		boolean cont = false;
		int currentGen = 0;
		
		// Tier 1 has no lock check and always opens.
		if(v == rela1) {
			currentGen = 1;
			cont = true;
		}
		else if (v == rela2) {
			if(lock2.getVisibility() == View.VISIBLE) {
				Toast.makeText(this, "Guess 100 Pokemon at generation 1 to unlock" , Toast.LENGTH_LONG).show();
			}
			else {
				cont = true;
				currentGen = 2;
			}
		}
		else if (v == rela3) {
			if(lock3.getVisibility() == View.VISIBLE) {
				Toast.makeText(this, "Guess 50 Pokemon at generation 2 to unlock" , Toast.LENGTH_LONG).show();
			}
			else {
				cont = true;
				currentGen = 3;
			}
		}
		else if (v == rela4) {
			if(lock4.getVisibility() == View.VISIBLE) {
				Toast.makeText(this, "Guess 70 Pokemon at generation 3 to unlock" , Toast.LENGTH_LONG).show();
			}
			else {
				cont = true;
				currentGen = 4;
			}
		}
		else if (v == rela5) {
			if(lock5.getVisibility() == View.VISIBLE) {
				Toast.makeText(this, "Guess 50 Pokemon at generation 4 to unlock" , Toast.LENGTH_LONG).show();
			}
			else {
				cont = true;
				currentGen = 5;
			}
		}
		else if (v == rela6) {
			if(lock6.getVisibility() == View.VISIBLE) {
				Toast.makeText(this, "Guess 70 Pokemon at generation 5 to unlock" , Toast.LENGTH_LONG).show();
			}
			else {
				cont = true;
				currentGen = 6;
			}
		}
		
		// currentGen is 1 to 6 here, matching the tapped tier, and ChoosePokemon reads it under
		// the key "currentGen".
		if(cont) {
			Intent i = new Intent(this, ChoosePokemon.class);
			i.putExtra("currentGen", currentGen);
			startActivity(i);
		}
	}
	
	/**
	 * Recounts when the user returns from ChoosePokemon, so newly solved entries and unlocked
	 * tiers show without recreating the activity.
	 */
	protected void onResume() {
		super.onResume();
		try{
			updateText();
		}catch(Exception ex) {
		}
		
	}
}

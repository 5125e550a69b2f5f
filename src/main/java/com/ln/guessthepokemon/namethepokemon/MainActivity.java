/*
 * Shows the main menu and routes each button to its screen: levels, shop, leaderboards, a settings
 * screen, the app's store page, or finishing the activity. One activity-wide click listener
 * compares the clicked view against the six buttons.
 */
package com.ln.guessthepokemon.namethepokemon;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.nvl.guessthepokemon.pokemonquiz.R;

public class MainActivity extends Activity implements View.OnClickListener{
	Button play, shop, exit, setting, leaderboard, rate;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
		
		play = (Button) findViewById(R.id.play);
		rate = (Button) findViewById(R.id.rate);
		shop = (Button) findViewById(R.id.shop);
		setting = (Button) findViewById(R.id.setting);
		exit = (Button) findViewById(R.id.exit);
		leaderboard = (Button) findViewById(R.id.leaderboard);
		
		play.setOnClickListener(this);
		rate.setOnClickListener(this);
		shop.setOnClickListener(this);
		setting.setOnClickListener(this);
		exit.setOnClickListener(this);
		leaderboard.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {

		if(v == play) {
			Intent in = new Intent(this, LevelActivity.class);
			startActivity(in);
		}
		else if(v == shop) {
			Intent in = new Intent(this, ShopActivity.class);
			startActivity(in);
		}
		else if(v == exit) {
			finish();
		}
		else if(v == leaderboard) {
			Intent in = new Intent(this, Leaderboards.class);
			startActivity(in);
		}
		else if(v == rate) {
            // The store URL is built from the running package name, so it follows whatever package
            // the app is installed under.
            String link = "https://play.google.com/store/apps/details?id=" + getPackageName();
            Intent myIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
            startActivity(myIntent);
        }
		else if(v == setting) {
			// The interstitial is shown only when ads have not been removed, and the settings
			// screen opens either way.
			if(!MainApplication.getAds())
				MainApplication.interstitial.show();
			Intent in = new Intent(this, StaticActivity.class);
			startActivity(in);
		}
	}
	
	/**
	 * Back does not call super, so the activity is not finished here; an ExitDialog is built
	 * instead, with the Holo dialog theme from API 11 and theme 0 on older devices.
	 */
	public void onBackPressed() {
		if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.HONEYCOMB)
	        {
	            new ExitDialog(this,android.R.style.Theme_Holo_Dialog_NoActionBar);
	        }
	        else
	        {
	            new ExitDialog(this,0);
	        }
	}
}

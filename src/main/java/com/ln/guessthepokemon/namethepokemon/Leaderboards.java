package com.ln.guessthepokemon.namethepokemon;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.nvl.guessthepokemon.pokemonquiz.R;

/** The player's score on this device: the entries solved out of those of all generations. */
public class Leaderboards extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_info);
		Data d = new Data();
		int all = d.generationKey[d.generationKey.length - 1];
		int solved = 0;
		for(int i = 0; i < all; i++) {
			if(MainApplication.getSavedState(i)) {
				solved++;
			}
		}
		((TextView) findViewById(R.id.title)).setText("Leaderboard");
		((TextView) findViewById(R.id.info)).setText("Your score: " + solved + "/" + all);
	}
}

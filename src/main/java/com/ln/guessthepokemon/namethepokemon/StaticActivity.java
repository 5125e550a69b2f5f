/*
 * Adds up per-entry progress from the shared preferences over each entry index below the total,
 * then writes the sums into one text view. Letter hints add the "PQ_" counts, delete hints count
 * entries whose "hint1Used_" flag is set, and a missing key counts as zero or false.
 */
package com.ln.guessthepokemon.namethepokemon;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.TextView;

import com.nvl.guessthepokemon.pokemonquiz.R;

/** The player's statistics, read from the progress the game saves. */
public class StaticActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_info);
		SharedPreferences sp = MainApplication.sharedPreferences;
		Data d = new Data();
		// The last generationKey value is the entry total, so the loop stops at index total − 1.
		int all = d.generationKey[d.generationKey.length - 1];
		int solved = 0, letterHints = 0, deleteHints = 0;
		for(int i = 0; i < all; i++) {
			if(MainApplication.getSavedState(i)) {
				solved++;
			}
			letterHints += sp.getInt("PQ_" + i, 0);
			if(sp.getBoolean("hint1Used_" + i, false)) {
				deleteHints++;
			}
		}
		((TextView) findViewById(R.id.title)).setText("Statistics");
		((TextView) findViewById(R.id.info)).setText("Solved: " + solved + "/" + all
				+ "\nLetter hints: " + letterHints
				+ "\nDelete hints: " + deleteHints
				+ "\nCoins: " + MainApplication.getGold());
	}
}

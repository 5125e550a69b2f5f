/*
 * Marks entries solved straight in the shared preferences, then checks what the generation screen
 * and one generation's tiles show and start. Generation 2's entries begin at index 151, and the
 * counts, view ids and position extra all rely on that.
 */
package com.ln.guessthepokemon.namethepokemon;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;

import com.nvl.guessthepokemon.pokemonquiz.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LevelActivityTest {
	/**
	 * Writes "id" keys for indexes from inclusive to exclusive in one commit; these are the keys
	 * getSavedState reads.
	 */
	void solve(int from, int to) {
		SharedPreferences.Editor e = MainApplication.sharedPreferences.edit();
		for(int i = from; i < to; i++) {
			e.putBoolean("id" + i, true);
		}
		e.commit();
	}

	@Test
	public void countsAndUnlocksFollowSavedProgress() {
		solve(0, 100);
		solve(151, 152);
		ActivityController<LevelActivity> controller = Robolectric.buildActivity(LevelActivity.class).setup();
		LevelActivity levels = controller.get();
		// Entries 0 to 99 give generation 1 "100/151"; entry 151 alone gives generation 2 "1/100".
		assertEquals("100/151", levels.tvLev1.getText().toString());
		assertEquals("1/100", levels.tvLev2.getText().toString());
		levels.rela2.performClick();
		assertEquals("Guess 100 Pokemon at generation 1 to unlock", ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(levels).getNextStartedActivity());

		// With 100 solved the tile stays locked. A 101st solve, reread on pause and resume,
		// unlocks it, and the click then opens generation 2.
		solve(100, 101);
		controller.pause().resume();
		assertEquals(View.GONE, levels.lock2.getVisibility());
		levels.rela2.performClick();
		Intent next = shadowOf(levels).getNextStartedActivity();
		assertEquals(ChoosePokemon.class.getName(), next.getComponent().getClassName());
		assertEquals(2, next.getIntExtra("currentGen", 0));
	}

	@Test
	public void generationShowsOneTilePerEntryAndOpensTheGame() {
		solve(152, 153);
		ChoosePokemon choose = Robolectric.buildActivity(ChoosePokemon.class,
				new Intent().putExtra("currentGen", 2)).setup().get();
		ViewGroup tiles = (ViewGroup) choose.findViewById(R.id.overviewLayout);
		assertEquals(100, tiles.getChildCount());
		// The views looked up carry the entry index plus 1000 for tiles and plus 12000 for the
		// marked backgrounds. Solved entry 152 gets the green border and unsolved 151 the white
		// one.
		assertEquals(R.drawable.rounded_greenborder, shadowOf(choose.findViewById(12152).getBackground()).getCreatedFromResId());
		assertEquals(R.drawable.rounded_white, shadowOf(choose.findViewById(12151).getBackground()).getCreatedFromResId());
		View first = choose.findViewById(1151), second = choose.findViewById(1152);
		// An equal left and a lower top mean consecutive entries stack downward.
		assertTrue(second.getTop() > first.getTop());
		assertEquals(second.getLeft(), first.getLeft());
		first.performClick();
		Intent game = shadowOf(choose).getNextStartedActivity();
		assertEquals(GameActivity.class.getName(), game.getComponent().getClassName());
		assertEquals(151, game.getIntExtra("position", 0));
		assertEquals(2, game.getIntExtra("currentGen", 0));
	}
}

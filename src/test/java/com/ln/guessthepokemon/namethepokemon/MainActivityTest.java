/*
 * Checks the menu screen: the launch target, where each button leads, the exit dialog on back, and
 * the two screens that count saved progress.
 */
package com.ln.guessthepokemon.namethepokemon;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.nvl.guessthepokemon.pokemonquiz.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	Context app = RuntimeEnvironment.getApplication();

	@Test
	public void appStartsWithEveryThumbnailAndTheMenu() {
		// A resource id of 0 means the lookup found nothing, so every thumbnail entry must
		// resolve.
		for(int id : MainApplication.resPokemon) {
			assertNotEquals(0, id);
		}
		Intent start = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		assertEquals(MainActivity.class.getName(), start.getComponent().getClassName());
		MainActivity menu = Robolectric.buildActivity(MainActivity.class, start).setup().get();
		assertEquals("Play", menu.play.getText().toString());
	}

	@Test
	public void menuButtonsOpenTheirScreens() {
		MainActivity menu = Robolectric.setupActivity(MainActivity.class);
		// The two arrays are parallel: the i-th button must start the i-th screen.
		int[] buttons = {R.id.play, R.id.shop, R.id.leaderboard, R.id.setting};
		Class<?>[] screens = {LevelActivity.class, ShopActivity.class, Leaderboards.class, StaticActivity.class};
		for(int i = 0; i < buttons.length; i++) {
			menu.findViewById(buttons[i]).performClick();
			assertEquals(screens[i].getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
		}
		menu.rate.performClick();
		Intent rate = shadowOf(menu).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, rate.getAction());
		// The rating link must carry the package name as its id query parameter.
		assertEquals(app.getPackageName(), rate.getData().getQueryParameter("id"));
		menu.exit.performClick();
		assertTrue(menu.isFinishing());
	}

	@Test
	public void backAsksBeforeExiting() {
		MainActivity menu = Robolectric.setupActivity(MainActivity.class);
		menu.onBackPressed();
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		// Declining only closes the dialog. The second back press makes a new dialog, and its yes
		// finishes the menu.
		dialog.findViewById(R.id.no).performClick();
		assertFalse(dialog.isShowing());
		assertFalse(menu.isFinishing());
		menu.onBackPressed();
		ShadowDialog.getLatestDialog().findViewById(R.id.yes).performClick();
		assertTrue(menu.isFinishing());
	}

	@Test
	public void scoreAndStatisticsComeFromSavedProgress() {
		MainApplication.sharedPreferences.edit().putBoolean("id0", true).putBoolean("id720", true)
				.putInt("PQ_3", 2).putInt("PQ_9", 1).putBoolean("hint1Used_3", true).putInt("gold", 250).commit();
		// Entries 0 and 720 solved give 2 of 721, so the last index counts. Letter hints sum 2 + 1
		// = 3 over entries 3 and 9, only entry 3 used a delete hint, and coins come from the
		// "gold" key.
		Leaderboards board = Robolectric.setupActivity(Leaderboards.class);
		assertEquals("Your score: 2/721", ((TextView) board.findViewById(R.id.info)).getText().toString());
		StaticActivity stats = Robolectric.setupActivity(StaticActivity.class);
		assertEquals("Solved: 2/721\nLetter hints: 3\nDelete hints: 1\nCoins: 250",
				((TextView) stats.findViewById(R.id.info)).getText().toString());
	}
}

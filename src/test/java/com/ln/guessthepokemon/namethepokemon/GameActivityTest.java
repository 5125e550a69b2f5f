/*
 * Runs GameActivity in Robolectric on generation 1 entries by tapping letter buttons and slots and
 * confirming hint dialogs, then checks saved progress, coins and visible views. The asserts expect
 * a fresh run to start at 400 coins. The differences give the prices: a right name pays 30, a
 * letter hint costs 60 and a delete hint 80. A hint's dialog must be confirmed before its effect
 * shows.
 */
package com.ln.guessthepokemon.namethepokemon;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.nvl.guessthepokemon.pokemonquiz.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class GameActivityTest {
	Data data = new Data();

	GameActivity open(int position) {
		return Robolectric.buildActivity(GameActivity.class,
				new Intent().putExtra("position", position).putExtra("currentGen", 1)).setup().get();
	}

	/** Taps, for each character, the first shown letter button that carries it. */
	void tap(GameActivity game, String letters) {
		// A character with no visible button is skipped. The break makes each character use one
		// button, so a name with two equal letters taps two different buttons.
		for(char c : letters.toCharArray()) {
			for(int i = 0; i < 14; i++) {
				if(game.ltLetter[i].getVisibility() == View.VISIBLE && game.tvLetter[i].getText().toString().equals("" + c)) {
					game.ltLetter[i].performClick();
					break;
				}
			}
		}
	}

	void confirm() {
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// Idling the main looper runs the work the dialog's click posted before the test reads the
		// views.
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void everyEntryFitsTheSlotsAndItsLetters() {
		// Each name may have at most 11 characters, and its letters must be exactly the 14
		// buttons. Each name character is removed from the copy once it is found, so a repeated
		// letter needs as many copies among the buttons as the name has.
		for(int i = 0; i < data.generationKey[6]; i++) {
			assertTrue(data.name[i], data.name[i].length() <= 11 && data.letters[i].length() == 14);
			StringBuilder left = new StringBuilder(data.letters[i]);
			for(char c : data.name[i].toCharArray()) {
				assertTrue(data.name[i], left.indexOf("" + c) >= 0);
				left.deleteCharAt(left.indexOf("" + c));
			}
		}
	}

	@Test
	public void rightNameIsSavedAndPaid() {
		GameActivity game = open(0);
		tap(game, data.name[0]);
		assertTrue(MainApplication.getSavedState(0));
		assertEquals(430, MainApplication.getGold());
		assertEquals(View.VISIBLE, game.findViewById(R.id.rewardScreen).getVisibility());
		assertEquals("430", game.goldText.getText().toString());
	}

	@Test
	public void slotGivesItsLetterBackAndWrongNameIsNotSaved() {
		GameActivity game = open(0);
		tap(game, "B");
		assertEquals("B", game.solText[0].getText().toString());
		game.solContainer[0].performClick();
		assertEquals(View.GONE, game.solImage[0].getVisibility());
		for(int i = 0; i < 14; i++) {
			assertEquals(View.VISIBLE, game.ltLetter[i].getVisibility());
		}
		// Rotating moves the first letter to the end, e.g. "ABC" becomes "BCA". The letters are
		// the same, so every tap finds a button, but the order is wrong, so nothing is saved and
		// no coins are paid.
		String wrong = data.name[0].substring(1) + data.name[0].charAt(0);
		tap(game, wrong);
		assertFalse(MainApplication.getSavedState(0));
		assertEquals(400, MainApplication.getGold());
	}

	@Test
	public void letterHintRevealsASlotAndIsReplayed() {
		GameActivity game = open(0);
		game.findViewById(R.id.letterHintImage).performClick();
		confirm();
		assertEquals(340, MainApplication.getGold());
		// On entry 0 the first letter hint fills slot 5. Reopening the entry restores that slot
		// from saved state and tags its image "hint".
		assertEquals(View.VISIBLE, game.solImage[5].getVisibility());
		assertEquals("" + data.name[0].charAt(5), game.solText[5].getText().toString());
		GameActivity again = open(0);
		assertEquals(View.VISIBLE, again.solImage[5].getVisibility());
		assertEquals("hint", again.solImage[5].getTag());
	}

	int shown(GameActivity game, String letter) {
		int n = 0;
		for(int i = 0; i < 14; i++) {
			if(game.ltLetter[i].getVisibility() == View.VISIBLE && game.tvLetter[i].getText().toString().equals(letter)) {
				n++;
			}
		}
		return n;
	}

	@Test
	public void letterHintTakesOnlyUnusedLettersAndPlacedOnesComeBack() {
		// The name has two A's, at slots 1 and 5, and its letters two A buttons.
		GameActivity game = open(104);
		// After an A sits in slot 0 and one hint has run, no A button is left. Clearing slot 0
		// gives its A back, and the later hints and taps must still leave exactly one A showing,
		// so a hint never takes a button already placed in a slot.
		tap(game, "A");
		game.findViewById(R.id.letterHintImage).performClick();
		confirm();
		assertEquals(0, shown(game, "A"));
		game.solContainer[0].performClick();
		game.findViewById(R.id.letterHintImage).performClick();
		confirm();
		tap(game, "A");
		game.solContainer[0].performClick();
		game.findViewById(R.id.letterHintImage).performClick();
		confirm();
		assertEquals(1, shown(game, "A"));
	}

	@Test
	public void deleteHintHidesOnlyLettersNotInTheName() {
		GameActivity game = open(0);
		game.findViewById(R.id.hint2Frame).performClick();
		confirm();
		assertEquals(320, MainApplication.getGold());
		int hidden = 0;
		for(int i = 0; i < 14; i++) {
			if(game.ltLetter[i].getVisibility() != View.VISIBLE) {
				hidden++;
				// Every hidden button must carry a letter the name lacks, and exactly 5 must be
				// hidden.
				assertFalse(data.name[0].contains(game.tvLetter[i].getText()));
			}
		}
		assertEquals(5, hidden);
	}

	@Test
	public void hintWithoutEnoughCoinsOpensTheShop() {
		// 70 coins are fewer than the delete hint costs, so the click opens the shop and shows no
		// dialog.
		MainApplication.sharedPreferences.edit().putInt(MainApplication.TAG_GOLD, 70).commit();
		GameActivity game = open(0);
		game.findViewById(R.id.hint2Frame).performClick();
		assertEquals(ShopActivity.class.getName(), shadowOf(game).getNextStartedActivity().getComponent().getClassName());
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
	}

	@Test
	public void continueMovesToTheNextEntry() {
		GameActivity game = open(0);
		tap(game, data.name[0]);
		((ViewGroup) game.findViewById(R.id.rewardScreen)).getChildAt(1).performClick();
		// Child 1 of the reward screen moves on. The buttons must then spell data.letters[1] in
		// stored order.
		String letters = "";
		for(int i = 0; i < 14; i++) {
			letters += game.tvLetter[i].getText();
		}
		assertEquals(data.letters[1], letters);
		assertEquals(View.GONE, game.findViewById(R.id.rewardScreen).getVisibility());
	}

	@Test
	public void shareControlsStartTheirIntents() {
		GameActivity game = open(0);
		ViewGroup shareLayout = (ViewGroup) game.findViewById(R.id.shareLayout);
		shareLayout.getChildAt(0).performClick();
		Intent share = shadowOf(game).getNextStartedActivity();
		assertEquals(Intent.ACTION_SEND, share.getAction());
		// The shared image goes as a content Uri whose host is the package name; child 1 starts a
		// chooser instead.
		assertEquals(game.getPackageName(), ((Uri) share.getParcelableExtra(Intent.EXTRA_STREAM)).getHost());
		shareLayout.getChildAt(1).performClick();
		assertEquals(Intent.ACTION_CHOOSER, shadowOf(game).getNextStartedActivity().getAction());
	}
}

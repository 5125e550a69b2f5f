/*
 * Checks purchases through the billing helper. The default IabHelper fails every purchase, and a
 * subclass that reports success shows the coins and ad removal the shop grants.
 */
package com.ln.guessthepokemon.namethepokemon;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Button;

import com.ln.guessthepokemon.billing.IabHelper;
import com.ln.guessthepokemon.billing.IabResult;
import com.ln.guessthepokemon.billing.Purchase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ShopActivityTest {
	@Test
	public void storeStandInCreditsNothing() {
		ShopActivity shop = Robolectric.setupActivity(ShopActivity.class);
		for(Button button : new Button[] {shop.btAds, shop.bt1, shop.bt2, shop.bt3, shop.bt4, shop.bt5}) {
			// Resetting the toasts makes each assert read the toast of the button just clicked.
			ShadowToast.reset();
			button.performClick();
			assertEquals("Purchase not successfull!", ShadowToast.getTextOfLatestToast());
		}
		assertEquals(400, MainApplication.getGold());
		assertFalse(MainApplication.getAds());
	}

	GameActivity openGame() {
		GameActivity game = Robolectric.buildActivity(GameActivity.class,
				new Intent().putExtra("position", 0).putExtra("currentGen", 1)).setup().get();
		// The banner reports its load in a posted message, so the looper is idled before the
		// banner's visibility is read.
		shadowOf(Looper.getMainLooper()).idle();
		return game;
	}

	@Test
	public void paidPurchasesCreditCoinsAndRemoveAds() {
		assertEquals(View.VISIBLE, openGame().adView.getVisibility());
		ShopActivity shop = Robolectric.setupActivity(ShopActivity.class);
		// The subclass answers every purchase at once as successful with an empty Purchase, so bt1
		// credits 500 coins (400 to 900).
		shop.buyHelper = new IabHelper(shop, "") {
			@Override
			public void launchPurchaseFlow(Activity activity, String sku, int requestCode, OnIabPurchaseFinishedListener listener) {
				listener.onIabPurchaseFinished(new IabResult(true), new Purchase());
			}
		};
		shop.bt1.performClick();
		assertEquals(900, MainApplication.getGold());
		shop.btAds.performClick();
		assertTrue(MainApplication.getAds());
		// Ad removal is saved, so a game opened afterwards hides its banner.
		assertEquals(View.GONE, openGame().adView.getVisibility());
	}
}

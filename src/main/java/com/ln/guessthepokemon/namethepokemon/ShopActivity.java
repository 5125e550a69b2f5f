/*
 * Sells ad removal and coin packs through IabHelper. onCreate starts billing setup and caches the
 * gold balance from the shared preferences. Each button launches a purchase flow for one SKU, and
 * the store's reply returns through onActivityResult into buyHelper, which then calls that
 * button's listener. On success, ad removal saves the BUY_ADS flag, while a coin pack adds coins
 * to the cached balance, writes it back and consumes the purchase.
 */
package com.ln.guessthepokemon.namethepokemon;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.ln.guessthepokemon.billing.IabHelper;
import com.ln.guessthepokemon.billing.IabResult;
import com.ln.guessthepokemon.billing.Purchase;
import com.nvl.guessthepokemon.pokemonquiz.R;

public class ShopActivity extends Activity implements View.OnClickListener{
	Button btAds, bt1, bt2, bt3, bt4, bt5;
	TextView tvbuyads, tvprice, tv1, tv2, tv3, tv4, tv5, price1, price2, price3, price4, price5;
	IabHelper buyHelper;
	/**
	 * Buttons map to SKUs and coins as follows: bt1 uses SKU_OPT2 for 500, bt2 uses SKU_OPT3 for
	 * 1200, bt3 uses SKU_OPT4 for 2400, bt4 uses SKU_OPT5 for 5500 and bt5 uses SKU_OPT1 for
	 * 30000. These strings must match the product ids defined for the app in the store.
	 */
	String 	SKU_ADS = "remove_ads";
	String SKU_OPT2 = "coin1";
	String SKU_OPT3 = "coin2";
	String SKU_OPT4 = "coin3";
	String SKU_OPT5 = "coin4";
	String SKU_OPT1 = "coint5";
	boolean buyHelperIsSetup = false;
	/**
	 * Every flow uses this request code, and buyHelper matches it when onActivityResult forwards
	 * the result.
	 */
	int BUY_REQUEST_CODE = 12345;
	String PUB_KEY = "YOUR_BASE64_ENCODED_PUBLIC_KEY";
	
	
	/**
	 * This is the balance cached in onCreate, and purchaseCoins adds to this copy rather than
	 * rereading the preferences.
	 */
	int gold;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_shop);
		
		init();
		
		// Setup runs asynchronously, and its outcome is reported to BillingSetupListener.
		buyHelper = new IabHelper(this, PUB_KEY);
		buyHelper.startSetup(new BillingSetupListener());
		// The default of 400 matches MainApplication.getGold, so an unset balance reads the same
		// on both screens.
		gold = getSharedPreferences(MainApplication.TAG_SP, MODE_PRIVATE).getInt(MainApplication.TAG_GOLD, 400);
	}
	
	public void init() {
		Typeface font = Typeface.createFromAsset(getAssets(), "fonts/mc.ttf");
		Typeface fontmail = Typeface.createFromAsset(getAssets(), "fonts/Luck.ttf");
		Typeface fonts = Typeface.createFromAsset(getAssets(), "fonts/Souses.otf");
		btAds = (Button) findViewById(R.id.bt_remove_ads);
		bt1 = (Button) findViewById(R.id.bt1);
		bt2 = (Button) findViewById(R.id.bt2);
		bt3 = (Button) findViewById(R.id.bt3);
		bt4 = (Button) findViewById(R.id.bt4);
		bt5 = (Button) findViewById(R.id.bt5);
		
		btAds.setOnClickListener(this);
		bt1.setOnClickListener(this);
		bt2.setOnClickListener(this);
		bt3.setOnClickListener(this);
		bt4.setOnClickListener(this);
		bt5.setOnClickListener(this);
		
		tvbuyads = (TextView) findViewById(R.id.tvbuyads);
		tvprice = (TextView) findViewById(R.id.tvprice);
		tv1 = (TextView) findViewById(R.id.tv1);
		tv2 = (TextView) findViewById(R.id.tv2);
		tv3 = (TextView) findViewById(R.id.tv3);
		tv4 = (TextView) findViewById(R.id.tv4);
		tv5 = (TextView) findViewById(R.id.tv5);
		price1 = (TextView) findViewById(R.id.price1);
		price2 = (TextView) findViewById(R.id.price2);
		price3 = (TextView) findViewById(R.id.price3);
		price4 = (TextView) findViewById(R.id.price4);
		price5= (TextView) findViewById(R.id.price5);
		
		btAds.setTypeface(fonts);
		bt1.setTypeface(fonts);
		bt2.setTypeface(fonts);
		bt3.setTypeface(fonts);
		bt4.setTypeface(fonts);
		bt5.setTypeface(fonts);
		
		tvbuyads.setTypeface(fontmail);
		tv1.setTypeface(fontmail);
		tv2.setTypeface(fontmail);
		tv3.setTypeface(fontmail);
		tv4.setTypeface(fontmail);
		tv5.setTypeface(fontmail);
		
		price1.setTypeface(font);
		price2.setTypeface(font);
		price3.setTypeface(font);
		price4.setTypeface(font);
		price5.setTypeface(font);
		
		tvprice.setTypeface(font);
	}

	@Override
	public void onClick(View v) {
		if(v == btAds) {
			// Ad removal is never consumed, so the store keeps it owned. Success writes BUY_ADS =
			// true, which getAds reads, so the banner and interstitial checks skip ads from then
			// on.
			buyHelper.launchPurchaseFlow(this, SKU_ADS, BUY_REQUEST_CODE,new IabHelper.OnIabPurchaseFinishedListener() {
				 
		        public void onIabPurchaseFinished(IabResult result, Purchase info) {
		 
		            if (result.isSuccess()) {
		                Toast.makeText(ShopActivity.this, "Purchase successfull!", Toast.LENGTH_SHORT).show();
		                SharedPreferences.Editor e = ShopActivity.this.getSharedPreferences(MainApplication.TAG_SP, MODE_PRIVATE).edit();
		            	e.putBoolean(MainApplication.BUY_ADS, true);
		            	e.commit();
		            } else {
		                Toast.makeText(ShopActivity.this, "Purchase not successfull!", Toast.LENGTH_SHORT).show();
		            }
		        }
		    });
		}
		if(v == bt1) {
			buyHelper.launchPurchaseFlow(this, SKU_OPT2, BUY_REQUEST_CODE,new IabHelper.OnIabPurchaseFinishedListener() {
				 
		        public void onIabPurchaseFinished(IabResult result, Purchase info) {
		 
		            if (result.isSuccess()) {
		            	// Coins are credited before consuming, so a consume failure, which is
		            	// caught and ignored, does not lose the coins.
		            	purchaseCoins(500);
		                Toast.makeText(ShopActivity.this, "Purchase successfull!", Toast.LENGTH_SHORT).show();
		                try{
		                	// Consuming the purchase lets the same coin pack be bought again,
		                	// since Play Billing refuses a second purchase of an item that is
		                	// still owned.
		                	buyHelper.consumeAsync(info, onConsumeFinishedListener);
		                }catch(Exception ex) {}
		            } else {
		                Toast.makeText(ShopActivity.this, "Purchase not successfull!", Toast.LENGTH_SHORT).show();
		            }
		        }
		    });
		}
		if(v == bt2) {
			buyHelper.launchPurchaseFlow(this, SKU_OPT3, BUY_REQUEST_CODE,new IabHelper.OnIabPurchaseFinishedListener() {
				 
		        public void onIabPurchaseFinished(IabResult result, Purchase info) {
		 
		            if (result.isSuccess()) {
		            	// Same flow as bt1, for SKU_OPT3 and 1200 coins.
		            	purchaseCoins(1200);
		                Toast.makeText(ShopActivity.this, "Purchase successfull!", Toast.LENGTH_SHORT).show();
		                try{
		                	buyHelper.consumeAsync(info, onConsumeFinishedListener);
		                }catch(Exception ex) {}
		            } else {
		                Toast.makeText(ShopActivity.this, "Purchase not successfull!", Toast.LENGTH_SHORT).show();
		            }
		        }
		    });
		}
		if(v == bt3) {
			buyHelper.launchPurchaseFlow(this, SKU_OPT4, BUY_REQUEST_CODE,new IabHelper.OnIabPurchaseFinishedListener() {
				 
		        public void onIabPurchaseFinished(IabResult result, Purchase info) {
		 
		            if (result.isSuccess()) {
		            	// Same flow as bt1, for SKU_OPT4 and 2400 coins.
		            	purchaseCoins(2400);
		                Toast.makeText(ShopActivity.this, "Purchase successfull!", Toast.LENGTH_SHORT).show();
		                try{
		                	buyHelper.consumeAsync(info, onConsumeFinishedListener);
		                }catch(Exception ex) {}
		            } else {
		                Toast.makeText(ShopActivity.this, "Purchase not successfull!", Toast.LENGTH_SHORT).show();
		            }
		        }
		    });
		}
		if(v == bt4) {
			buyHelper.launchPurchaseFlow(this, SKU_OPT5, BUY_REQUEST_CODE,new IabHelper.OnIabPurchaseFinishedListener() {
				 
		        public void onIabPurchaseFinished(IabResult result, Purchase info) {
		 
		            if (result.isSuccess()) {
		            	// Same flow as bt1, for SKU_OPT5 and 5500 coins.
		            	purchaseCoins(5500);
		                Toast.makeText(ShopActivity.this, "Purchase successfull!", Toast.LENGTH_SHORT).show();
		                try{
		                	buyHelper.consumeAsync(info, onConsumeFinishedListener);
		                }catch(Exception ex) {}
		            } else {
		                Toast.makeText(ShopActivity.this, "Purchase not successfull!", Toast.LENGTH_SHORT).show();
		            }
		        }
		    });
		}
		if(v == bt5) {
			buyHelper.launchPurchaseFlow(this, SKU_OPT1, BUY_REQUEST_CODE,new IabHelper.OnIabPurchaseFinishedListener() {
				 
		        public void onIabPurchaseFinished(IabResult result, Purchase info) {
		 
		            if (result.isSuccess()) {
		            	// Same flow as bt1, for SKU_OPT1 and 30000 coins.
		            	purchaseCoins(30000);
		                Toast.makeText(ShopActivity.this, "Purchase successfull!", Toast.LENGTH_SHORT).show();
		                try{
		                	buyHelper.consumeAsync(info, onConsumeFinishedListener);
		                }catch(Exception ex) {}
		            } else {
		                Toast.makeText(ShopActivity.this, "Purchase not successfull!", Toast.LENGTH_SHORT).show();
		            }
		        }
		    });
		}
	}
	
	class BillingSetupListener implements IabHelper.OnIabSetupFinishedListener {
	    public void onIabSetupFinished(IabResult result) {
	        if (result.isSuccess()) {
	            // buyHelperIsSetup turns true only on a successful setup result and stays false
	            // otherwise.
	            buyHelperIsSetup = true;
	        }
	    }
	}
	
	/**
	 * The consume callback does nothing because coins were already credited before consumeAsync
	 * was called.
	 */
	IabHelper.OnConsumeFinishedListener onConsumeFinishedListener = new IabHelper.OnConsumeFinishedListener() {
    	public void onConsumeFinished(Purchase purchase, IabResult result) {
    		
    	}
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    	super.onActivityResult(requestCode, resultCode, data);
    	// Forwarding is what completes a pending purchase; without it, the store's reply would not
    	// reach buyHelper, and the purchase listeners would never run.
    	buyHelper.handleActivityResult(requestCode, resultCode, data);
    }
    
    /**
     * Worked example: with a cached balance of 400, buying bt2 adds 1200, so gold becomes 1600 and
     * 1600 is committed under TAG_GOLD.
     */
    private void purchaseCoins(int c) {
    	SharedPreferences.Editor e = getSharedPreferences(MainApplication.TAG_SP, MODE_PRIVATE).edit();
    	gold += c;
    	e.putInt(MainApplication.TAG_GOLD, gold);
        e.commit();
    }
}

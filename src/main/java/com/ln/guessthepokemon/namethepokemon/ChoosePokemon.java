/*
 * Shows one tile for each entry of the chosen generation and opens the puzzle for a tapped tile.
 * onCreate reads the generation number from the launching intent and titles the screen. It then
 * hands the half-open index range from generationKey[currentGen-1] to generationKey[currentGen] to
 * initOverview, which builds the tiles in code. Each tile passes its absolute entry index and the
 * generation on to GameActivity.
 */
package com.ln.guessthepokemon.namethepokemon;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Point;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nvl.guessthepokemon.pokemonquiz.R;

public class ChoosePokemon extends Activity {
	int currentGen;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_choose_pokemon);
		Bundle extras = getIntent().getExtras();
		currentGen=extras.getInt("currentGen");

		//Initiate
		setContentView(R.layout.layout_choose_pokemon);
		TextView t=(TextView)findViewById(R.id.title);
		t.setText("Generation "+currentGen);
		Typeface type = Typeface.createFromAsset(getAssets(), "fonts/Luck.ttf");
		t.setTypeface(type);
		Data data=new Data();
		initOverview(data.generationKey[currentGen-1],data.generationKey[currentGen]);
	}
	/**
	 * Builds one tile per index in [min, max); when min equals max, nothing is added.
	 */
	private void initOverview(int min,int max){
		RelativeLayout rl = (RelativeLayout) findViewById(R.id.overviewLayout);
		Display display = getWindowManager().getDefaultDisplay();
		Point size = new Point();
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR2) {
			display.getSize(size);
		} else {
			size.x = display.getWidth();
			size.y = display.getHeight();
		}

		// Every size is a share of the screen height, divided by 100 before multiplying, so it
		// truncates: a height of 1920 gives 19 per percent, so width 209, height 304, margin 57,
		// image margin 38 and shadow margin 19.
		int width=size.y/100*11;
		int height=size.y/100*16;
		int margin=size.y/100*3;
		int imageMargin=size.y/100*2;
		int shadowMargin=size.y/100;
		for (int i = min; i < max; i++) {
			// Copied into a final local so each click listener keeps its own tile's index.
			final int position=i;
			RelativeLayout relativeLayout =new RelativeLayout(this);
			// Tile ids are the index plus 1000, so layout rules can point at earlier tiles: the
			// tile above has this id minus 1, and the tile one column to the left has this id
			// minus 4.
			relativeLayout.setId(i+1000);
			RelativeLayout.LayoutParams layoutParams =new RelativeLayout.LayoutParams(width,height);
			// Tiles fill columns of four from top to bottom, columns go left to right
			if (i==min){
				layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
				layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
			}else{
				// With min 0, tile 4 gets only RIGHT_OF tile 0, which starts a new column at the
				// top; tile 5 goes below tile 4 and right of tile 1.
				if ((i-min)%4==0){
					layoutParams.addRule(RelativeLayout.RIGHT_OF,i+1000-4);
				}else{
					if (i-min<4){
						layoutParams.addRule(RelativeLayout.BELOW,i+1000-1);
					}else{
						layoutParams.addRule(RelativeLayout.BELOW, i + 1000 - 1);
						layoutParams.addRule(RelativeLayout.RIGHT_OF,i+1000-4);
					}}}
			layoutParams.setMargins(margin/2, margin / 2, margin / 2, margin / 2);
			relativeLayout.setLayoutParams(layoutParams);
			relativeLayout.setOnClickListener(new View.OnClickListener() {
				@Override public void onClick(View v) {
					Intent myIntent =new Intent(ChoosePokemon.this, GameActivity.class);
					myIntent.putExtra("position", position);
					myIntent.putExtra("currentGen", currentGen);
					startActivity(myIntent);
					if(!MainApplication.getAds()){
						MainApplication.interstitial.show();
					}
				}
			});
			relativeLayout.setBackgroundResource(R.drawable.rounded_faded);


			RelativeLayout imageLayout =new RelativeLayout(this);
			RelativeLayout.LayoutParams imageLayoutParams =new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,RelativeLayout.LayoutParams.MATCH_PARENT);
			imageLayoutParams.setMargins(0, 0, 0, shadowMargin/2);
			imageLayout.setId(i+12000);
			imageLayout.setLayoutParams(imageLayoutParams);
			// Tiles for which MainApplication.getSavedState returns true get a green border; all
			// others get a white background.
			if(MainApplication.getSavedState(i)){
				imageLayout.setBackgroundResource(R.drawable.rounded_greenborder);
			}else {
				imageLayout.setBackgroundResource(R.drawable.rounded_white);
			}





			ImageView iv=new ImageView(this);
			RelativeLayout.LayoutParams imageParams=new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,RelativeLayout.LayoutParams.MATCH_PARENT);
			imageParams.addRule(RelativeLayout.CENTER_IN_PARENT);
			imageParams.setMargins(imageMargin, imageMargin*2, imageMargin, imageMargin * 2);
			iv.setLayoutParams(imageParams);
			iv.setImageResource(MainApplication.resPokemon[i]);
			imageLayout.addView(iv);
			relativeLayout.addView(imageLayout);
			rl.addView(relativeLayout);
		}
	}
}

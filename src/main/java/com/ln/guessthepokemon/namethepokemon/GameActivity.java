/*
 * Runs one name-the-picture puzzle for the entry at position: an image, fourteen letter buttons
 * taken from data.letters, and one solution slot per character of data.name, up to eleven. Tapping
 * a button moves its letter into the first empty slot and tapping a slot sends it back. Once every
 * slot is filled, checkForAnswer either stores the entry as solved and pays 30 coins or shakes the
 * layout. The coin balance and the per-entry letter-hint count live in shared preferences, so
 * hints bought earlier are replayed whenever an unsolved entry is shown. View state carries the
 * game state: a visible solution frame is a filled slot, a hidden button is a used letter, and the
 * tag "hint" marks slots that cannot be cleared and buttons consumed by a letter hint.
 */
package com.ln.guessthepokemon.namethepokemon;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.nvl.guessthepokemon.pokemonquiz.R;

public class GameActivity extends Activity {
    Data data=new Data();
    //Game
    int position;
    /**
     * Generation number from the intent; generationKey[currentGen] is the first index past this
     * generation and ends the run in continueBtnClicked.
     */
    int currentGen;
    TextView goldText;
    int gold;

    /**
     * tvLetter shows each button's character, while ltLetter is the tappable container whose
     * visibility and tag hold its state; 14 matches the characters read from each letters string.
     */
    TextView[] tvLetter = new TextView[14];
    RelativeLayout[] ltLetter = new RelativeLayout[14];
    /**
     * Eleven slots, so a name can have at most eleven characters; solImage visibility marks a slot
     * as filled, and its tag "hint" locks it against removeLetter.
     */
    TextView[] solText = new TextView[11];
    RelativeLayout[] solContainer = new RelativeLayout[11];
    FrameLayout[] solImage = new FrameLayout[11];
    /**
     * Kept only in memory and cleared by resetGameUI, so the delete hint is offered again for each
     * entry shown.
     */
    boolean deleteHintLocked;
    ImageView imageView;
    /**
     * Set once the letter-hint count reaches the name length; after that useLetterHint does
     * nothing.
     */
    boolean lockHint;

    ImageView shop;
    ImageView back;
    AdView adView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_game);

        // The banner is requested only when MainApplication.getAds() returns false, and its view
        // becomes visible once the listener reports it loaded.
        AdRequest adRequest = new AdRequest.Builder().build();
        adView = (AdView)findViewById(R.id.ad_view);
        if (!MainApplication.getAds())  {
            adView.loadAd(adRequest);
            adView.setAdListener(new AdListener(){
                @Override
                public void onAdLoaded(){
                    super.onAdLoaded();
                    adView.setVisibility(View.VISIBLE);
                }
            });
        }

        gold=getGold();
        // Must run before anything below uses the view arrays, which start out holding nulls.
        initLetters();

        Bundle extras = getIntent().getExtras();
        //get values
        position=extras.getInt("position");

        currentGen=extras.getInt("currentGen");

        imageView=(ImageView)findViewById(R.id.ivImage);
        imageView.setImageResource(data.image[position]);
        shop=(ImageView)findViewById(R.id.shop);
        back=(ImageView)(findViewById(R.id.back));

        back.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                onBackPressed();
            }
        });
        shop.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                openShop();
            }
        });

        goldText=(TextView)findViewById(R.id.gold);

        for (int i = 0; i < 14; i++) {
            // charAt up to 13 requires every letters string to have at least 14 characters.
            tvLetter[i].setText(Character.toString(data.letters[position].charAt(i)));
        }
        // Must run first: it clears slots, tags and colors left by an earlier entry and hides
        // slots past the name length, and both branches below build on that state.
        resetGameUI();
        // A solved entry shows the full name in locked slots with only the continue button;
        // otherwise the stored letter-hint count is replayed.
        if(MainApplication.getSavedState(position)){
            findViewById(R.id.letterLayout).setVisibility(View.GONE);
            findViewById(R.id.shareLayout).setVisibility(View.GONE);
            findViewById(R.id.hintLayout).setVisibility(View.GONE);
            for (int i = 0; i < data.name[position].length(); i++) {
                solImage[i].setVisibility(View.VISIBLE);
                solText[i].setText(Character.toString(data.name[position].charAt(i)));
                solImage[i].setTag("hint");
                findViewById(R.id.continueBtnGame).setVisibility(View.VISIBLE);
            }
        }else{
            applyLetterFromHints();
        }
    }


    /**
     * Binds the view arrays to their layout ids by index, and gives every letter container an
     * empty tag so the tag checks in the hint code never see null.
     */
    private void initLetters() {

        tvLetter[0] = (TextView) findViewById(R.id.tvLetter0);
        tvLetter[1] = (TextView) findViewById(R.id.tvLetter1);
        tvLetter[2] = (TextView) findViewById(R.id.tvLetter2);
        tvLetter[3] = (TextView) findViewById(R.id.tvLetter3);
        tvLetter[4] = (TextView) findViewById(R.id.tvLetter4);
        tvLetter[5] = (TextView) findViewById(R.id.tvLetter5);
        tvLetter[6] = (TextView) findViewById(R.id.tvLetter6);
        tvLetter[7] = (TextView) findViewById(R.id.tvLetter7);
        tvLetter[8] = (TextView) findViewById(R.id.tvLetter8);
        tvLetter[9] = (TextView) findViewById(R.id.tvLetter9);
        tvLetter[10] = (TextView) findViewById(R.id.tvLetter10);
        tvLetter[11] = (TextView) findViewById(R.id.tvLetter11);
        tvLetter[12] = (TextView) findViewById(R.id.tvLetter12);
        tvLetter[13] = (TextView) findViewById(R.id.tvLetter13);

        ltLetter[0] = (RelativeLayout) findViewById(R.id.letter0);
        ltLetter[1] = (RelativeLayout) findViewById(R.id.letter1);
        ltLetter[2] = (RelativeLayout) findViewById(R.id.letter2);
        ltLetter[3] = (RelativeLayout) findViewById(R.id.letter3);
        ltLetter[4] = (RelativeLayout) findViewById(R.id.letter4);
        ltLetter[5] = (RelativeLayout) findViewById(R.id.letter5);
        ltLetter[6] = (RelativeLayout) findViewById(R.id.letter6);
        ltLetter[7] = (RelativeLayout) findViewById(R.id.letter7);
        ltLetter[8] = (RelativeLayout) findViewById(R.id.letter8);
        ltLetter[9] = (RelativeLayout) findViewById(R.id.letter9);
        ltLetter[10] = (RelativeLayout) findViewById(R.id.letter10);
        ltLetter[11] = (RelativeLayout) findViewById(R.id.letter11);
        ltLetter[12] = (RelativeLayout) findViewById(R.id.letter12);
        ltLetter[13] = (RelativeLayout) findViewById(R.id.letter13);

        for (int i = 0; i < 14; i++) {
            ltLetter[i].setTag("");
        }

        solText[0] = (TextView) findViewById(R.id.solText1);
        solText[1] = (TextView) findViewById(R.id.solText2);
        solText[2] = (TextView) findViewById(R.id.solText3);
        solText[3] = (TextView) findViewById(R.id.solText4);
        solText[4] = (TextView) findViewById(R.id.solText5);
        solText[5] = (TextView) findViewById(R.id.solText6);
        solText[6] = (TextView) findViewById(R.id.solText7);
        solText[7] = (TextView) findViewById(R.id.solText8);
        solText[8] = (TextView) findViewById(R.id.solText9);
        solText[9] = (TextView) findViewById(R.id.solText10);
        solText[10] = (TextView) findViewById(R.id.solText11);

        solContainer[0] = (RelativeLayout) findViewById(R.id.sol1);
        solContainer[1] = (RelativeLayout) findViewById(R.id.sol2);
        solContainer[2] = (RelativeLayout) findViewById(R.id.sol3);
        solContainer[3] = (RelativeLayout) findViewById(R.id.sol4);
        solContainer[4] = (RelativeLayout) findViewById(R.id.sol5);
        solContainer[5] = (RelativeLayout) findViewById(R.id.sol6);
        solContainer[6] = (RelativeLayout) findViewById(R.id.sol7);
        solContainer[7] = (RelativeLayout) findViewById(R.id.sol8);
        solContainer[8] = (RelativeLayout) findViewById(R.id.sol9);
        solContainer[9] = (RelativeLayout) findViewById(R.id.sol10);
        solContainer[10] = (RelativeLayout) findViewById(R.id.sol11);

        solImage[0] = (FrameLayout) findViewById(R.id.solImage1);
        solImage[1] = (FrameLayout) findViewById(R.id.solImage2);
        solImage[2] = (FrameLayout) findViewById(R.id.solImage3);
        solImage[3] = (FrameLayout) findViewById(R.id.solImage4);
        solImage[4] = (FrameLayout) findViewById(R.id.solImage5);
        solImage[5] = (FrameLayout) findViewById(R.id.solImage6);
        solImage[6] = (FrameLayout) findViewById(R.id.solImage7);
        solImage[7] = (FrameLayout) findViewById(R.id.solImage8);
        solImage[8] = (FrameLayout) findViewById(R.id.solImage9);
        solImage[9] = (FrameLayout) findViewById(R.id.solImage10);
        solImage[10] = (FrameLayout) findViewById(R.id.solImage11);

    }
    /**
     * Click handler for letter buttons: it finds which button v is, puts that button's letter into
     * the first slot whose frame is not visible, and hides the button. If every slot is already
     * filled, nothing moves.
     */
    public void clickOnLetter(View v) {
        boolean stop=false;
        for (int i = 0; i < 14; i++) {
            if(!stop){
                if(v==ltLetter[i]){
                    // Only slots inside the name's length are searched, e.g. 0 to 6 for a
                    // seven-letter name.
                    for (int r = 0; r < data.name[position].length(); r++) {
                        if(!stop){
                            if(solImage[r].getVisibility()!=View.VISIBLE){
                                v.setVisibility(View.INVISIBLE);
                                solImage[r].setVisibility(View.VISIBLE);
                                solText[r].setText(tvLetter[i].getText());
                                stop=true;
                            }
                        }
                    }}
            }}
        // Runs after every tap, so filling the last slot is judged at once.
        checkForAnswer();
    }
    /**
     * A board is judged only when every slot in the name's range is visible; the joined text must
     * equal the name exactly, including case.
     */
    private void checkForAnswer(){
        boolean full=true;
        String answer="";
        for (int i = 0; i < data.name[position].length(); i++) {
            if (full) {
                if (solImage[i].getVisibility() != View.VISIBLE) {
                    full = false;
                }
            }
            answer = answer + solText[i].getText().toString();
        }
        if (full) {
            if (answer.equals(data.name[position])) {
                saveSolved();
                for (int i = 0; i < data.name[position].length(); i++) {
                    // Tagging every slot "hint" keeps removeLetter from pulling letters out of a
                    // solved name.
                    solImage[i].setTag("hint");
                }
            } else {
                findViewById(R.id.gameLayout).startAnimation(AnimationUtils.loadAnimation(GameActivity.this, R.anim.shake));
            }
        }
    }
    /**
     * Records the entry as solved under "id" plus position and pays 30 coins; apply writes in the
     * background, while addCoins writes with commit.
     */
    private void saveSolved(){
        findViewById(R.id.rewardScreen).setVisibility(View.VISIBLE);
        findViewById(R.id.letterLayout).setVisibility(View.GONE);
        SharedPreferences sp = getSharedPreferences(MainApplication.TAG_SP, MODE_PRIVATE);
        SharedPreferences.Editor e = sp.edit();
        e.putBoolean("id" + position, true);
        e.apply();
        addCoins(30);
    }
    /**
     * Adds c to the in-memory balance, with negative values for spending (400 minus 60 leaves
     * 340), then writes it synchronously and refreshes the label, which also re-reads gold from
     * storage.
     */
    private void addCoins(int c) {
        SharedPreferences sp = getSharedPreferences(MainApplication.TAG_SP, MODE_PRIVATE);
        SharedPreferences.Editor e = sp.edit();
        gold += c;
        e.putInt(MainApplication.TAG_GOLD, gold);
        e.commit();
        updateGold();
    }
    /**
     * Empties a tapped slot that is filled and not hint-locked, and makes the first hidden letter
     * button with the same text, not hidden by a letter hint, visible again. Tapping an empty or
     * locked slot does nothing.
     */
    public void removeLetter(View v){
        boolean stop=false;
        for(int i=0;i<11;i++){
            // Only the tapped slot qualifies, and slots tagged "hint", whether hinted or solved,
            // are skipped.
            if (v == solContainer[i] && !solImage[i].getTag().toString().equals("hint")) {
                if (!stop) {
                    if (solImage[i].getVisibility() == View.VISIBLE) {
                        solImage[i].setVisibility(View.GONE);
                        for (int r = 0; r < 14; r++) {
                            if (!stop) {
                                // The button brought back is the first hidden one showing the same
                                // character; buttons consumed by a letter hint are passed over so
                                // they stay hidden, and with duplicate letters any equal button
                                // serves.
                                if (ltLetter[r].getVisibility() != View.VISIBLE && !ltLetter[r].getTag().equals("hint")) {
                                    if (tvLetter[r].getText().toString().equals(solText[i].getText().toString())) {
                                        ltLetter[r].setVisibility(View.VISIBLE);
                                        stop = true;
                                    }}}}}}}}}
    /**
     * Replays the stored letter-hint count for the current entry.
     */
    private void applyLetterFromHints(){
        applyLetterFromHints(getLetterHintsUsed());
    }
    /**
     * Reveals h slots in the fixed order below, skipping slot indexes at or past the name length:
     * for a four-letter name and h = 2, slot 5 is skipped, 2 is revealed, 4 is skipped and 0 is
     * revealed. Each revealed slot gets the right character in the hint color and the tag "hint",
     * and one matching visible button is hidden and tagged so the letter is not offered twice.
     */
    private void applyLetterFromHints(int h) {

        // Order in which solution slots are revealed by letter hints
        int[] list = new int[]{5, 2, 4, 0, 6, 9, 1, 3, 7, 10, 8};
        int revealed = 0;

        // Buttons consumed by an earlier run are restored and untagged first, so replaying with a
        // larger h hides one button per hinted slot instead of piling up hidden buttons.
        for (int i = 0; i < 14; i++) {
            if(ltLetter[i].getTag() != null) {
                if (ltLetter[i].getTag().equals("hint")) {
                    ltLetter[i].setVisibility(View.VISIBLE);
                    ltLetter[i].setTag("");
                }}
        }
        for (int i = 0; i < list.length; i++) {
            if (revealed < h) {
                if (list[i] < data.name[position].length()) {
                    int h_pos = list[i];
                    revealed++;
                    String c = Character.toString(data.name[position].charAt(h_pos));
                    // If the player had put a letter into this slot, removeLetter returns it to a
                    // button before the slot is overwritten; a slot already tagged "hint" from an
                    // earlier run is left alone.
                    removeLetter(solContainer[h_pos]);
                    solText[h_pos].setText(c);
                    // Fixed color that sets hinted letters apart; resetGameUI sets it back to
                    // black.
                    solText[h_pos].setTextColor(0xffef8a00);
                    solImage[h_pos].setVisibility(View.VISIBLE);
                    solImage[h_pos].setTag("hint");

                    boolean stopHiding = false;
                    for (int w = 0; w < 14; w++) {
                        if (!stopHiding) {
                            if (!ltLetter[w].getTag().equals("hint") && ltLetter[w].getVisibility() == View.VISIBLE) {
                                if (tvLetter[w].getText().equals(c)) {
                                    ltLetter[w].setVisibility(View.INVISIBLE);
                                    ltLetter[w].setTag("hint");
                                    stopHiding = true;
                                }}}}}}}
        // Once hints cover the whole name, e.g. h of 7 for a seven-letter name, the letter hint is
        // locked and its icon greyed.
        if (h >= data.name[position].length()) {
            lockHint = true;
            findViewById(R.id.letterHintImage).setBackgroundResource(R.drawable.hint2grey);
        }
    }
    /**
     * Letter hints bought for this entry, stored under "PQ_" plus position; 0 when none.
     */
    private int getLetterHintsUsed() {
        SharedPreferences sp = getSharedPreferences(MainApplication.TAG_SP, MODE_PRIVATE);
        return sp.getInt("PQ_" + position, 0);
    }
    private void saveHints(int r) {
        SharedPreferences sp = getSharedPreferences(MainApplication.TAG_SP, MODE_PRIVATE);
        SharedPreferences.Editor e = sp.edit();
        e.putInt("PQ_" + position, r);
        e.apply();
    }
    /**
     * Returns every view to the empty state for the current position and hides slot containers
     * from the name length up to index 10, e.g. 7 to 10 for a seven-letter name. Letter tags are
     * not cleared here; applyLetterFromHints resets them.
     */
    private void resetGameUI(){
        for(int i=0;i<14;i++){
            ltLetter[i].setVisibility(View.VISIBLE);}
        for(int i=0;i<11;i++){
            solContainer[i].setVisibility(View.VISIBLE);
            solImage[i].setVisibility(View.GONE);
            solImage[i].setTag("");
            solText[i].setTextColor(Color.BLACK);
        }
        for (int i = data.name[position].length(); i < 11; i++) {
            solContainer[i].setVisibility(View.GONE);
        }

        findViewById(R.id.rewardScreen).setVisibility(View.GONE);
        findViewById(R.id.continueBtnGame).setVisibility(View.GONE);
        findViewById(R.id.letterLayout).setVisibility(View.VISIBLE);
        findViewById(R.id.shareLayout).setVisibility(View.VISIBLE);
        findViewById(R.id.hintLayout).setVisibility(View.VISIBLE);

        findViewById(R.id.letterHintImage).setBackgroundResource(R.drawable.hint2);
        findViewById(R.id.hint2Frame).setBackgroundResource(R.drawable.hint1);

        deleteHintLocked = false;
        lockHint = false;
        }
    /**
     * Costs 60 coins; the stored balance is checked before the dialog, and too few coins opens the
     * shop instead.
     */
    public void useLetterHint(View v) {
        if (!lockHint) {
            if (getGold() >= 60) {
                AlertDialog.Builder builder=new AlertDialog.Builder(this);
                builder.setMessage("Show a correct letter (60 Coins)");
                builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // Coins are taken first, then the count is raised, replayed and saved;
                        // checkForAnswer comes last because a hint can fill the final empty slot.
                        addCoins(-60);
                        int used = getLetterHintsUsed();
                        used += 1;
                        applyLetterFromHints(used);
                        saveHints(used);
                        checkForAnswer();
                    }
                });
                builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {

                    }
                });
                builder.create().show();
            } else {
                openShop();
            }}}
    public void useDeleteHint(View v) {
        if (!deleteHintLocked) {
            // Costs 80 coins, with the same balance check and shop fallback as the letter hint.
            if (getGold() >= 80) {
                AlertDialog.Builder builder=new AlertDialog.Builder(this);
                builder.setMessage("Delete some characters that do not belong to the solution (80 Coins)");
                builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        addCoins(-80);
                        applyDeleteHint();
                    }
                });
                builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {

                    }
                });
                builder.create().show();
            } else {
                openShop();
            }}}
    public void openShop() {
        Intent myIntent = new Intent(GameActivity.this, ShopActivity.class);
        startActivity(myIntent);
    }
    /**
     * Reloads the balance from preferences into the field and the label; any exception is
     * swallowed, so the label keeps its old value.
     */
    public void updateGold() {
        try {
            gold = getGold();
            goldText.setText("" + getGold());
        } catch (Exception ignored) {
        }
    }
    /**
     * Runs each time the screen returns to the front, so the shown balance matches storage, and
     * hides the banner when MainApplication.getAds() returns true.
     */
    @Override
    protected void onResume() {
        super.onResume();
        updateGold();
        try {
            if (MainApplication.getAds()) {
                adView.setVisibility(View.GONE);
            }
        } catch (Exception e) {
        }
    }
    /**
     * Stored balance, or 400 when nothing has been saved yet.
     */
    public int getGold() {
        SharedPreferences sp = getSharedPreferences(MainApplication.TAG_SP, MODE_PRIVATE);
        return sp.getInt(MainApplication.TAG_GOLD, 400);
    }
    /**
     * Hides at most five visible buttons, in index order, whose character does not appear in the
     * name (contains is case-sensitive); with eight such buttons only the first five go. It then
     * greys the icon and records "hint1Used_" plus position, while the lock itself lives in
     * deleteHintLocked.
     */
    public void applyDeleteHint() {
        deleteHintLocked = true;
        int deleted = 0;
        String pkm = data.name[position];
        for (int i = 0; i < 14; i++) {
            // Buttons already hidden, used or consumed by a hint, do not count toward the five.
            if (ltLetter[i].getVisibility() != View.INVISIBLE) {
                if (!pkm.contains(tvLetter[i].getText())) {
                    if (deleted < 5) {
                        deleted = deleted + 1;
                        ltLetter[i].setVisibility(View.INVISIBLE);}}}}

        findViewById(R.id.hint2Frame).setBackgroundResource(R.drawable.hint1grey);
        SharedPreferences.Editor editor = getSharedPreferences(MainApplication.TAG_SP, MODE_PRIVATE).edit();
        editor.putBoolean("hint1Used_" + position, true);
        editor.apply();
    }
    /**
     * Moves to the next index and, while it stays below generationKey[currentGen], rebuilds the
     * board with the same steps as onCreate; past the generation's last entry the game and reward
     * screens are hidden instead.
     */
    public void continueBtnClicked(View v){
        position++;
        if (position < data.generationKey[currentGen]) {
            imageView.setImageResource(data.image[position]);
            for (int b = 0; b < 14; b++) {
                tvLetter[b].setText(Character.toString(data.letters[position].charAt(b)));
            }
            resetGameUI();
            if(MainApplication.getSavedState(position)){
                findViewById(R.id.letterLayout).setVisibility(View.GONE);
                findViewById(R.id.shareLayout).setVisibility(View.GONE);
                findViewById(R.id.hintLayout).setVisibility(View.GONE);
                for (int i = 0; i < data.name[position].length(); i++) {
                    solImage[i].setVisibility(View.VISIBLE);
                    solImage[i].setTag("hint");
                    solText[i].setText(Character.toString(data.name[position].charAt(i)));
                    findViewById(R.id.continueBtnGame).setVisibility(View.VISIBLE);
                }
            }else{
                applyLetterFromHints();
            }
        }else {
            findViewById(R.id.gameLayout).setVisibility(View.GONE);
            findViewById(R.id.rewardScreen).setVisibility(View.GONE);

        }
    }
    /**
     * Sends the entry's image, as an android.resource URI built from its drawable name, plus a
     * text with the name length and the 14 letters separated by spaces, to the one app set by
     * setPackage. If that app is missing, startActivity throws ActivityNotFoundException and a
     * toast is shown.
     */
    public void shareWithWa(View v){
        Uri imageUri = Uri.parse("android.resource://" + getPackageName() + "/drawable/" + getResources().getResourceEntryName(data.image[position]));
        Intent share = new Intent(Intent.ACTION_SEND);


        String solString = "";
        for (int b = 0; b < 14; b++) {
            solString = solString + Character.toString(data.letters[position].charAt(b)) + " ";
        }

        share.setType("image/*|text/*");
        share.setPackage("com.whatsapp");

        share.putExtra(Intent.EXTRA_STREAM, imageUri);
        share.putExtra(Intent.EXTRA_TEXT,
                getResources().getString(R.string.helpme) + "\n" +
                        data.name[position].length() + " " + getResources().getString(R.string.lettersfrom) + solString);
        try {
            startActivity(share);
        } catch (ActivityNotFoundException ex) {
            Toast.makeText(GameActivity.this, getResources().getString(R.string.wanotinstalled), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Shares a plain-text store address built from this app's package name through the system
     * chooser.
     */
    public void shareAll(View v) {
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("text/plain");
        share.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + this.getPackageName());
        GameActivity.this.startActivity(Intent.createChooser(share, getResources().getString(R.string.shareapp)));
    }}

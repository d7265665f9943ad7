/*
 * Runs one round of the two-player hangman duel on the word in EnterWordActivity.givenWord. The
 * word is laid out as hidden letter tiles, and each tapped letter key either reveals the matching
 * tiles or adds a body-part image. EnterWordActivity.turnCounter decides whose turn is shown, and
 * after it is advanced at the end of the round it also decides whether MainActivity.p1Score or
 * p2Score gains a point. The winner's name is left in the static winingPlayer and the word in the
 * static currWord, and TwoPlayerResultActivity reads both once it starts. Background music is
 * started in onResume, paused in onPause and released in onDestroy.
 */
package com.velretro.glow.hangman.duel;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.Typeface;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.velretro.glow.hangman.BaseActivity;
import com.velretro.glow.hangman.LetterAdapter;
import com.velretro.glow.hangman.MainActivity;
import com.velretro.glow.hangman.MyConstant;
import com.velretro.glow.hangman.R;
import com.velretro.glow.hangman.SharedPreference;
import com.velretro.glow.hangman.ads.MyAdView;
import com.velretro.glow.hangman.ads.MyAdmob;
import com.velretro.glow.hangman.databinding.ActivityGame2Binding;
import com.velretro.glow.hangman.media.MyMediaPlayer;
import com.velretro.glow.hangman.media.SoundManager;
import com.velretro.glow.hangman.tools.RemoveBackButton;
import com.google.android.gms.ads.MobileAds;
import com.google.android.ump.UserMessagingPlatform;

import java.util.Random;

public class Game2Activity extends BaseActivity implements View.OnClickListener{

    public String ltr;
    public int prsLtrCount = 0;
    /**
     * Sized 26 and indexed by prsLtrCount, which grows by one for each accepted tap.
     */
    public static String[] prsdLtrs = new String[26];
    public static String[] correctLtrs = new String[26];
    public int correctCount = 0;
    public int random;
    public int rndm;
    public boolean isInvisible=false;
    private LetterAdapter ltrAdapt;
    private TextView[] charViews;
    /**
     * Upper-cased copy of the given word; it is static so TwoPlayerResultActivity can show it
     * after this screen hands over.
     */
    public static String currWord;
    /**
     * Number of wrong guesses that each show a body part. currPart counts how many are shown, and
     * a wrong guess once currPart has reached numParts ends the round.
     */
    private int numParts;
    private int currPart;
    private ImageView[] bodyParts;
    /**
     * numChars counts the non-blank positions in currWord and numCorr counts the positions
     * revealed so far; the round is won when the two are equal.
     */
    private int numChars;
    private int numCorr;
    private Random rand;
    /**
     * Counts revealed positions and is reset to 0 in onCreate; a letter found twice in the word
     * adds 2.
     */
    public static int corr;
    public static int bestScore;
    String newWord;
    private ActivityGame2Binding game2Binding;
    MyMediaPlayer myMediaPlayer;
    MediaPlayer mPlayer1;
    private boolean mute;
    /**
     * Set just before TwoPlayerResultActivity is started, so that screen can print the winner.
     */
    public static String winingPlayer;

    private MyAdView myAdView;
    FrameLayout ad;

    /**
     * Characters equal to this single space get the blank tile and are left out of the letters to
     * guess.
     */
    String blankMarker = " ";

    Typeface typeface;

    /**
     * Called when the activity is first created.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // Window features must be requested before any content is set, so this comes ahead of
        // setContentView.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        super.onCreate(savedInstanceState);

        game2Binding = ActivityGame2Binding.inflate(getLayoutInflater());
        setContentView(game2Binding.getRoot());
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);


        // Ad load events are ignored here: all three callbacks are empty.
        MyAdmob.createAd(this, new MyAdmob.AdListener() {
            @Override
            public void OnClose() {

            }

            @Override
            public void OnFailed() {

            }

            @Override
            public void OnLoad() {

            }
        });


        initializeMusic();

        this.typeface = Typeface.createFromAsset(this.getAssets(), "ARLRDBD.TTF");

        myMediaPlayer = new MyMediaPlayer(this);

        // corr is static, so it has to be reset for each new round.
        corr = 0;

        numParts = 9;


        rand = new Random();


        currWord = "";


        game2Binding.back.setOnClickListener(this);
        game2Binding.home.setOnClickListener(this);

        game2Binding.p1Score.setTypeface(typeface);
        game2Binding.p2Score.setTypeface(typeface);
        game2Binding.p1Score.setText(TwoPlayersActivity.player1 + " " + MainActivity.p1Score);
        game2Binding.p2Score.setText(TwoPlayersActivity.player2 + " " + MainActivity.p2Score);


        bodyParts = new ImageView[numParts];

        // An odd turnCounter shows player1's turn and an even one shows player2's; letterPressed
        // uses the same parity to pick the body-part images and the scorer.
        if (EnterWordActivity.turnCounter % 2 != 0) {
            game2Binding.playerName.setText(TwoPlayersActivity.player1 + "'s turn");
        } else {
            game2Binding.playerName.setText(TwoPlayersActivity.player2 + "'s turn");
        }
        playGame();

        myAdView = new MyAdView(this);

        // The Mobile Ads SDK is initialized only when the consent information allows ads to be
        // requested.
        if (UserMessagingPlatform.getConsentInformation(this).canRequestAds()) {
            MobileAds.initialize(this);
        }

        setAd();

    }

    /**
     * Places the banner when getBuyChoice returns 0; any other value sets the container to GONE so
     * it takes no space.
     */
    private void setAd(){

        FrameLayout adViewTop = findViewById(R.id.adViewTop);


        if(SharedPreference.getBuyChoice(this)==0){

            myAdView.SetAD(adViewTop);
        }else{

            adViewTop.setVisibility(View.GONE);
        }

    }

    /**
     * Any exception from creating or preparing is swallowed, which can leave mPlayer1 null; for
     * that reason start, pause and destroy all check for null first.
     */
    private void initializeMusic() {
        try {
            mPlayer1 = MediaPlayer.create(this, R.raw.horror_main);
            mPlayer1.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mPlayer1.prepare();
        } catch (Exception e) {

        }

    }
    /**
     * mute is recomputed from MyConstant.MUSIC_SETTING on every resume, so a setting changed on
     * another screen applies on return; the isPlaying check keeps a running track from restarting.
     */
    public void startMainMusic() {

        if (MyConstant.MUSIC_SETTING != MyConstant.MUSIC_ON) {
            mute = true;
        } else {
            mute = false;
        }


        if (mPlayer1 != null && !mPlayer1.isPlaying() && !mute) {

            mPlayer1.setLooping(true);
            mPlayer1.start();
        }
    }

    public void pauseMainMusic() {

        if (mPlayer1 != null && mPlayer1.isPlaying()) {
            mPlayer1.pause();
        }

    }

    @Override
    protected void onPause() {
        super.onPause();
        pauseMainMusic();
    }

    /**
     * Releases the player; after this mPlayer1 must not be used again.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mPlayer1 != null) {
            mPlayer1.release();
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        RemoveBackButton.hideBackButtonBar(this);
        startMainMusic();
    }

    /**
     * Builds one hidden tile per character of the given word, attaches the letter keys and resets
     * the miss and hit counters. It depends on EnterWordActivity.givenWord being set before this
     * activity is created.
     */
    private void playGame() {
        newWord = EnterWordActivity.givenWord;

        currWord = newWord.toUpperCase();


        charViews = new TextView[currWord.length()];


        // Clears tiles from any earlier layout so that only this word's tiles remain.
        game2Binding.word.removeAllViews();

        for (int i = 0; i < currWord.length(); i++) {
            charViews[i] = new TextView(this);

            charViews[i].setTypeface(typeface);

            charViews[i].setText("" + currWord.charAt(i));


            charViews[i].setTextSize(20);


            charViews[i].setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            charViews[i].setGravity(Gravity.CENTER);


            // letters start hidden and are revealed by changing the text color
            charViews[i].setTextColor(getResources().getColor(R.color.fully_transparent));


            char c = currWord.charAt(i);


            // A blank position keeps its own background and is never revealed by a guess.
            if (Character.toString(c).equals(blankMarker)) {
                charViews[i].setBackgroundResource(R.drawable.letter_blank);
                System.out.println("value_blank" + c);
            } else {
                System.out.println("value_blank1" + c);
                charViews[i].setBackgroundResource(R.drawable.letter_bg);
            }

            game2Binding.word.addView(charViews[i]);


        }

        // The adapter supplies the letter keys whose taps reach letterPressed.
        ltrAdapt = new LetterAdapter(this);
        game2Binding.letters.setAdapter(ltrAdapt);


        currPart = 0;


        // Example: for "TO BE" the length is 5, and the one blank brings numChars down to 4.
        numChars = currWord.length();


        // blanks do not need to be guessed
        for (int i = 0; i < currWord.length(); i++) {

            if (Character.toString(currWord.charAt(i)).equals(blankMarker)) {
                numChars--;
            }
        }

        numCorr = 0;


        // The body-part image stays hidden until the first wrong guess.
        for (int a = 0; a < numParts; a++) {


            game2Binding.bodyParts.setVisibility(View.INVISIBLE);

        }
    }

    /**
     * Takes the first character of the tapped view's text as the guess and compares it with the
     * upper-cased word. It then either reveals the matching tiles, shows the next body part, or
     * ends the round by scoring, disabling the keys and opening the result screen.
     */
    public void letterPressed(View inView) {


        ltr = ((TextView) inView).getText().toString();
        char ltrChar = ltr.charAt(0);
        // prsdLtrs and correctLtrs are static, but their counts belong to this instance, so each
        // round writes them from index 0.
        prsdLtrs[prsLtrCount] = ltr;
        prsLtrCount++;

        // Disabling the key and hiding it stops the same letter from being pressed twice in a
        // round.
        inView.setEnabled(false);

        inView.setVisibility(View.GONE);

        boolean correct = false;



        // Every matching position is revealed and counted, so pressing T for "LETTER" adds 2 to
        // numCorr.
        for (int i = 0; i < currWord.length(); i++) {
            System.out.println("print_char_" + currWord.charAt(i) + "print_char1_" + ltrChar);
            if (currWord.charAt(i) == ltrChar) {

                correct = true;

                numCorr++;
                corr++;

                charViews[i].setTextColor(Color.WHITE);
            }
        }


        if (correct) {

            SoundManager.playSound(2, 1);
        } else {

            SoundManager.playSound(3, 1);
        }


        if (correct) {

            correctLtrs[correctCount] = Character.toString(ltrChar);
            correctCount++;

            if (numCorr == numChars) {
                disableBtns();


                // The guesser scores on a solve. With turnCounter 1 (player1's turn) the increment
                // makes it 2, which is even, so p1Score rises.
                EnterWordActivity.turnCounter++;

                if (EnterWordActivity.turnCounter % 2 == 0) {

                    MainActivity.p1Score++;

                    winingPlayer = TwoPlayersActivity.player1;

                } else {

                    MainActivity.p2Score++;

                    winingPlayer = TwoPlayersActivity.player2;
                }

                game2Binding.p1Score.setText(TwoPlayersActivity.player1 + " " + MainActivity.p1Score);
                game2Binding.p2Score.setText(TwoPlayersActivity.player2 + " " + MainActivity.p2Score);


                Intent intent = new Intent(this, TwoPlayerResultActivity.class);
                startActivity(intent);

                MyAdmob.showInterstitial(this);
            }
        }

        else if (currPart < numParts) {

            // Shows the next image while misses remain. Index currPart runs from 0 to numParts -
            // 1, so each image array needs at least numParts entries.
            game2Binding.bodyParts.setVisibility(View.VISIBLE);
            // The image set follows the same parity as the turn label: bodyPartsIds on odd turns
            // and bodyPartsSportsIds on even ones.
            if (EnterWordActivity.turnCounter % 2 != 0) {
                game2Binding.bodyParts.setImageResource(MyConstant.bodyPartsIds[currPart]);
            } else {
                game2Binding.bodyParts.setImageResource(MyConstant.bodyPartsSportsIds[currPart]);
            }
            currPart++;
        } else {

            // Reached on a miss after all numParts images are already shown, which is the tenth
            // miss with numParts 9. The other player scores: with turnCounter 1 the increment
            // makes it 2, so p2Score rises.
            disableBtns();


            EnterWordActivity.turnCounter++;

            if (EnterWordActivity.turnCounter % 2 == 0) {

                MainActivity.p2Score++;

                winingPlayer = TwoPlayersActivity.player2;

            } else {

                MainActivity.p1Score++;

                winingPlayer = TwoPlayersActivity.player1;

            }

            game2Binding.p1Score.setText(TwoPlayersActivity.player1 + " " + MainActivity.p1Score);
            game2Binding.p2Score.setText(TwoPlayersActivity.player2 + " " + MainActivity.p2Score);


            Intent intent = new Intent(this, TwoPlayerResultActivity.class);
            startActivity(intent);

            MyAdmob.showInterstitial(this);


        }
    }

    /**
     * Disables every key in the letter grid so that no input arrives after the round has ended.
     */
    public void disableBtns() {

        int numLetters = game2Binding.letters.getChildCount();
        for (int i = 0; i < numLetters; i++) {
            game2Binding.letters.getChildAt(i).setEnabled(false);

        }
    }



    /**
     * Finishes this round and returns to TwoPlayersActivity.
     */
    @Override
    public void onBackPressed() {
        finish();
        Intent intent = new Intent(this, TwoPlayersActivity.class);
        startActivity(intent);
    }

    /**
     * Plays the click sound first. home also sets MyConstant.showNewApp before returning to
     * MainActivity.
     */
    @Override
    public void onClick(View v) {
        myMediaPlayer.playSound(R.raw.click);
        switch (v.getId()) {

            case R.id.home:
                MyConstant.showNewApp = true;
                finish();
                Intent intent = new Intent(this, MainActivity.class);
                startActivity(intent);
                break;

            case R.id.back:
                onBackPressed();
                break;
        }
    }
}

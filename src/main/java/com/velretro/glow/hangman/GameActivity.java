/*
 * Runs one round of hangman: picks a random word from the list for MyConstant.GameType, lays it
 * out as hidden letter tiles, and takes guesses from the letter grid through letterPressed until
 * every letter is found or the picture runs out of parts. Correct guesses raise the static score
 * and mark tiles visible, while wrong ones step currPart through image arrays chosen by category
 * and difficulty. Coins kept through SharedPreference buy hints that either drop a wrong letter or
 * reveal the whole word. A rewarded video either reveals one letter or grants one more wrong guess
 * after the last part, and OnClose tells the two apart by is2ndChance. Each ending saves the best
 * score, pauses the music and opens a win or lose result screen, with the exam variant for Toefl
 * and Sat.
 */
package com.velretro.glow.hangman;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Typeface;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Gravity;
import android.view.InflateException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.velretro.glow.hangman.ads.MyAdView;
import com.velretro.glow.hangman.ads.MyAdmob;
import com.velretro.glow.hangman.ads.RewardedVideoAd;
import com.velretro.glow.hangman.databinding.ActivityGameBinding;
import com.velretro.glow.hangman.databinding.ExtraTimeDialogBinding;
import com.velretro.glow.hangman.media.MyMediaPlayer;
import com.velretro.glow.hangman.media.SoundManager;
import com.velretro.glow.hangman.result.ExamResultActivity;
import com.velretro.glow.hangman.result.ResultActivity;
import com.velretro.glow.hangman.result.WrongExamActivity;
import com.velretro.glow.hangman.result.WrongResultActivity;
import com.velretro.glow.hangman.tools.DisplayManager;
import com.velretro.glow.hangman.tools.RemoveBackButton;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.ump.UserMessagingPlatform;

import java.util.Random;

/**
 * The static fields are public and outlive this activity, so they carry over between rounds: score
 * is never reset here, and currWord still holds the last word when playGame runs.
 */
public class GameActivity extends Activity implements View.OnClickListener {
	/**
	 * Text size of each word tile, set by getMarginCheckScreenSize; onCreate calls that before
	 * playGame so the tiles are built with it.
	 */
	public int customTextSize;

	/**
	 * One tile per character of currWord, in the same order, so index l of the word is tile l.
	 */
	private TextView[] charViews;

	private LetterAdapter ltrAdapt;

	/**
	 * currPart counts wrong-guess images shown, from 0 up to numParts; numParts is 8, 7 or 6 by
	 * difficulty; numChars is the word length without spaces; numCorr counts revealed letter
	 * positions, and the round is won when it equals numChars.
	 */
	private int currPart, numParts, numChars, numCorr;

	/**
	 * coin is scratch for a balance about to be saved; corr counts correct positions this round;
	 * score runs across rounds because onCreate never clears it.
	 */
	public static int coin, corr, score, bestScore;

	private String words[];

	private Random rand;

	private ImageView[] bodyParts;

	public String ltr;

	/**
	 * Upper-cased word of the current round; playGame reads it before replacing it, so the same
	 * word is not picked twice in a row.
	 */
	public static String currWord;

	Typeface typeface;

	public static SharedPreference coinValue, bestScoreValue;
	
	/**
	 * Letters guessed right outside easy mode, one slot per letter; 26 slots are enough because
	 * each letter button can be pressed only once.
	 */
	public static String[] correctLtrs = new String[26];

	/**
	 * clickable blocks onClick actions for one second after each accepted click; is2ndChance marks
	 * a rewarded video started from the extra-life dialog rather than from the free-coins button.
	 */
	boolean clickable = true, is2ndChance;

	public static boolean mute;
	MediaPlayer mPlayer1;
	MyMediaPlayer myMediaPlayer;

	private ActivityGameBinding activityGameBinding;
	public static int makeInvisible_Calling;
	public int rndm;
	/**
	 * A tile is tagged visible once it is revealed or when it is a space; getChar and showHint
	 * look only for invisible ones, comparing by reference against these two fields, the only
	 * values ever stored.
	 */
	private final String TAG_VISIBLE = "visible";
	private final String TAG_INVISIBLE = "invisible";
	/**
	 * Set in OnRewarded, then read and cleared in OnClose to tell a finished video from one that
	 * was not rewarded.
	 */
	boolean isRewarded;



	/**
	 * Next free slot in correctLtrs.
	 */
	public int correctCount=0;
	public boolean isInvisible=false;
	/**
	 * Set when a press matched at least one position, so the right or wrong sound plays once per
	 * press rather than once per match.
	 */
	public boolean isRightSound=false;
	String newWord;
	/**
	 * Definition at the same index as the chosen word; playGame sets it only for Toefl and Sat.
	 */
	public static String wrdDef;
	public static String[] words_def;
	public int random;
	private FrameLayout adContainerView;
	AdView adView;
	private MyAdView myAdView;




	/**
	 * Window features must be requested before any content is set, which is why the title and
	 * fullscreen calls come first. Order also matters below: customTextSize, numParts and words
	 * must all be set before playGame builds the tiles.
	 */
	protected void onCreate(Bundle savedInstanceState) {
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		super.onCreate(savedInstanceState);
		activityGameBinding = ActivityGameBinding.inflate(getLayoutInflater());
		setContentView(activityGameBinding.getRoot());
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

		Resources res = getResources();


		typeface = Typeface.createFromAsset(getAssets(), "ARLRDBD.TTF");
		isRewarded = false;
		is2ndChance = false;

		MyAdmob.createAd(this, new MyAdmob.AdListener() {
			@Override
			public void OnLoad() {

			}

			@Override
			public void OnFailed() {

			}

			@Override
			public void OnClose() {

			}
		});
		myMediaPlayer = new MyMediaPlayer(this);


		// The returned value is ignored; the call is made only so it sets customTextSize.
		getMarginCheckScreenSize();


		makeInvisible_Calling=0;

		isInvisible=false;
		isRightSound=false;

		// The preference holders are static, so they are created once and reused by later rounds.
		if (coinValue == null) {
			coinValue = new SharedPreference("pref_name_save_coin",
					"pref_key_save_coin");
		}
		if (bestScoreValue == null) {
			bestScoreValue = new SharedPreference(
					"pref_name_save_best_score", "pref_key_save_best_score");
		}
		corr = 0;

		// Easier levels allow more wrong guesses. An unknown level leaves numParts at 0, so the
		// first wrong guess goes straight to extraLife.
		if (MyConstant.LevelType == MyConstant.GAME_TYPE_EASY) {
			numParts = 8;
		} else if (MyConstant.LevelType == MyConstant.GAME_TYPE_MEDIUM) {
			numParts = 7;
		} else if (MyConstant.LevelType == MyConstant.GAME_TYPE_HARD) {
			numParts = 6;
		}
		instializeMusic();

		// Only Toefl and Sat load a matching definitions array; the other categories load words
		// only and leave wrdDef untouched.
		if (MyConstant.GameType == MyConstant.Toefl) {
			words = res.getStringArray(R.array.toefl);
			words_def = res.getStringArray(R.array.toefl_def);

		} else if (MyConstant.GameType == MyConstant.Sat) {
			words = res.getStringArray(R.array.sat);
			words_def = res.getStringArray(R.array.sat_def);

		} else if (MyConstant.GameType == MyConstant.Dictionary) {
			words = res.getStringArray(R.array.dictionary);

		} else if (MyConstant.GameType == MyConstant.Hollywood) {
			words = res.getStringArray(R.array.hollywood);
		} else if (MyConstant.GameType == MyConstant.Food) {
			words = res.getStringArray(R.array.food);
		} else if (MyConstant.GameType == MyConstant.Travel) {
			words = res.getStringArray(R.array.travel);
		} else if (MyConstant.GameType == MyConstant.Sports) {
			words = res.getStringArray(R.array.sports);
		} else if (MyConstant.GameType == MyConstant.Animal) {
			words = res.getStringArray(R.array.animal);
		} else {
			words = res.getStringArray(R.array.words);
		}

		rand = new Random();

		activityGameBinding.back.setOnClickListener(this);
		activityGameBinding.freeCoins.setOnClickListener(this);
		activityGameBinding.level.setTypeface(typeface);
		// level_count is zero-based, so the label shows it plus one.
		activityGameBinding.level.setText(String.valueOf(MyConstant.level_count + 1));

		activityGameBinding.scrShw.setTypeface(typeface);
		activityGameBinding.scrShw.setText(String.valueOf(score));

		activityGameBinding.coin.setTypeface(typeface);
		activityGameBinding.coin.setText(String.valueOf(coinValue.getCoinValue(GameActivity.this)));

		activityGameBinding.tenCoins.setOnClickListener(this);
		activityGameBinding.hundredCoins.setOnClickListener(this);

		bodyParts = new ImageView[numParts];

		playGame();
		// The free-coins button stays hidden until a rewarded video loads; OnLoad, reached through
		// loadVdo in onResume, shows it.
		activityGameBinding.freeCoins.setVisibility(View.GONE);
		animateHint();

		
		myAdView = new MyAdView(this);
        // The ads SDK is initialised only when the consent information says ads may be requested.
        if (UserMessagingPlatform.getConsentInformation(this).canRequestAds()) {
            MobileAds.initialize(this);
        }
        setAd();

	}
	
	/**
	 * Shows the top banner only when getBuyChoice returns 0; any other value hides the banner
	 * frame.
	 */
	private void setAd(){
        FrameLayout frameLayout = findViewById(R.id.adViewTop);
        if (SharedPreference.getBuyChoice(this) == 0) {
            myAdView.SetAD(frameLayout);
        } else {
            frameLayout.setVisibility(View.GONE);
        }

    }
	/**
	 * Shakes the free-coins button 4.5 seconds after each call. The end listener calls animateHint
	 * again, so the shake keeps repeating, once per 4.5 s plus the animation's own length.
	 */
	private void animateHint() {

		final Animation a = AnimationUtils.loadAnimation(this, R.anim.shake);
		Handler handler = new Handler(Looper.getMainLooper());
		handler.postDelayed(new Runnable(){
			@Override
			public void run(){
				activityGameBinding.freeCoins.startAnimation(a);
			}
		}, 4500);

		a.setAnimationListener(new Animation.AnimationListener() {
			@Override
			public void onAnimationStart(Animation animation) {

			}

			@Override
			public void onAnimationEnd(Animation animation) {
				// Schedule the next shake
				animateHint();
			}

			@Override
			public void onAnimationRepeat(Animation animation) {

			}
		});

	}

	/**
	 * Loads a rewarded video and routes its callbacks. OnClose decides the outcome: after the
	 * extra-life dialog a reward steps currPart back by one and re-enables the grid, and no reward
	 * ends the game; after the free-coins button a reward reveals one letter through setHint.
	 * Every close loads the next video.
	 */
	private void loadVdo() {
		RewardedVideoAd.createAd(this);
		RewardedVideoAd.addOnAdListener(new RewardedVideoAd.AdListener() {
			@Override
			public void OnLoad() {
				activityGameBinding.freeCoins.setVisibility(View.VISIBLE);
			}

			@Override
			public void OnFailed() {
				activityGameBinding.freeCoins.setVisibility(View.GONE);
			}

			@Override
			public void OnClose() {
				if(is2ndChance){
					is2ndChance = false;
					if(isRewarded){
						isRewarded = false;
						// currPart was numParts when extraLife ran. Dropping it to numParts - 1
						// shows that image again, and the next wrong guess in letterPressed shows
						// it and climbs back to numParts. Example with numParts 6: currPart 6
						// becomes 5, which allows exactly one more miss.
						currPart--;
						imageLoader();
						enableBtns();
					} else {
						gameOver();
					}

				} else {
					if(isRewarded){
						isRewarded = false;
						setHint();
					}
				}

				loadVdo();
			}

			@Override
			public void OnRewarded(RewardItem rewardItem) {
				isRewarded = true;
			}

			@Override
			public void OnNoVideoAds() {
				activityGameBinding.freeCoins.setVisibility(View.GONE);
			}
		});
	}
	private void showRewardedVideo() {
		RewardedVideoAd.showAd(this);
	}

	/**
	 * Stops any sound effect and only pauses the music, so onResume can restart the same player.
	 */
	@Override
	public void onPause() {
		super.onPause();
		myMediaPlayer.StopMp();
		pauseMainMusic();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// The player is released only here; pause and stop keep it alive.
		if (mPlayer1 != null) {
			mPlayer1.release();
		}
	}

	//***** MUSIC IMPLEMENTATION ****\\

	private void instializeMusic() {

		// Any exception here is swallowed, so mPlayer1 may be null; every music method checks it
		// for null before use.
		try {
			mPlayer1 = MediaPlayer.create(this, R.raw.horror_main);
			mPlayer1.setAudioStreamType(AudioManager.STREAM_MUSIC);
			mPlayer1.prepare();
		} catch (Exception e) {
		}

	}

	/**
	 * Starts looping music unless the music setting is off. mute is re-read on each call, so a
	 * change made on another screen applies on return.
	 */
	public void startMainMusic() {
		mute = !(MyConstant.MUSIC_SETTING == MyConstant.MUSIC_ON);
		if (mPlayer1 != null && !mPlayer1.isPlaying() && !mute) {
			mPlayer1.setLooping(true);
			mPlayer1.start();
		}
	}

	/**
	 * Leaves the player prepared so a later startMainMusic can continue it.
	 */
	public void pauseMainMusic() {
		if (mPlayer1 != null && mPlayer1.isPlaying()) {
			mPlayer1.pause();
		}
	}

	/**
	 * Runs after onCreate and again on every return to this screen.
	 */
	protected void onResume() {
		super.onResume();
		RemoveBackButton.hideBackButtonBar(this);
		// The rewarded-ad listener is shared, and the shop or a result screen may have taken it.
		loadVdo();
		// Coins may have changed in the shop, so the label is refreshed.
		activityGameBinding.coin.setText(String.valueOf(coinValue.getCoinValue(GameActivity.this)));
		startMainMusic();
	}

	// Initializing the game

	private void playGame() {
		// words must not be empty, since nextInt(0) throws. For Toefl and Sat the word and its
		// definition are read at the same index, so the two arrays must stay in step.
		int wordIndex = rand.nextInt(words.length);

		// To fix duplicate word appearance
		while (words[wordIndex].toUpperCase().equals(currWord)) {
			// The retry needs at least two distinct words in the array, or it never ends when the
			// only word was the one just played.
			wordIndex = rand.nextInt(words.length);
		}

		if (MyConstant.GameType == MyConstant.Toefl ||
				MyConstant.GameType == MyConstant.Sat) {
			newWord = words[wordIndex];
			wrdDef = words_def[wordIndex];
			} else {
					newWord = words[wordIndex];
			}

		// currWord is upper case and each tile holds one of its characters, so letter presses are
		// matched against upper-case characters.
		currWord = newWord.toUpperCase();
		charViews = new TextView[currWord.length()];
		activityGameBinding.word.removeAllViews();
		for (int charNum = 0; charNum < currWord.length(); charNum++) {
			charViews[charNum] = new TextView(this);
			charViews[charNum].setTypeface(typeface);
			charViews[charNum].setText(currWord.charAt(charNum) + "");
			charViews[charNum].setLayoutParams(new ViewGroup.LayoutParams(
					ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
			charViews[charNum].setGravity(Gravity.CENTER);
			// Letters start transparent on their tile; revealing one only sets the colour to white
			// and the tag to visible.
			charViews[charNum].setTextColor(getResources().getColor(
					R.color.fully_transparent));
			charViews[charNum].setTextSize(customTextSize);
			charViews[charNum].setTag(TAG_INVISIBLE);


			char value = currWord.charAt(charNum);
			String valueBlank = Character.toString(value);
			// Spaces get a blank background and count as already visible, so getChar and showHint
			// skip them.
			if(valueBlank.equals(" ")) {
				charViews[charNum].setBackgroundResource(R.drawable.letter_blank);
				charViews[charNum].setTag(TAG_VISIBLE);
				System.out.println("value_blank"+value);
			}else{
				charViews[charNum].setBackgroundResource(R.drawable.letter_bg);
				charViews[charNum].setTag(TAG_INVISIBLE);
				System.out.println("value_blank1"+value);
			}

			// In easy mode the first letter is shown from the start. This fits numCorr starting at
			// 1 below and letterPressed skipping index 0.
			if (MyConstant.LevelType == MyConstant.GAME_TYPE_EASY) {
				charViews[0].setTextColor(Color.WHITE);
				charViews[0].setTag(TAG_VISIBLE);
			}
				activityGameBinding.word.addView(charViews[charNum]);


		}

		ltrAdapt = new LetterAdapter(this);
		activityGameBinding.letters.setAdapter(ltrAdapt);

		currPart = 0;
		numChars = currWord.length();

		// Blanks don't count as letters to guess
		for(int i=0;i<currWord.length();i++) {
			char value = currWord.charAt(i);
			String valueBlank = Character.toString(value);
			if (valueBlank.equals(" ")) {
				numChars = numChars - 1;
			}
		}

		// Easy mode starts at 1 to count the pre-revealed first letter. Example: "CAT" in easy has
		// numChars 3 and numCorr 1, so two more correct positions win.
		if (MyConstant.LevelType == MyConstant.GAME_TYPE_EASY) {
			numCorr = 1;
		} else {
			numCorr = 0;
		}


		for (int p = 0; p < numParts; p++) {
			activityGameBinding.bodyParts.setVisibility(View.INVISIBLE);
		}
	}

	/**
	 * Picks the tile text size from the screen size bucket, stores it in customTextSize and
	 * returns the same value; an unrecognised bucket uses textSize_u.
	 */
	public int getMarginCheckScreenSize() {
		int customMargin = 0;

		if ((getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_LARGE) {
			Log.d("Screen Size: ", "LARGE");
			customMargin = MyConstant.textSize_l;
			customTextSize = customMargin;
			return customMargin;
		} else if ((getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_NORMAL) {
			Log.d("Screen Size: ", "NORMAL");
			customMargin = MyConstant.textSize_n;
			customTextSize = customMargin;
			return customMargin;
		} else if ((getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_SMALL) {
			Log.d("Screen Size: ", "SMALL");
			customMargin = MyConstant.textSize_s;
			customTextSize = customMargin;
			return customMargin;
		} else if ((getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_XLARGE) {
			Log.d("Screen Size: ", "XLARGE");
			customMargin = MyConstant.textSize_x;
			customTextSize = customMargin;
			return customMargin;
		} else {
			Log.d("Screen Size: ", "UNKNOWN_CATEGORY_SCREEN_SIZE");
			customMargin = MyConstant.textSize_u;
			customTextSize = customMargin;
			return customMargin;
		}
	}

	// User pressed a letter
	public void letterPressed(View view) {
		// Only the first character of the pressed tile's text is compared. The tile is then
		// disabled and hidden, so each letter can be guessed only once, and every matching
		// position counts separately in numCorr, corr and score.
		ltr = ((TextView) view).getText().toString();
		char ltrChar = ltr.charAt(0);

		view.setEnabled(false);
		view.setVisibility(View.GONE);
		boolean correct = false;

		if (MyConstant.LevelType == MyConstant.GAME_TYPE_EASY) {
			// Easy mode starts at index 1 because the first letter is already shown and counted; a
			// later copy of that letter is still found here.
			for (int l = 1; l < currWord.length(); l++) {
				if (currWord.charAt(l) == ltrChar) {
					correct = true;
					numCorr++;
					corr++;
					isRightSound=true;
					// Each matching position adds (level_count+1)*10 plus 5 per position found so
					// far. Example at level_count 0, word "ABA", pressing A: the first match makes
					// numCorr 1 and adds 15, the second makes it 2 and adds 20, for 35 in all.
					score = score + ((MyConstant.level_count+1) * 10) + (numCorr * 5);

					activityGameBinding.scrShw.setText(String.valueOf(score));
					System.out.println("thescore_"+score);
					charViews[l].setTextColor(Color.WHITE);
					charViews[l].setTag(TAG_VISIBLE);
				}
			}
			if(isRightSound==true){
				isRightSound=false;
				SoundManager.playSound(2, 1);
			}else{
				SoundManager.playSound(3, 1);
			}


		} else {
			for (int l = 0; l < currWord.length(); l++) {
				System.out.println("print_char_"+currWord.charAt(l)+"print_char1_"+ltrChar);
				if (currWord.charAt(l) == ltrChar) {

					correct = true;
					numCorr++;
					corr++;
					isRightSound=true;
					score = score + ((MyConstant.level_count+1) * 10) + (numCorr * 5);

					activityGameBinding.scrShw.setText(String.valueOf(score));
					System.out.println("thescore_"+score);
					charViews[l].setTextColor(Color.WHITE);
					charViews[l].setTag(TAG_VISIBLE);
				}
			}
			if(isRightSound==true){
				isRightSound=false;
				// One entry per correct letter, however often it stands in the word.
				correctLtrs[correctCount]=Character.toString(ltrChar);
				correctCount++;
				SoundManager.playSound(2, 1);
			}else{
				SoundManager.playSound(3, 1);
			}
		}

		if (correct) {

			// Win when every non-space position is revealed. The reward is 5 coins plus
			// level_count, so level_count 3 gives 8.
			if (numCorr == numChars) {
				coin = coinValue.getCoinValue(GameActivity.this) + 5
						+ MyConstant.level_count;
				coinValue.saveCoin(this, coin);
				disableBtns();

				if (score > bestScoreValue.getBestScore(GameActivity.this)) {
					bestScore = score;
					bestScoreValue.saveBestScore(this, bestScore);
				}
				stopMainMusic();
				if ((MyConstant.GameType == MyConstant.Toefl) ||
						(MyConstant.GameType == MyConstant.Sat)) {
					Intent gameoverIntent = new Intent(GameActivity.this,
							ExamResultActivity.class);
					startActivity(gameoverIntent);
				}
				else {
					Intent gameoverIntent = new Intent(GameActivity.this,
							ResultActivity.class);
					startActivity(gameoverIntent);
				}
				MyAdmob.showInterstitial(this);
			}

		} else {
			// While currPart < numParts, the image for currPart is shown and then currPart grows,
			// so wrong guesses show indices 0 to numParts-1. At numParts the next miss locks the
			// grid and opens the extra-life dialog; with numParts 8 that is the ninth wrong guess.
			if (currPart < numParts) {
				activityGameBinding.bodyParts.setVisibility(View.VISIBLE);
				imageLoader();
				currPart++;
			} else {
				disableBtns();
				extraLife();
			}

		}

	}

	/**
	 * Shows image currPart from the array for the current category and difficulty; Dictionary and
	 * the default branch share the same arrays. gameOver calls it with currPart equal to numParts,
	 * so each array needs numParts + 1 entries.
	 */
	private void imageLoader() {
		if (MyConstant.GameType == MyConstant.Animal) {
			if (MyConstant.LevelType == MyConstant.GAME_TYPE_EASY) {

				activityGameBinding.bodyParts.setImageResource(MyConstant.bodyPartsAnimalsIds[currPart]);
			} else if (MyConstant.LevelType == MyConstant.GAME_TYPE_MEDIUM) {

				activityGameBinding.bodyParts.setImageResource(MyConstant.bodyPartsAnimalsIdsM[currPart]);

			} else if (MyConstant.LevelType == MyConstant.GAME_TYPE_HARD) {

				activityGameBinding.bodyParts.setImageResource(MyConstant.bodyPartsAnimalsIdsH[currPart]);

			}
		} else if (MyConstant.GameType == MyConstant.Dictionary) {
			if (MyConstant.LevelType == MyConstant.GAME_TYPE_EASY) {

				activityGameBinding.bodyParts.setImageResource(MyConstant.bodyPartsIds[currPart]);

			} else if (MyConstant.LevelType == MyConstant.GAME_TYPE_MEDIUM) {

				activityGameBinding.bodyParts.setImageResource(MyConstant.bodyPartsIdsM[currPart]);

			} else if (MyConstant.LevelType == MyConstant.GAME_TYPE_HARD) {

				activityGameBinding.bodyParts.setImageResource(MyConstant.bodyPartsIdsH[currPart]);

			}

		} else if (MyConstant.GameType == MyConstant.Travel) {

			if (MyConstant.LevelType == MyConstant.GAME_TYPE_EASY) {

				activityGameBinding.bodyParts.setImageResource(MyConstant.bodyPartsTravelIds[currPart]);

			} else if (MyConstant.LevelType == MyConstant.GAME_TYPE_MEDIUM) {

				activityGameBinding.bodyParts.setImageResource(MyConstant.bodyPartsTravelIdsM[currPart]);

			} else if (MyConstant.LevelType == MyConstant.GAME_TYPE_HARD) {

				activityGameBinding.bodyParts.setImageResource(MyConstant.bodyPartsTravelIdsH[currPart]);

			}
		} else if (MyConstant.GameType == MyConstant.Food) {
			if (MyConstant.LevelType == MyConstant.GAME_TYPE_EASY) {

				activityGameBinding.bodyParts.setImageResource(MyConstant.bodyPartsFoodIds[currPart]);

			} else if (MyConstant.LevelType == MyConstant.GAME_TYPE_MEDIUM) {

				activityGameBinding.bodyParts.setImageResource(MyConstant.bodyPartsFoodIdsM[currPart]);

			} else if (MyConstant.LevelType == MyConstant.GAME_TYPE_HARD) {

				activityGameBinding.bodyParts.setImageResource(MyConstant.bodyPartsFoodIdsH[currPart]);

			}
		} else if (MyConstant.GameType == MyConstant.Hollywood) {
			if (MyConstant.LevelType == MyConstant.GAME_TYPE_EASY) {
				activityGameBinding.bodyParts.setImageResource(MyConstant.bodyPartsMovieIds[currPart]);

			} else if (MyConstant.LevelType == MyConstant.GAME_TYPE_MEDIUM) {

				activityGameBinding.bodyParts.setImageResource(MyConstant.bodyPartsMovieIdsM[currPart]);

			} else if (MyConstant.LevelType == MyConstant.GAME_TYPE_HARD) {

				activityGameBinding.bodyParts.setImageResource(MyConstant.bodyPartsMovieIdsH[currPart]);

			}
		} else if (MyConstant.GameType == MyConstant.Sports) {
			if (MyConstant.LevelType == MyConstant.GAME_TYPE_EASY) {
				activityGameBinding.bodyParts.setImageResource(MyConstant.bodyPartsSportsIds[currPart]);


			} else if (MyConstant.LevelType == MyConstant.GAME_TYPE_MEDIUM) {

				activityGameBinding.bodyParts.setImageResource(MyConstant.bodyPartsSportsIdsM[currPart]);

			} else if (MyConstant.LevelType == MyConstant.GAME_TYPE_HARD) {

				activityGameBinding.bodyParts.setImageResource(MyConstant.bodyPartsSportsIdsH[currPart]);

			}
		} else {
			if (MyConstant.LevelType == MyConstant.GAME_TYPE_EASY) {
				activityGameBinding.bodyParts.setImageResource(MyConstant.bodyPartsIds[currPart]);

			} else if (MyConstant.LevelType == MyConstant.GAME_TYPE_MEDIUM) {

				activityGameBinding.bodyParts.setImageResource(MyConstant.bodyPartsIdsM[currPart]);

			} else if (MyConstant.LevelType == MyConstant.GAME_TYPE_HARD) {

				activityGameBinding.bodyParts.setImageResource(MyConstant.bodyPartsIdsH[currPart]);
			}
		}
	}

	/**
	 * Offers a video for a hint. is2ndChance stays false on this path, so a rewarded close in
	 * loadVdo leads to setHint. With no video loaded, a toast is shown and the dialog stays open.
	 */
	private void dialogAd() {
		new RewardAdDialog().dialogAd(this, false, new RewardAdDialog.OnItemClickListener() {
			@Override
			public void onWatchClick(View view, Dialog dialog) {
				myMediaPlayer.playSound(R.raw.click);
				if (RewardedVideoAd.mRewardedAd != null) {
					showRewardedVideo();
					dialog.dismiss();
				} else {
					Toast.makeText(getApplicationContext(), getString(R.string.no_video),
							Toast.LENGTH_SHORT).show();
				}
			}
			@Override
			public  void onCloseClick(View view) {
				myMediaPlayer.playSound(R.raw.click);
			}
		});
	}

	// Disable all buttons at end of game
	public void disableBtns() {
		// Covers every child of the letter grid, including buttons already hidden; enableBtns
		// turns them all back on for the second chance.
		int count = activityGameBinding.letters.getChildCount();
		for (int l = 0; l < count; l++) {
			View button = activityGameBinding.letters.getChildAt(l);
			button.setEnabled(false);
		}
	}
	public void enableBtns(){

		int count = activityGameBinding.letters.getChildCount();
		for(int j=0; j<count; j++){
			View button = activityGameBinding.letters.getChildAt(j);
			button.setEnabled(true);
		}
	}
	// Device back button
	@Override
	public void onBackPressed() {
		// Starts the main screen without calling finish, unlike the back button in onClick, which
		// finishes first.
		stopMainMusic();
		MyConstant.showNewApp = true;
		Intent backactivity = new Intent(GameActivity.this, MainActivity.class);
		startActivity(backactivity);
	}

	/**
	 * Toggling focus pulls focus onto the tapped view without leaving it focusable in touch mode.
	 * The click sound plays even while clicks are blocked; only the actions are debounced.
	 */
	@Override
	public void onClick(View v) {
		v.setFocusableInTouchMode(true);
		v.requestFocus();
		v.setFocusableInTouchMode(false);
		SoundManager.playSound(1, 1);
		if (clickable) {
			disableClick();
			switch (v.getId()) {
				case R.id.back:
					stopMainMusic();
					finish();
					MyConstant.showNewApp = true;
					Intent backactivity = new Intent(GameActivity.this, MainActivity.class);
					startActivity(backactivity);
					break;
				case R.id.freeCoins:
					dialogAd();
					break;
				// The drop hint needs at least 10 coins (more than 9); makeInvisible charges 10
				// only when it actually hides a letter. Below 10 coins the shop opens. The label
				// is refreshed afterwards so it shows the new balance.
				case R.id.ten_coins:

					activityGameBinding.coin.setText(String.valueOf(coinValue.getCoinValue(GameActivity.this)));
					System.out.println("_letters_.." + isInvisible);

					if (coinValue.getCoinValue(GameActivity.this) > 9) {
						makeInvisible();
					} else {
						Intent shop = new Intent(GameActivity.this, ShopActivity.class);
						startActivity(shop);
					}
					activityGameBinding.coin.setText(String.valueOf(coinValue
							.getCoinValue(GameActivity.this)));
					break;
				case R.id.hundred_coins:
					SoundManager.playSound(2, 1);
					activityGameBinding.coin.setText(String.valueOf(coinValue
							.getCoinValue(GameActivity.this)));
					System.out.println("hundredclicked");
					// The solve hint needs at least 100 coins. The 100-coin charge and the win
					// reward of 5 plus level_count are saved in one step. Example: 150 coins at
					// level_count 2 leaves 57.
					if (coinValue.getCoinValue(GameActivity.this) > 99) {
						coin = coinValue.getCoinValue(GameActivity.this) + 5
								+ MyConstant.level_count - 100;

						coinValue.saveCoin(this, coin);

							// Only the tile colours change, not the tags or numCorr, since the
							// round ends through the delayed result below.
							for (int l = 0; l < currWord.length(); l++) {

								charViews[l].setTextColor(Color.WHITE);
							}
						disableBtns();

						// Solving adds 10 per non-space letter, so "NEW YORK", with 7 letters,
						// adds 70.
						score = (score + (numChars * 10));

						if (score > bestScoreValue
								.getBestScore(GameActivity.this)) {
							bestScore = score;
							bestScoreValue.saveBestScore(this, bestScore);
						}
						// The 600 ms delay lets the revealed word show before the result screen
						// opens.
						Handler handler = new Handler(Looper.getMainLooper());
						handler.postDelayed(new Runnable(){
							@Override
							public void run(){
								stopMainMusic();
								if ((MyConstant.GameType == MyConstant.Toefl) ||
										(MyConstant.GameType == MyConstant.Sat)) {
									Intent gameoverIntent = new Intent(GameActivity.this,
											ExamResultActivity.class);
									startActivity(gameoverIntent);
								}
								else {
									Intent gameoverIntent = new Intent(GameActivity.this,
											ResultActivity.class);
									startActivity(gameoverIntent);
								}
								MyAdmob.showInterstitial(GameActivity.this);
							}
						}, 600);



					} else {
						Intent shop = new Intent(GameActivity.this,
								ShopActivity.class);
						startActivity(shop);
					}
					break;
			}
		}
	}

	/**
	 * Blocks onClick actions for 1000 ms after an accepted click.
	 */
	private void disableClick() {
		clickable = false;
		Handler handler = new Handler(Looper.getMainLooper());
		handler.postDelayed(new Runnable(){
			@Override
			public void run(){
				clickable =true;
			}
		}, 1000);
	}

	/**
	 * Returns the text of the first tile still tagged invisible, or null when none is left. Spaces
	 * and, in easy mode, the first letter are skipped because they are tagged visible.
	 */
	private String getChar() {
		for (int l = 0; l < charViews.length; l++) {
			if (charViews[l].getTag() == TAG_INVISIBLE) {
				return charViews[l].getText().toString().trim();
			}
		}
		return null;
	}

	/**
	 * True when any tile, revealed or not, holds value; makeInvisible uses it to tell letters in
	 * the word from letters that are not.
	 */
	private boolean isExist(String value) {
		boolean ret = false;
		for (int l = 0; l < charViews.length; l++) {
			String value1 = charViews[l].getText().toString().trim();
			if (value1.equals(value)) {
				ret = true;
			}
		}
		return ret;
	}

	/**
	 * Hides the first still-visible letter button, in grid order, whose tag is not in the word,
	 * and charges 10 coins for it. If every remaining button is in the word, nothing is hidden or
	 * charged. Assumes the grid has at least 26 children, each tagged with its letter.
	 */
	private void makeInvisible() {
		for (int i = 0; i < 26; i++) {
			if (!isExist(activityGameBinding.letters.getChildAt(i).getTag().toString().trim()))
				if(activityGameBinding.letters.getChildAt(i).getVisibility() == View.VISIBLE){
				activityGameBinding.letters.getChildAt(i).setVisibility(View.GONE);
				coin = coinValue.getCoinValue(GameActivity.this) - 10;
				coinValue.saveCoin(this, coin);
				break;
				}
		}
	}

	/**
	 * Reveals the first hidden letter: the button tagged with it is hidden, and showHint opens
	 * every tile holding that letter.
	 */
	private void setHint() {
		String tempval = getChar();
		if (!tempval.equals("")) {
			for (int i = 0; i < 26; i++) {
				if (activityGameBinding.letters.getChildAt(i).getTag().equals(tempval)) {
					activityGameBinding.letters.getChildAt(i).setVisibility(View.GONE);
					showHint(tempval);
				}
			}
		}
	}

	private void showHint(String value) {

		// Reveals every hidden position holding the hinted letter. Each one adds to numCorr but
		// nothing to score.
		for (int l = 0; l < currWord.length(); l++) {

			String value1 = charViews[l].getText().toString().trim();
			if (value1.equals(value) && charViews[l].getTag() == TAG_INVISIBLE) {
				charViews[l].setTextColor(Color.WHITE);
				charViews[l].setTag(TAG_VISIBLE);
				myMediaPlayer.playSound(R.raw.correct);
				numCorr++;

			}
		}

		// Same win path as letterPressed, except that the result opens after 1000 ms so the last
		// revealed letter is visible first.
		if (numCorr == numChars) {
			coin = coinValue.getCoinValue(GameActivity.this) + 5
					+ MyConstant.level_count;
			coinValue.saveCoin(this, coin);
			disableBtns();

			if (score > bestScoreValue.getBestScore(GameActivity.this)) {
				bestScore = score;
				bestScoreValue.saveBestScore(this, bestScore);
			}
			Handler handler = new Handler(Looper.getMainLooper());
			handler.postDelayed(new Runnable(){
				@Override
				public void run(){

					stopMainMusic();
					if ((MyConstant.GameType == MyConstant.Toefl) ||
							(MyConstant.GameType == MyConstant.Sat)) {
						Intent gameoverIntent = new Intent(GameActivity.this,
								ExamResultActivity.class);
						startActivity(gameoverIntent);
					}
					else {
						Intent gameoverIntent = new Intent(GameActivity.this,
								ResultActivity.class);
						startActivity(gameoverIntent);
					}
					MyAdmob.showInterstitial(GameActivity.this);
				}
			}, 1000);
		}
	}

	/**
	 * Pauses rather than stops, so startMainMusic on a later resume can continue the same player.
	 */
	private void stopMainMusic() {
		if (mPlayer1 != null && mPlayer1.isPlaying()) {
			mPlayer1.pause();
		}
	}
	/**
	 * Kept in a field so the dialog's buttons can cancel the running countdown and null it out.
	 */
	CountDownTimer countDownTimer;
	/**
	 * Offers one more wrong guess in return for a rewarded video. The dialog cannot be cancelled.
	 * The close button and the end of the 6 s countdown both lead to gameOver, while OK with a
	 * loaded video hands the result to OnClose in loadVdo. An InflateException goes straight to
	 * gameOver.
	 */
	private void extraLife() {
		try {

		final int width = DisplayManager.getScreenWidth(this);
		// The dialog is a square whose side is seven-eighths of the screen width: 1080 px gives
		// 1080 - 135 = 945 px.
		int side = width - (width/8);
		final Dialog adDialog = new Dialog(this, R.style.AlertDialogCustom);
		adDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		adDialog.setCancelable(false);
		adDialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
				WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
		ExtraTimeDialogBinding extraTimeDialogBinding = ExtraTimeDialogBinding.inflate(getLayoutInflater());
		adDialog.setContentView(extraTimeDialogBinding.getRoot());

				RemoveBackButton.hideNavigationDialog(adDialog);

				FrameLayout.LayoutParams param = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
				param.width = side;
				param.height = side;
				param.gravity = Gravity.CENTER;
				extraTimeDialogBinding.bgDialog.setLayoutParams(param);

				extraTimeDialogBinding.txtAd.setTypeface(typeface);
				extraTimeDialogBinding.lifeCount.setTypeface(typeface);
				extraTimeDialogBinding.ad.setTypeface(typeface);

				Animation a = AnimationUtils.loadAnimation(this, R.anim.zoomin_zoomout_coloringbook);

				// Counts 6 s in 1 s ticks. Each tick shows the whole seconds left and sets the
				// close and OK listeners again.
				countDownTimer = new CountDownTimer(6000, 1000) {
					@Override
					public void onTick(long millisUntilFinished) {

						TextView count = adDialog.findViewById(R.id.counter);
						count.setText(String.valueOf(millisUntilFinished / 1000));
						ImageView close = adDialog.findViewById(R.id.close);

						close.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								SoundManager.playSound(1, 1);
								adDialog.dismiss();
								if(countDownTimer!=null){
									countDownTimer.cancel();
									countDownTimer=null;
								}
								myMediaPlayer.StopMp();
								gameOver();
							}
						});
					extraTimeDialogBinding.ok.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							myMediaPlayer.StopMp();
							SoundManager.playSound(1, 1);
							if (RewardedVideoAd.mRewardedAd != null) {
								// is2ndChance must be set before the video shows, so that OnClose
								// takes the extra-life branch.
								is2ndChance = true;
								showRewardedVideo();
								if(countDownTimer!=null){
									countDownTimer.cancel();
									countDownTimer=null;
								}
								adDialog.dismiss();
							} else {
								// With no video loaded, only the toast appears and the countdown
								// keeps running.
								CustomToast();
							}
						}
					});
				}

				@Override
				public void onFinish() {
					adDialog.dismiss();
					myMediaPlayer.StopMp();
					gameOver();
				}
			};
			// Nothing is shown or started if the activity is already finishing.
			if(!isFinishing()) {
				extraTimeDialogBinding.ok.setAnimation(a);
				adDialog.show();
				countDownTimer.start();
				myMediaPlayer.playSound(R.raw.savezombie);
			}

		} catch (InflateException e) {
			gameOver();
		}
	}

		/**
		 * Shows the custom_toast layout centred on screen for a short duration.
		 */
		private void CustomToast() {
			LayoutInflater inflater = getLayoutInflater();

			// Inflate the custom toast layout
			View toastRoot = inflater.inflate(R.layout.custom_toast, null);

			Toast toast = new Toast(getApplicationContext());

			// Set layout to toast
			toast.setView(toastRoot);
			toast.setDuration(Toast.LENGTH_SHORT);
			toast.setGravity(Gravity.CENTER, 0, 0);
			toast.show();

		}

	/**
	 * Locks the grid, saves a new best score and shows the last image, whose index is numParts at
	 * this point. After 1000 ms it opens the losing screen, the exam variant for Toefl and Sat,
	 * followed by an interstitial.
	 */
	private void gameOver(){
		disableBtns();
		myMediaPlayer.playSound(R.raw.die);
		if (score > bestScoreValue.getBestScore(GameActivity.this)) {
			bestScore = score;
			bestScoreValue.saveBestScore(GameActivity.this, bestScore);
		}
		imageLoader();

		Handler handler = new Handler(Looper.getMainLooper());
		handler.postDelayed(new Runnable(){
			@Override
			public void run(){

				stopMainMusic();

				if ((MyConstant.GameType == MyConstant.Toefl) ||
						(MyConstant.GameType == MyConstant.Sat)) {
					Intent gameoverIntent = new Intent(GameActivity.this,
							WrongExamActivity.class);
					startActivity(gameoverIntent);
				}
				else {
					Intent gameoverIntent = new Intent(GameActivity.this,
							WrongResultActivity.class);
					startActivity(gameoverIntent);
				}
				MyAdmob.showInterstitial(GameActivity.this);
			}
		}, 1000);
	}
}

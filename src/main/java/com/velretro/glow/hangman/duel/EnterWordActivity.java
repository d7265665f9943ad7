/*
 * Shows the word-entry screen for a two-player hangman duel, where one player types a word for the
 * other using an on-screen letter keyboard and the Next button. onCreate labels the screen for the
 * current player, chosen by whether turnCounter is odd or even, then wires the keys and starts a
 * looping shake on Next. Key taps go through the inner buttonClick listener, which appends, clears
 * or re-cases text in the entry field according to the shared caps flag. Next validates the entry
 * and opens Game2Activity, while Back returns to TwoPlayersActivity. Background music starts in
 * onResume, pauses in onPause and is released in onDestroy.
 */
package com.velretro.glow.hangman.duel;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Typeface;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;

import com.velretro.glow.hangman.BaseActivity;
import com.velretro.glow.hangman.MyConstant;
import com.velretro.glow.hangman.R;
import com.velretro.glow.hangman.SharedPreference;
import com.velretro.glow.hangman.ads.MyAdmob;
import com.velretro.glow.hangman.databinding.ActivityEnterWordBinding;
import com.velretro.glow.hangman.media.SoundManager;
import com.velretro.glow.hangman.tools.RemoveBackButton;

public class EnterWordActivity extends BaseActivity implements View.OnClickListener {

	/**
	 * Inflated in onCreate before any view is touched; every view in this class is reached through
	 * it.
	 */
	private ActivityEnterWordBinding enterWordBinding;
	/**
	 * Static, so its value outlives this activity; odd values label the screen for player one and
	 * even values for player two (1 gives player one, 2 gives player two). It is read but never
	 * changed here.
	 */
	public static int turnCounter = 1;
	MediaPlayer mPlayer1;
	private boolean mute;
	Button q, w, e, r, t, y, u, i, o, p, a, s, d, f, g, h, j, k, l, z, x, c, v, b, n, m, space;
	/**
	 * Starts false, so keys insert lowercase until the caps key is tapped; read by both the key
	 * labels and the inserted characters.
	 */
	boolean caps;
	/**
	 * Static and overwritten on every Next tap, even when the entry is then rejected.
	 */
	public static String givenWord;
	Intent intent;
	Typeface typeface;
	/**
	 * Static and created lazily in onCreate, so one instance per player serves every later visit
	 * to this screen.
	 */
	public static SharedPreference p1Value;
	public static SharedPreference p2Value;

	@SuppressLint("SourceLockedOrientationActivity")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Window features must be requested before content is added, so this comes before
		// super.onCreate and setContentView.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		super.onCreate(savedInstanceState);
		enterWordBinding = ActivityEnterWordBinding.inflate(getLayoutInflater());
		setContentView(enterWordBinding.getRoot());
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

		// Loaded once per onCreate and shared by the title, names, entry field, error text and
		// every letter key.
		typeface = Typeface.createFromAsset(getAssets(), "ARLRDBD.TTF");
		initializeMusic();

		enterWordBinding.enter.setTypeface(typeface);
		// Each player's store uses its own name and key pair, so the two player names are kept
		// apart.
		if (p1Value == null) {
			p1Value = new SharedPreference("pref_name_save_player1", "pref_key_save_player1");
		}
		if (p2Value == null) {
			p2Value = new SharedPreference("pref_name_save_player2", "pref_key_save_player2");
		}
		// Example: on the second turn turnCounter is 2, 2 % 2 == 0, so the title reads "Enter Word
		// For" followed by player two's stored name.
		if (turnCounter % 2 == 0) {
			enterWordBinding.enter.setText("Enter Word For " + p2Value.getPlayer2(EnterWordActivity.this));
		} else {
			enterWordBinding.enter.setText("Enter Word For " + p1Value.getPlayer1(EnterWordActivity.this));
		}
		enterWordBinding.playerOne.setTypeface(typeface);
		enterWordBinding.playerTwo.setTypeface(typeface);
		enterWordBinding.playerOne.setText(p1Value.getPlayer1(EnterWordActivity.this));
		enterWordBinding.playerTwo.setText(p2Value.getPlayer2(EnterWordActivity.this));
		enterWordBinding.enterWord.setTypeface(typeface);
		enterWordBinding.error.setTypeface(typeface);
		enterWordBinding.next.setOnClickListener(this);
		enterWordBinding.back.setOnClickListener(this);

		// All three ad callbacks are empty, so the screen behaves the same whether the ad loads,
		// fails or closes.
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
		getWindow().getDecorView().setSystemUiVisibility(
				View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
						// Hide the nav bar
						| View.SYSTEM_UI_FLAG_HIDE_NAVIGATION

		);
		// Pan mode moves the window to keep the focused field visible instead of resizing the
		// layout.
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
		// Runs after the typeface is loaded, because every key takes that typeface.
		initKeyBoard();
		animateBtn();
	}

	/**
	 * Loops the shake on Next: each call waits 1000 ms, plays the animation once, and the end
	 * callback calls this method again. Each call loads a fresh Animation and registers a new
	 * listener on it.
	 */
	private void animateBtn() {
		Animation anim = AnimationUtils.loadAnimation(this, R.anim.shake);

		new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
			@Override
			public void run() {
				enterWordBinding.next.startAnimation(anim);
			}
		}, 1000);

		anim.setAnimationListener(new Animation.AnimationListener() {
			@Override
			public void onAnimationStart(Animation animation) {

			}

			@Override
			public void onAnimationEnd(Animation animation) {
				animateBtn();
			}

			@Override
			public void onAnimationRepeat(Animation animation) {

			}
		});
	}

	private void initKeyBoard() {
		enterWordBinding.q.setTypeface(typeface);
		enterWordBinding.w.setTypeface(typeface);
		enterWordBinding.e.setTypeface(typeface);
		enterWordBinding.r.setTypeface(typeface);
		enterWordBinding.t.setTypeface(typeface);
		enterWordBinding.y.setTypeface(typeface);
		enterWordBinding.u.setTypeface(typeface);
		enterWordBinding.i.setTypeface(typeface);
		enterWordBinding.o.setTypeface(typeface);
		enterWordBinding.p.setTypeface(typeface);
		enterWordBinding.a.setTypeface(typeface);
		enterWordBinding.s.setTypeface(typeface);
		enterWordBinding.d.setTypeface(typeface);
		enterWordBinding.f.setTypeface(typeface);
		enterWordBinding.g.setTypeface(typeface);
		enterWordBinding.h.setTypeface(typeface);
		enterWordBinding.j.setTypeface(typeface);
		enterWordBinding.k.setTypeface(typeface);
		enterWordBinding.l.setTypeface(typeface);
		enterWordBinding.z.setTypeface(typeface);
		enterWordBinding.x.setTypeface(typeface);
		enterWordBinding.c.setTypeface(typeface);
		enterWordBinding.v.setTypeface(typeface);
		enterWordBinding.b.setTypeface(typeface);
		enterWordBinding.n.setTypeface(typeface);
		enterWordBinding.m.setTypeface(typeface);

		// Sets the caps icon from the current flag so the icon and the key labels agree from the
		// start.
		if (caps) {
			enterWordBinding.caps.setImageResource(R.drawable.caps_on);
		} else {
			enterWordBinding.caps.setImageResource(R.drawable.caps);
		}

		// This instance only syncs the key labels; each key then gets its own listener, and all of
		// them read and write the same outer caps flag and binding.
		buttonClick buttonClick = new buttonClick();
		buttonClick.changeText();

		enterWordBinding.q.setOnClickListener(new buttonClick());
		enterWordBinding.w.setOnClickListener(new buttonClick());
		enterWordBinding.e.setOnClickListener(new buttonClick());
		enterWordBinding.r.setOnClickListener(new buttonClick());
		enterWordBinding.t.setOnClickListener(new buttonClick());
		enterWordBinding.y.setOnClickListener(new buttonClick());
		enterWordBinding.u.setOnClickListener(new buttonClick());
		enterWordBinding.i.setOnClickListener(new buttonClick());
		enterWordBinding.o.setOnClickListener(new buttonClick());
		enterWordBinding.p.setOnClickListener(new buttonClick());
		enterWordBinding.a.setOnClickListener(new buttonClick());
		enterWordBinding.s.setOnClickListener(new buttonClick());
		enterWordBinding.d.setOnClickListener(new buttonClick());
		enterWordBinding.f.setOnClickListener(new buttonClick());
		enterWordBinding.g.setOnClickListener(new buttonClick());
		enterWordBinding.h.setOnClickListener(new buttonClick());
		enterWordBinding.j.setOnClickListener(new buttonClick());
		enterWordBinding.k.setOnClickListener(new buttonClick());
		enterWordBinding.l.setOnClickListener(new buttonClick());
		enterWordBinding.z.setOnClickListener(new buttonClick());
		enterWordBinding.x.setOnClickListener(new buttonClick());
		enterWordBinding.c.setOnClickListener(new buttonClick());
		enterWordBinding.v.setOnClickListener(new buttonClick());
		enterWordBinding.b.setOnClickListener(new buttonClick());
		enterWordBinding.n.setOnClickListener(new buttonClick());
		enterWordBinding.m.setOnClickListener(new buttonClick());
		enterWordBinding.space.setOnClickListener(new buttonClick());
		enterWordBinding.caps.setOnClickListener(new buttonClick());
		enterWordBinding.clear.setOnClickListener(new buttonClick());
	}

	/**
	 * Any exception is swallowed. MediaPlayer.create returns null on failure, so mPlayer1 can stay
	 * null and the music methods check for that.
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
	 * Reads the global music setting on every call, so a change made on another screen applies the
	 * next time this screen resumes.
	 */
	public void startMainMusic() {
		if (MyConstant.MUSIC_SETTING != MyConstant.MUSIC_ON) {
			mute = true;
		} else {
			mute = false;
		}
		// The isPlaying check keeps a second start from interrupting playback. After
		// pauseMainMusic, start resumes from the paused position.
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

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// The null check covers a failed creation in initializeMusic.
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

	@SuppressLint("NonConstantResourceId")
	@Override
	public void onClick(View v) {
		// move focus to the clicked view
		v.setFocusableInTouchMode(true);
		v.requestFocus();
		v.setFocusableInTouchMode(false);
		SoundManager.playSound(1, 1f);
		switch (v.getId()) {
			case R.id.back:
				// The soft keyboard is hidden through the focused view's window token, so nothing
				// is hidden when no view has focus.
				View currentFocus = this.getCurrentFocus();
				//hide keyboard on exit
				if (currentFocus != null) {
					InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
					assert imm != null;
					imm.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
				}
				onBackPressed();
				break;

			case R.id.next:
				// get word entered by the player
				givenWord = enterWordBinding.enterWord.getText().toString();
				// check if word is empty or only spaces
				if (givenWord.trim().equals("")) {
					enterWordBinding.enterWord.setError("Please Enter a Word");
				} else {
					// Only an entry that starts with a space takes this branch. It is trimmed and
					// written back into the field, and the game screen opens only if the trimmed
					// word is 3 to 15 characters long.
					String s = Character.toString(givenWord.charAt(0));
					// check if word starts with a space
					if (s.equals(" ")) {
						// trim the word as trim() function removes all spaces from
						// front and back of the word
						givenWord = givenWord.trim();
						// again set word into text filed
						enterWordBinding.enterWord.setText(givenWord);
						// The bounds are inclusive on the trimmed word: "  ab" trims to "ab" of
						// length 2 and is rejected, while "  cat" trims to "cat" of length 3 and
						// opens the game.
						if (givenWord.length() < 3 || givenWord.length() > 15) {
							enterWordBinding.enterWord.setError("Word must be between 3 to 15 Characters");
							// Leaves the switch before the keyboard is hidden or the game is
							// started; the field keeps its trimmed text with the error set.
							break;
						}
						View currentFocus2 = this.getCurrentFocus();
						//hide keyboard on exit
						if (currentFocus2 != null) {
							InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
							assert imm != null;
							imm.hideSoftInputFromWindow(currentFocus2.getWindowToken(), 0);
						}
						intent = new Intent(EnterWordActivity.this, Game2Activity.class);
						startActivity(intent);
						// Only this branch applies the slide transition; the branch without a
						// leading space starts the game with the default one.
						overridePendingTransition(R.anim.hold, R.anim.slide_right);
					} else {
						// Trailing spaces are not trimmed here, so "cat  " counts as 5 characters,
						// passes, and is stored with its spaces.
						if (givenWord.length() >= 3 && givenWord.length() <= 15) {
							View currentFocus2 = this.getCurrentFocus();
							//hide keyboard on exit
							if (currentFocus2 != null) {
								InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
								assert imm != null;
								imm.hideSoftInputFromWindow(currentFocus2.getWindowToken(), 0);
							}
							intent = new Intent(EnterWordActivity.this, Game2Activity.class);
							startActivity(intent);

						} else {
							enterWordBinding.enterWord.setError("Word must be between 3 to 15 Characters");
						}
					}

				}
				break;
		}

	}

	@Override
	public void onBackPressed() {
		// The activity finishes and TwoPlayersActivity starts before the default back handling
		// runs, so back always leads to that screen rather than to whatever lay below this one.
		finish();
		intent = new Intent(EnterWordActivity.this, TwoPlayersActivity.class);
		startActivity(intent);
		overridePendingTransition(R.anim.hold, R.anim.slide_right);
		super.onBackPressed();
	}

	/**
	 * One class handles every on-screen key, telling them apart by view id. Letters and space
	 * append text, caps toggles case, and clear deletes a character.
	 */
	class buttonClick implements View.OnClickListener {

		@Override
		public void onClick(View v) {
			// A click sound plays for every key before the id is checked, and setText plays a
			// further sound for keys that insert text.
			myMediaPlayer.playSound(R.raw.click);
			switch (v.getId()) {
				case R.id.q:
					setText("q");
					break;

				case R.id.w:
					setText("w");
					break;

				case R.id.e:
					setText("e");
					break;

				case R.id.r:
					setText("r");
					break;

				case R.id.t:
					setText("t");
					break;

				case R.id.y:
					setText("y");
					break;

				case R.id.u:
					setText("u");
					break;

				case R.id.i:
					setText("i");
					break;

				case R.id.o:
					setText("o");
					break;

				case R.id.p:
					setText("p");
					break;

				case R.id.a:
					setText("a");
					break;

				case R.id.s:
					setText("s");
					break;

				case R.id.d:
					setText("d");
					break;

				case R.id.f:
					setText("f");
					break;

				case R.id.g:
					setText("g");
					break;

				case R.id.h:
					setText("h");
					break;

				case R.id.j:
					setText("j");
					break;

				case R.id.k:
					setText("k");
					break;

				case R.id.l:
					setText("l");
					break;

				case R.id.z:
					setText("z");
					break;

				case R.id.x:
					setText("x");
					break;

				case R.id.c:
					setText("c");
					break;

				case R.id.v:
					setText("v");
					break;

				case R.id.b:
					setText("b");
					break;

				case R.id.n:
					setText("n");
					break;

				case R.id.m:
					setText("m");
					break;

				case R.id.space:
					// The space passes through setText like a letter; case conversion leaves it
					// unchanged.
					setText(" ");
					break;
				case R.id.caps:
					// Toggling updates the flag, the icon and the labels together, so all three
					// stay consistent for the next key tap.
					if (caps) {
						caps = false;
						enterWordBinding.caps.setImageResource(R.drawable.caps);
						changeText();
					} else {
						caps = true;
						enterWordBinding.caps.setImageResource(R.drawable.caps_on);
						changeText();
					}
					break;
				case R.id.clear:
					backSpace();
					break;

			}
		}

		/**
		 * Case is applied when the text is inserted, not taken from the button label, so the caps
		 * flag alone decides what lands in the field.
		 */
		private void setText(String s) {
			SoundManager.playSound(6, 1f);
			// Appends only when the current length is not exactly 10, so a field holding 10
			// characters ignores further key taps.
			if (enterWordBinding.enterWord.getText().toString().length() != 10) {
				if (caps) {
					s = s.toUpperCase();
					enterWordBinding.enterWord.append(s);
				} else {
					s = s.toLowerCase();
					enterWordBinding.enterWord.append(s);
				}
			}
		}

		/**
		 * Trims before deleting, so trailing spaces go along with the last visible character: "cat
		 * " becomes "cat" and then "ca". On an empty or all-space field the length is 0 and the
		 * text is left unchanged.
		 */
		private void backSpace() {
			String s = enterWordBinding.enterWord.getText().toString();
			s = s.trim();
			int l = s.length();
			if (l != 0) {
				s = s.substring(0, l - 1);
				enterWordBinding.enterWord.setText(s);
			}
		}

		/**
		 * Changes only the key labels; setText must apply the same caps rule for the inserted text
		 * to match what the keys show.
		 */
		private void changeText() {
			if (caps) {
				enterWordBinding.q.setText("Q");
				enterWordBinding.w.setText("W");
				enterWordBinding.e.setText("E");
				enterWordBinding.r.setText("R");
				enterWordBinding.t.setText("T");
				enterWordBinding.y.setText("Y");
				enterWordBinding.u.setText("U");
				enterWordBinding.i.setText("I");
				enterWordBinding.o.setText("O");
				enterWordBinding.p.setText("P");
				enterWordBinding.a.setText("A");
				enterWordBinding.s.setText("S");
				enterWordBinding.d.setText("D");
				enterWordBinding.f.setText("F");
				enterWordBinding.g.setText("G");
				enterWordBinding.h.setText("H");
				enterWordBinding.j.setText("J");
				enterWordBinding.k.setText("K");
				enterWordBinding.l.setText("L");
				enterWordBinding.z.setText("Z");
				enterWordBinding.x.setText("X");
				enterWordBinding.c.setText("C");
				enterWordBinding.v.setText("V");
				enterWordBinding.b.setText("B");
				enterWordBinding.n.setText("N");
				enterWordBinding.m.setText("M");
			} else {
				enterWordBinding.q.setText("q");
				enterWordBinding.w.setText("w");
				enterWordBinding.e.setText("e");
				enterWordBinding.r.setText("r");
				enterWordBinding.t.setText("t");
				enterWordBinding.y.setText("y");
				enterWordBinding.u.setText("u");
				enterWordBinding.i.setText("i");
				enterWordBinding.o.setText("o");
				enterWordBinding.p.setText("p");
				enterWordBinding.a.setText("a");
				enterWordBinding.s.setText("s");
				enterWordBinding.d.setText("d");
				enterWordBinding.f.setText("f");
				enterWordBinding.g.setText("g");
				enterWordBinding.h.setText("h");
				enterWordBinding.j.setText("j");
				enterWordBinding.k.setText("k");
				enterWordBinding.l.setText("l");
				enterWordBinding.z.setText("z");
				enterWordBinding.x.setText("x");
				enterWordBinding.c.setText("c");
				enterWordBinding.v.setText("v");
				enterWordBinding.b.setText("b");
				enterWordBinding.n.setText("n");
				enterWordBinding.m.setText("m");
			}
		}

	}
}

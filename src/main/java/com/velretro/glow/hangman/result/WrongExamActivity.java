/*
 * Shows the game-over screen after a wrong guess. It displays the correct word and its definition,
 * the run's score, the best score and the coin balance, read from GameActivity's static fields and
 * from SharedPreference. onCreate binds the views, applies an asset font, starts the crown
 * animation and begins a staggered reveal of the two navigation buttons. Looping background music
 * starts in onResume, pauses in onPause and is released in onDestroy. Leaving through the main or
 * new-game buttons resets GameActivity.score, and the watch button opens a reward-ad dialog behind
 * a one-second tap lockout.
 */
package com.velretro.glow.hangman.result;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.AnimationDrawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Toast;

import com.velretro.glow.hangman.BaseActivity;
import com.velretro.glow.hangman.GameActivity;
import com.velretro.glow.hangman.MainActivity;
import com.velretro.glow.hangman.MyConstant;
import com.velretro.glow.hangman.R;
import com.velretro.glow.hangman.RewardAdDialog;
import com.velretro.glow.hangman.SharedPreference;
import com.velretro.glow.hangman.ads.RewardedVideoAd;
import com.velretro.glow.hangman.databinding.ActivityWrongExamBinding;
import com.velretro.glow.hangman.media.SoundManager;
import com.velretro.glow.hangman.tools.RedirectManager;
import com.velretro.glow.hangman.tools.RemoveBackButton;

public class WrongExamActivity extends BaseActivity implements View.OnClickListener {
    MediaPlayer mPlayer1;
    Intent intent;
    /**
     * Gate for the watch button; disableClick clears it and a delayed task sets it back after 1000
     * ms.
     */
    boolean clickable = true;
    /**
     * Recomputed from MyConstant.MUSIC_SETTING on every startMainMusic call, so it is never stale
     * across resumes.
     */
    private boolean mute;
    SharedPreference sharedPreference;
    Typeface typeface;
    private ActivityWrongExamBinding wrongExamBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before any content is set, or the framework throws, so
        // these two calls come before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        wrongExamBinding = ActivityWrongExamBinding.inflate(getLayoutInflater());
        setContentView(wrongExamBinding.getRoot());
        // One wrapper serves both onCreate and onResume for reading the coin and best-score
        // values.
        if (sharedPreference == null)
            sharedPreference = new SharedPreference("pref_name", "pref_key");

        typeface = Typeface.createFromAsset(getAssets(), "ARLRDBD.TTF");

        initialise_RV();
        initializeMusic();

        wrongExamBinding.facebook.setOnClickListener(this);
        wrongExamBinding.share.setOnClickListener(this);
        wrongExamBinding.rate.setOnClickListener(this);
        // The cast requires the crown view's drawable to be an AnimationDrawable; any other
        // drawable throws ClassCastException here.
        AnimationDrawable crownAnimation = (AnimationDrawable) wrongExamBinding.crown.getDrawable();
        crownAnimation.start();
        wrongExamBinding.leaderboard.setOnClickListener(this);
        wrongExamBinding.word.setTypeface(typeface);
        wrongExamBinding.rightWord.setTypeface(typeface);
        wrongExamBinding.rightWord.setText(GameActivity.currWord);
        wrongExamBinding.scoreShow.setTypeface(typeface);
        wrongExamBinding.scoreShow.setText(String.valueOf(GameActivity.score));
        wrongExamBinding.coin.setTypeface(typeface);
        wrongExamBinding.coin.setText(String.valueOf(sharedPreference.getCoinValue(this)));
        wrongExamBinding.tvMain.setTypeface(typeface);
        wrongExamBinding.main.setOnClickListener(this);
        wrongExamBinding.tvNewgame.setTypeface(typeface);
        wrongExamBinding.newgame.setOnClickListener(this);
        wrongExamBinding.moreCoin.setTypeface(typeface);
        wrongExamBinding.watch.setOnClickListener(this);
        wrongExamBinding.highScoreShow.setTypeface(typeface);

        wrongExamBinding.defShw.setTypeface(typeface);
        // The label is wrapped in a font color span and the definition is appended unescaped, so
        // Html.fromHtml also interprets any markup inside GameActivity.wrdDef; a null wrdDef
        // becomes the text "null" through string concatenation.
        String definitionTxt = "<font color='#FEB401'>" + getResources().getString(R.string.definition) + "</font>";
        String body = GameActivity.wrdDef;
        wrongExamBinding.defShw.setText(Html.fromHtml(definitionTxt + body));

        wrongExamBinding.highScoreShow.setText(String.valueOf(sharedPreference.getBestScore(this)));
        wrongExamBinding.highScoreShow.setTypeface(typeface);
        SoundManager.playSound(3, 1);
        animateBtn();
    }

    /**
     * Hides both navigation buttons and pulses the watch button at once. After 1500 ms, main pops
     * in over 300 ms, and when that animation ends newgame pops in, so newgame is visible about
     * 1800 ms after the call.
     */
    private void animateBtn() {
        wrongExamBinding.main.setVisibility(View.INVISIBLE);
        wrongExamBinding.newgame.setVisibility(View.INVISIBLE);

        Animation anim = AnimationUtils.loadAnimation(this, R.anim.zoomin_zoomout_coloringbook);
        wrongExamBinding.watch.startAnimation(anim);

        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            wrongExamBinding.main.setVisibility(View.VISIBLE);
            Animation animation = AnimationUtils.loadAnimation(WrongExamActivity.this, R.anim.pop_out);
            animation.setDuration(300);
            wrongExamBinding.main.startAnimation(animation);
            // Attaching the listener just after startAnimation still works, because the animation
            // only runs on later frames of the same main thread.
            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    wrongExamBinding.newgame.setVisibility(View.VISIBLE);
                    Animation newgameAnimation = AnimationUtils.loadAnimation(WrongExamActivity.this, R.anim.pop_out);
                    newgameAnimation.setDuration(300);
                    wrongExamBinding.newgame.startAnimation(newgameAnimation);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
        }, 1500);
    }

    /**
     * The dialog closes only when a rewarded ad is already loaded; otherwise a toast is shown and
     * the dialog stays open so the user can retry or close it.
     */
    private void dialogAd() {
        RewardAdDialog rewardAdDialog = new RewardAdDialog();
        rewardAdDialog.dialogAd(this, true, new RewardAdDialog.OnItemClickListener() {
            @Override
            public void onWatchClick(View view, Dialog dialog) {
                myMediaPlayer.playSound(R.raw.click);
                if (RewardedVideoAd.mRewardedAd != null) {
                    showRewardedAd();
                    dialog.dismiss();
                } else {
                    Toast.makeText(getApplicationContext(), getString(R.string.no_video), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onCloseClick(View view) {
                myMediaPlayer.playSound(R.raw.click);
            }
        });
    }

    /**
     * Debounces the watch button. For example, taps at 0 ms and 400 ms open one dialog, and a tap
     * at 1100 ms opens another.
     */
    private void disableClick() {
        clickable = false;
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                clickable = true;
            }
        }, 1000);
    }

    /**
     * Back does not close this screen; it opens MainActivity with showNewApp set, and unlike the
     * main button it leaves GameActivity.score unchanged.
     */
    @Override
    public void onBackPressed() {
        MyConstant.showNewApp = true;
        intent = new Intent(this, MainActivity.class);
        startActivity(intent);
    }

    public void onClick(View v) {
        // The click sound plays for every registered view, including the watch taps that the
        // lockout ignores.
        SoundManager.playSound(1, 1);
        switch (v.getId()) {
            case R.id.main:
                // The score is cleared before leaving so the next run starts from 0.
                GameActivity.score = 0;
                finish();
                MyConstant.showNewApp = true;
                intent = new Intent(this, MainActivity.class);
                startActivity(intent);
                break;
            case R.id.leaderboard:
                isShowLB = true;
                ShowLeaderboard();
                break;
            case R.id.newgame:
                // A new game resets both the level counter and the score; this activity is not
                // finished and remains beneath the new GameActivity.
                MyConstant.level_count = 0;
                GameActivity.score = 0;
                intent = new Intent(this, GameActivity.class);
                startActivity(intent);
                break;
            case R.id.share:
                shareApp(this);
                break;
            case R.id.rate:
                RedirectManager.rateUs(this);
                break;
            case R.id.facebook:
                RedirectManager.openFacebookURl(this);
                break;
            case R.id.watch:
                if (clickable) {
                    disableClick();
                    dialogAd();
                }
                break;
        }
    }

    /**
     * Any failure is swallowed. If MediaPlayer.create returns null, the next call throws inside
     * the try and mPlayer1 stays null, which every later music method checks.
     */
    private void initializeMusic() {
        try {
            mPlayer1 = MediaPlayer.create(this, R.raw.horror2);
            mPlayer1.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mPlayer1.prepare();
        } catch (Exception e) {
        }
    }

    /**
     * Starts looping playback only when music is enabled and the player is not already playing, so
     * a resume after pause continues from the paused position.
     */
    public void startMainMusic() {
        if (MyConstant.MUSIC_SETTING != MyConstant.MUSIC_ON) {
            mute = true;
        } else {
            mute = false;
        }
        if (mPlayer1 != null && !mPlayer1.isPlaying()) {
            if (!mute) {
                mPlayer1.setLooping(true);
                mPlayer1.start();
            }
        }
    }

    public void pauseMainMusic() {
        if (mPlayer1 != null && mPlayer1.isPlaying())
            mPlayer1.pause();
    }

    protected void onPause() {
        super.onPause();
        pauseMainMusic();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the player's native resources; the player must not be used after this.
        if (mPlayer1 != null) {
            mPlayer1.release();
        }
    }

    protected void onResume() {
        super.onResume();
        RemoveBackButton.hideBackButtonBar(this);
        startMainMusic();
        // The coin count is re-read on each resume, so a balance changed while this screen was
        // covered shows up.
        wrongExamBinding.coin.setText(String.valueOf(sharedPreference.getCoinValue(this)));
    }

    /**
     * Builds a plain-text send intent whose body ends with a store link formed from this app's
     * package name. It starts without a chooser, and startActivity throws
     * ActivityNotFoundException if no app accepts ACTION_SEND.
     */
    public static void shareApp(Context c) {
        String app_id = c.getPackageName();
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Hang Man");
        sendIntent.putExtra(Intent.EXTRA_TEXT, "Try this awesome word game: https://play.google.com/store/apps/details?id=" + app_id);
        sendIntent.setType("text/plain");
        c.startActivity(sendIntent);
    }


}

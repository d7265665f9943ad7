/*
 * Shows the result screen after a wrong answer, with the correct word, the run's score, the stored
 * best score and the coin balance. Unlike the exam variant, it shows no definition. onCreate
 * inflates the binding, applies the asset font to every label, starts the crown animation and
 * staggers the reveal of the main and new-game buttons. Music follows the lifecycle: it starts on
 * resume, pauses on pause and is released on destroy. Leaving resets GameActivity.score, and the
 * watch button opens a reward-ad dialog behind a one-second lockout.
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
import com.velretro.glow.hangman.databinding.ActivityWrongResultBinding;
import com.velretro.glow.hangman.media.SoundManager;
import com.velretro.glow.hangman.tools.RedirectManager;
import com.velretro.glow.hangman.tools.RemoveBackButton;

public class WrongResultActivity extends BaseActivity implements View.OnClickListener {
    MediaPlayer mPlayer1;
    Intent intent;
    /**
     * Cleared by disableClick and restored 1000 ms later; while false, taps on the watch button
     * are ignored.
     */
    boolean clickable = true;
    private boolean mute;
    SharedPreference sharedPreference;
    Typeface typeface;
    private ActivityWrongResultBinding wrongResultBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must run before setContentView; requesting a window feature after content exists throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        wrongResultBinding = ActivityWrongResultBinding.inflate(getLayoutInflater());
        setContentView(wrongResultBinding.getRoot());
        // Created once here and reused by onResume to refresh the coin label.
        if (sharedPreference == null) {
            sharedPreference = new SharedPreference("pref_name", "pref_key");
        }
        typeface = Typeface.createFromAsset(getAssets(), "ARLRDBD.TTF");

        initialise_RV();
        initializeMusic();

        wrongResultBinding.facebook.setOnClickListener(this);
        wrongResultBinding.share.setOnClickListener(this);
        wrongResultBinding.rate.setOnClickListener(this);
        // Requires the crown image's drawable to be an AnimationDrawable; otherwise the cast
        // throws.
        AnimationDrawable crownAnimation = (AnimationDrawable) wrongResultBinding.crown.getDrawable();
        crownAnimation.start();
        wrongResultBinding.leaderboard.setOnClickListener(this);
        wrongResultBinding.word.setTypeface(typeface);
        wrongResultBinding.score.setTypeface(typeface);
        wrongResultBinding.highScore.setTypeface(typeface);
        wrongResultBinding.coin.setTypeface(typeface);
        wrongResultBinding.rightWord.setTypeface(typeface);
        // Reads static values that GameActivity leaves behind when the round ends, so this screen
        // depends on that activity having run first.
        wrongResultBinding.rightWord.setText(GameActivity.currWord);
        wrongResultBinding.scoreShow.setTypeface(typeface);
        wrongResultBinding.scoreShow.setText(String.valueOf(GameActivity.score));
        wrongResultBinding.scoreShow.setTypeface(typeface);
        wrongResultBinding.coin.setTypeface(typeface);
        wrongResultBinding.coin.setText(String.valueOf(sharedPreference.getCoinValue(this)));
        wrongResultBinding.tvMain.setTypeface(typeface);
        wrongResultBinding.main.setOnClickListener(this);
        wrongResultBinding.tvNewgame.setTypeface(typeface);
        wrongResultBinding.newgame.setOnClickListener(this);
        wrongResultBinding.moreCoin.setTypeface(typeface);
        wrongResultBinding.watch.setOnClickListener(this);
        wrongResultBinding.highScoreShow.setTypeface(typeface);
        wrongResultBinding.highScoreShow.setText(String.valueOf(sharedPreference.getBestScore(this)));

        SoundManager.playSound(3, 1);
        animateBtn();
    }

    /**
     * Staggered reveal: the watch button pulses immediately, main appears after 1500 ms with a 300
     * ms pop-out, and newgame follows when that ends, at roughly 1800 ms.
     */
    private void animateBtn() {
        wrongResultBinding.main.setVisibility(View.INVISIBLE);
        wrongResultBinding.newgame.setVisibility(View.INVISIBLE);

        Animation anim = AnimationUtils.loadAnimation(this, R.anim.zoomin_zoomout_coloringbook);
        wrongResultBinding.watch.startAnimation(anim);

        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            wrongResultBinding.main.setVisibility(View.VISIBLE);
            Animation animation = AnimationUtils.loadAnimation(WrongResultActivity.this, R.anim.pop_out);
            animation.setDuration(300);
            wrongResultBinding.main.startAnimation(animation);
            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation a) {
                }

                @Override
                public void onAnimationEnd(Animation a) {
                    wrongResultBinding.newgame.setVisibility(View.VISIBLE);
                    // This local reuses the name of the outer animation, so the outer one stays
                    // attached to main while this one drives newgame.
                    Animation animation = AnimationUtils.loadAnimation(WrongResultActivity.this, R.anim.pop_out);
                    animation.setDuration(300);
                    wrongResultBinding.newgame.startAnimation(animation);
                }

                @Override
                public void onAnimationRepeat(Animation a) {
                }
            });
        }, 1500);
    }

    /**
     * Dismisses only after a loaded ad is shown; with no ad loaded, a toast appears and the dialog
     * stays up.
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
     * Example: taps at 0 ms and 500 ms yield one dialog, and a tap at 1200 ms yields a second.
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
     * Opens MainActivity with showNewApp set instead of closing this screen; the score is not
     * reset on this path.
     */
    @Override
    public void onBackPressed() {
        MyConstant.showNewApp = true;
        intent = new Intent(this, MainActivity.class);
        startActivity(intent);
    }

    public void onClick(View v) {
        SoundManager.playSound(1, 1);
        switch (v.getId()) {
            case R.id.main:
                // Clears the score, finishes this screen, then reuses onBackPressed to launch
                // MainActivity with the showNewApp flag.
                GameActivity.score = 0;
                finish();
                onBackPressed();
                break;
            case R.id.leaderboard:
                isShowLB = true;
                ShowLeaderboard();
                break;
            case R.id.newgame:
                // Resets the level counter and score so GameActivity begins a fresh run; this
                // screen is not finished.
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
     * Exceptions are swallowed. A null player from MediaPlayer.create triggers an exception inside
     * the try and leaves mPlayer1 null, which later methods guard against.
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
     * The mute flag comes from the global music setting; playback starts looping only when unmuted
     * and not already playing.
     */
    public void startMainMusic() {
        if (MyConstant.MUSIC_SETTING != MyConstant.MUSIC_ON) {
            mute = true;
        } else
            mute = false;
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
        // Frees the player; nothing may touch mPlayer1 after release.
        if (mPlayer1 != null) {
            mPlayer1.release();
        }
    }

    protected void onResume() {
        super.onResume();
        RemoveBackButton.hideBackButtonBar(this);
        startMainMusic();
        // The coin balance is reloaded on each resume so a change made while this screen was
        // covered appears.
        wrongResultBinding.coin.setText(String.valueOf(sharedPreference.getCoinValue(this)));
    }

    /**
     * Sends a plain-text share whose body contains a store link built from the package name; it
     * starts directly with no chooser and throws ActivityNotFoundException if nothing handles it.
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

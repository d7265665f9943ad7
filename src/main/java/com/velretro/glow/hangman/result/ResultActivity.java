/*
 * Builds the result screen from GameActivity's static word and score, the stored best score and
 * MyConstant.level_count, and routes the social, leaderboard, reward-ad and next-level buttons
 * through one onClick. A clickable flag shared by onClick and disableClick drops taps for one
 * second after each accepted tap. Background music follows the lifecycle: it is created in
 * onCreate, started in onResume if music is on, paused in onPause and released in onDestroy.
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
import com.velretro.glow.hangman.databinding.ActivityResultBinding;
import com.velretro.glow.hangman.media.SoundManager;
import com.velretro.glow.hangman.tools.RedirectManager;
import com.velretro.glow.hangman.tools.RemoveBackButton;

/**
 * Result screen for a won word, like ExamResultActivity without the definition, but it never
 * saves or submits a best score. Its coin line shows the level reward, not the balance.
 */
public class ResultActivity extends BaseActivity implements View.OnClickListener {
       Intent intent;
       /**
        * Assigned this in onCreate.
        */
       Context context;
       /**
        * False for one second after an accepted tap; onClick acts only while it is true.
        */
       boolean clickable = true;
       Typeface typeface;

       /**
        * Null when creating the player failed; startMainMusic, pauseMainMusic and onDestroy check
        * for that.
        */
       MediaPlayer mPlayer1;
       private boolean mute;
       SharedPreference sharedPreference;


       private ActivityResultBinding activityResultBinding;

       @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Both window calls must come before setContentView, because features cannot be requested
        // once content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        activityResultBinding = ActivityResultBinding.inflate(getLayoutInflater());
        setContentView(activityResultBinding.getRoot());

        // This field is always null on a new instance, so the preferences object is created on
        // each onCreate.
        if (sharedPreference == null) {
            sharedPreference = new SharedPreference("pref_name", "pref_key");
        }

        typeface = Typeface.createFromAsset(this.getAssets(), "ARLRDBD.TTF");
        initialise_RV();
        initializeMusic();
        context = this;


        // Throws unless the crown's drawable is an AnimationDrawable.
        AnimationDrawable frameAnimation = (AnimationDrawable) activityResultBinding.crown.getDrawable();
        frameAnimation.start();


        activityResultBinding.leaderboard.setOnClickListener(this);
        activityResultBinding.word.setTypeface(typeface);
        activityResultBinding.score.setTypeface(typeface);
        activityResultBinding.highScore.setTypeface(typeface);
        activityResultBinding.coin.setTypeface(typeface);
        activityResultBinding.rightWord.setTypeface(typeface);
        activityResultBinding.rightWord.setText(GameActivity.currWord);
        activityResultBinding.scoreShow.setTypeface(typeface);
        activityResultBinding.scoreShow.setText(String.valueOf(GameActivity.score));
        activityResultBinding.coinShow.setTypeface(typeface);
        // The reward is level_count plus 5; at level_count 0 this reads 5 Brains.
        activityResultBinding.coinShow.setText((MyConstant.level_count + 5) + " Brains");
        activityResultBinding.nextBtn.setOnClickListener(this);
        activityResultBinding.tvNext.setTypeface(typeface);
        // Shows level_count plus 2, e.g. Level 2 at level_count 0, Level 3 after one next_btn tap.
        activityResultBinding.tvNext.setText("Level " + (MyConstant.level_count + 2));
        activityResultBinding.moreCoin.setTypeface(typeface);
        activityResultBinding.watch.setOnClickListener(this);
        activityResultBinding.facebook.setOnClickListener(this);
        activityResultBinding.share.setOnClickListener(this);
        activityResultBinding.rate.setOnClickListener(this);

        activityResultBinding.highScoreShow.setTypeface(typeface);
        activityResultBinding.highScoreShow.setText(String.valueOf(sharedPreference.getBestScore(this)));
        SoundManager.playSound(2, 1);

        animateBtn();
    }

    /**
     * The watch button zooms at once, and nextBtn is set visible and pops in over 200 ms one
     * second later.
     */
    private void animateBtn() {
        Animation animation = AnimationUtils.loadAnimation(ResultActivity.this, R.anim.zoomin_zoomout_coloringbook);
        activityResultBinding.watch.startAnimation(animation);
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                activityResultBinding.nextBtn.setVisibility(View.VISIBLE);
                final Animation myAnim = AnimationUtils.loadAnimation(ResultActivity.this, R.anim.pop_out);
                myAnim.setDuration(200);
                activityResultBinding.nextBtn.startAnimation(myAnim);
            }
        }, 1000);
    }


    /**
     * In the dialog, Watch shows the ad and dismisses the dialog only if
     * RewardedVideoAd.mRewardedAd is loaded; otherwise a toast appears and the dialog stays open.
     */
    private void dialogAd() {
        RewardAdDialog rewardAdDialog = new RewardAdDialog();
        rewardAdDialog.dialogAd(this, true, new RewardAdDialog.OnItemClickListener() {
            @Override
            public void onWatchClick(View v, Dialog dialog) {
                myMediaPlayer.playSound(R.raw.click);
                if (RewardedVideoAd.mRewardedAd != null) {
                    showRewardedAd();
                    dialog.dismiss();
                } else {
                    Toast.makeText(getApplicationContext(), getString(R.string.no_video), Toast.LENGTH_SHORT).show();
                }

            }

            @Override
            public void onCloseClick(View v) {
                myMediaPlayer.playSound(R.raw.click);
            }
        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mPlayer1 != null) {
            mPlayer1.release();
        }
    }

    @Override
    public void onBackPressed() {
        MyConstant.showNewApp = true;
        intent = new Intent(this, MainActivity.class);
        startActivity(intent);
    }

    @Override
    public void onClick(View v) {
        // The sound plays before the clickable check, so ignored taps still click.
        SoundManager.playSound(1, 1);
        if (clickable) {
            // The one-second lockout comes before the switch, so a double tap on next_btn raises
            // level_count only once.
            disableClick();
            switch (v.getId()) {
                case R.id.facebook:
                    RedirectManager.openFacebookURl(this);
                    break;
                case R.id.leaderboard:
                    isShowLB = true;
                    ShowLeaderboard();
                    break;
                case R.id.rate:
                    RedirectManager.rateUs(this);
                    break;
                case R.id.watch:
                    dialogAd();
                    break;
                case R.id.next_btn:
                    finish();
                    // Incremented before the intent is built, so GameActivity starts with the new
                    // level already stored.
                    MyConstant.level_count++;
                    intent = new Intent(this, GameActivity.class);
                    startActivity(intent);

                    break;
                case R.id.share:
                    shareApp(this);
                    break;
            }
        }
    }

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
     * The player is only created here; startMainMusic starts it later, from onResume.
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
     * MUSIC_SETTING is re-read on every call, and a track that is already playing is left running
     * instead of restarting.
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

    @Override
    protected void onResume() {
        super.onResume();
        RemoveBackButton.hideBackButtonBar(this);
        // Music resumes on every return to this screen if the setting allows it.
        startMainMusic();

    }

    /**
     * Static, so any Context can share. It builds a plain-text send intent whose store link is
     * built from the package name.
     */
    public static void shareApp(Context context) {
        String appPackageName = context.getPackageName();
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_SUBJECT, "Hang Man");
        intent.putExtra(Intent.EXTRA_TEXT, "Try this awesome word game: https://play.google.com/store/apps/details?id=" + appPackageName);
        intent.setType("text/plain");
        context.startActivity(intent);
    }

}

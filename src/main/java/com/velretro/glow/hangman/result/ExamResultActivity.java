/*
 * Shows the result after a word is solved, reading the word, score and definition from
 * GameActivity's static fields and the level from MyConstant.level_count, next to the stored best
 * score. A score at least equal to the stored best is passed to SaveScore during creation. Buttons
 * lead to sharing, rating, the leaderboard, a rewarded-ad dialog or the next level. A clickable
 * flag shared by onClick and disableClick ignores taps for one second after each accepted one. A
 * looping background track starts in onResume, pauses in onPause and is released in onDestroy.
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
import com.velretro.glow.hangman.databinding.ActivityExamResultBinding;
import com.velretro.glow.hangman.media.SoundManager;
import com.velretro.glow.hangman.tools.RedirectManager;
import com.velretro.glow.hangman.tools.RemoveBackButton;

public class ExamResultActivity extends BaseActivity implements View.OnClickListener {
    Intent intent;

    /**
     * Cleared by disableClick and set again one second later; onClick ignores taps while it is
     * false.
     */
    boolean clickable = true;
    Typeface typeface;
    private ActivityExamResultBinding activityExamResultBinding;

    /**
     * Background track. It is null when creating it failed, and startMainMusic, pauseMainMusic and
     * onDestroy check for that.
     */
    MediaPlayer mPlayer1;
    private boolean mute;
    SharedPreference sharedPreference;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // Window features must be requested before content is set, so both calls come before
        // setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        super.onCreate(savedInstanceState);
        activityExamResultBinding = ActivityExamResultBinding.inflate(getLayoutInflater());
        setContentView(activityExamResultBinding.getRoot());

        // A new activity instance starts with this field null, so the preferences object is always
        // built here.
        if (sharedPreference == null) {
            sharedPreference = new SharedPreference("pref_name", "pref_key");
        }

        typeface = Typeface.createFromAsset(this.getAssets(), "ARLRDBD.TTF");
        initialise_RV();

        initializeMusic();

        activityExamResultBinding.facebook.setOnClickListener(this);
        activityExamResultBinding.share.setOnClickListener(this);
        activityExamResultBinding.rate.setOnClickListener(this);

        // The crown view's drawable must be an AnimationDrawable, or this cast throws.
        AnimationDrawable frameAnimation = (AnimationDrawable) activityExamResultBinding.crown.getDrawable();
        frameAnimation.start();

        activityExamResultBinding.leaderboard.setOnClickListener(this);

        activityExamResultBinding.word.setTypeface(typeface);
        activityExamResultBinding.rightWord.setTypeface(typeface);
        activityExamResultBinding.rightWord.setText(GameActivity.currWord);
        activityExamResultBinding.rightWord.setTypeface(typeface);
        activityExamResultBinding.scoreShow.setTypeface(typeface);
        activityExamResultBinding.scoreShow.setText(String.valueOf(GameActivity.score));
        activityExamResultBinding.coin.setTypeface(typeface);
        activityExamResultBinding.moreCoin.setTypeface(typeface);

        activityExamResultBinding.watch.setOnClickListener(this);


        // The reward is level_count plus 5, e.g. 8 Brains when level_count is 3. onResume runs
        // after onCreate and replaces this text with the stored coin balance.
        activityExamResultBinding.coin.setText((MyConstant.level_count + 5) + " Brains");
        activityExamResultBinding.coin.setTypeface(typeface);

        activityExamResultBinding.defShw.setTypeface(typeface);

        // The label is wrapped in a colour tag and the definition is appended to it as HTML, so
        // any markup in wrdDef is rendered too.
        String definition = "<font color='#FEB401'>" + getResources().getString(R.string.definition) + "</font>";


        String wordDefinition = GameActivity.wrdDef;

        activityExamResultBinding.defShw.setText(Html.fromHtml(definition + wordDefinition));

        activityExamResultBinding.txtNext.setTypeface(typeface);
        // The label is level_count plus 2, e.g. Level 5 when level_count is 3.
        activityExamResultBinding.txtNext.setText("Level " + (MyConstant.level_count + 2));
        activityExamResultBinding.nextBtn.setOnClickListener(this);


        activityExamResultBinding.highScoreShow.setTypeface(typeface);
        // GameActivity saved a new best before opening this screen, so this shows it and the
        // check below submits a score equal to the stored best.
        activityExamResultBinding.highScoreShow.setText(String.valueOf(sharedPreference.getBestScore(this)));
        activityExamResultBinding.highScoreShow.setTypeface(typeface);
        SoundManager.playSound(2, 1);


        if (GameActivity.score >= sharedPreference.getBestScore(this))
            SaveScore(GameActivity.score);

        animateBtn();
    }

    /**
     * The watch button starts its zoom animation at once. One second later nextBtn is set visible
     * and pops in over 200 ms.
     */
    private void animateBtn() {
        Animation animation = AnimationUtils.loadAnimation(ExamResultActivity.this, R.anim.zoomin_zoomout_coloringbook);
        activityExamResultBinding.watch.startAnimation(animation);
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                activityExamResultBinding.nextBtn.setVisibility(View.VISIBLE);
                final Animation myAnim = AnimationUtils.loadAnimation(ExamResultActivity.this, R.anim.pop_out);
                myAnim.setDuration(200);
                activityExamResultBinding.nextBtn.startAnimation(myAnim);
            }
        }, 1000);
    }

    /**
     * Opens the reward dialog. Watch shows the ad and closes the dialog only when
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


    /**
     * Does not call super, so this screen is not finished here; it only sets showNewApp and starts
     * MainActivity.
     */
    @Override
    public void onBackPressed() {
        MyConstant.showNewApp = true;
        intent = new Intent(this, MainActivity.class);
        startActivity(intent);
    }

    @Override
    public void onClick(View v) {
        // The click sound plays even for taps that the clickable guard then ignores.
        SoundManager.playSound(1, 1);
        if (clickable) {
            // Further taps are locked out for one second before acting, so a quick double tap on
            // next_btn cannot raise level_count twice or start two games.
            disableClick();
            switch (v.getId()) {
                case R.id.facebook:
                    RedirectManager.openFacebookURl(this);
                    break;
                case R.id.share:
                    shareApp(this);
                    break;
                case R.id.rate:
                    RedirectManager.rateUs(this);
                    break;
                case R.id.leaderboard:
                    isShowLB = true;
                    ShowLeaderboard();
                    break;
                case R.id.watch:
                    dialogAd();
                    break;
                case R.id.next_btn:
                    finish();
                    // Raised before the intent is built, so level_count already holds the next
                    // level when GameActivity starts.
                    MyConstant.level_count++;
                    intent = new Intent(this, GameActivity.class);
                    startActivity(intent);

                default:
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


    private void initializeMusic() {

        try {
            mPlayer1 = MediaPlayer.create(this, R.raw.horror2);
            mPlayer1.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mPlayer1.prepare();
        } catch (Exception e) {
        }

    }

    /**
     * Reads MUSIC_SETTING on each call, so a changed setting applies at the next resume. A track
     * that is already playing is not restarted.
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
    protected void onResume() {
        super.onResume();
        RemoveBackButton.hideBackButtonBar(this);
        startMainMusic();
        // show the current coin balance
        activityExamResultBinding.coin.setText(String.valueOf(sharedPreference.getCoinValue(this)));
    }

    @Override
    protected void onPause() {
        super.onPause();
        pauseMainMusic();
    }

    @Override
    protected void onDestroy() {
        // After release the player must not be used again.
        super.onDestroy();
        if (mPlayer1 != null) {
            mPlayer1.release();
        }
    }

    /**
     * Static, so any Context can use it. It sends a plain-text intent with a subject and a store
     * link built from the package name.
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

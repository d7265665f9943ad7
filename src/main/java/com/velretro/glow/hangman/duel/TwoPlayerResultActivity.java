/*
 * Shows the result of a duel round: the word, the winner and both running scores. All of them are
 * read from static fields that Game2Activity and MainActivity set before this screen starts. OK
 * finishes and opens EnterWordActivity for the next round, while home and back both finish and go
 * to MainActivity. Other buttons open rating, sharing or a social page, and looping music is
 * started, paused and released with the lifecycle as on the game screen.
 */
package com.velretro.glow.hangman.duel;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.velretro.glow.hangman.BaseActivity;
import com.velretro.glow.hangman.MainActivity;
import com.velretro.glow.hangman.MyConstant;
import com.velretro.glow.hangman.R;
import com.velretro.glow.hangman.databinding.ActivityTwoPlayerResultBinding;
import com.velretro.glow.hangman.media.SoundManager;
import com.velretro.glow.hangman.tools.RedirectManager;
import com.velretro.glow.hangman.tools.RemoveBackButton;

public class TwoPlayerResultActivity extends BaseActivity implements View.OnClickListener {

    Typeface typeface;
    MediaPlayer mPlayer1;
    private boolean mute;
    private ActivityTwoPlayerResultBinding twoPlayerResultBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // Window features must be requested before setContentView adds content.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);

        super.onCreate(savedInstanceState);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        twoPlayerResultBinding = ActivityTwoPlayerResultBinding.inflate(getLayoutInflater());
        setContentView(twoPlayerResultBinding.getRoot());


        this.typeface = Typeface.createFromAsset(this.getAssets(), "ARLRDBD.TTF");

        initializeMusic();

        twoPlayerResultBinding.win.setTypeface(typeface);
        twoPlayerResultBinding.word.setTypeface(typeface);
        twoPlayerResultBinding.p1.setTypeface(typeface);
        twoPlayerResultBinding.p2.setTypeface(typeface);


        twoPlayerResultBinding.txtNext.setTypeface(typeface);
        twoPlayerResultBinding.ok.setOnClickListener(this);

        twoPlayerResultBinding.txtNext.setTypeface(typeface);


        twoPlayerResultBinding.home.setOnClickListener(this);
        twoPlayerResultBinding.sc.setTypeface(typeface);
        // OR-ing in the underline flag keeps the paint flags already set on the view.
        twoPlayerResultBinding.sc.setPaintFlags(twoPlayerResultBinding.sc.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        twoPlayerResultBinding.win.setPaintFlags(twoPlayerResultBinding.win.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

        // These statics hold the values of the round that has just ended, because Game2Activity
        // sets them before starting this screen.
        twoPlayerResultBinding.word.setText("Word: " + Game2Activity.currWord);

        twoPlayerResultBinding.win.setText(Game2Activity.winingPlayer + " Wins");


        twoPlayerResultBinding.p1.setText(TwoPlayersActivity.player1 + " " + MainActivity.p1Score);
        twoPlayerResultBinding.p2.setText(TwoPlayersActivity.player2 + " " + MainActivity.p2Score);

        twoPlayerResultBinding.facebook.setOnClickListener(this);
        twoPlayerResultBinding.share.setOnClickListener(this);
        twoPlayerResultBinding.rate.setOnClickListener(this);


    }

    /**
     * A failure here is swallowed and can leave mPlayer1 null, which the later null checks allow
     * for.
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
     * The music setting is read again on every resume, and a track that is already playing is left
     * running.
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
     * Plays the click sound before acting on the tapped view's id.
     */
    @Override
    public void onClick(View v) {
        SoundManager.playSound(1, 1);
        switch (v.getId()) {
            case R.id.rate:

                RedirectManager.rateUs(this);

                break;

            case R.id.share:

                shareApp(this);

                break;

            case R.id.facebook:

                RedirectManager.openFacebookURl(this);

                break;

            // Shares the back-button path: finish, then MainActivity.
            case R.id.home:

                onBackPressed();

                break;

            // Finishes this screen and opens EnterWordActivity so the next word can be entered.
            case R.id.ok:

                finish();

                Intent intent = new Intent(this, EnterWordActivity.class);
                startActivity(intent);

                break;
        }
    }


    @Override
    public void onBackPressed() {
        finish();
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
    }


    /**
     * Sends a plain-text ACTION_SEND with a subject and a store link. The link is built from the
     * running app's package name, so it follows the id the app is installed under.
     */
    public static void shareApp(Context context){

        String packageName=context.getPackageName();
        Intent share = new Intent();
        share.setAction(Intent.ACTION_SEND);
        share.putExtra(Intent.EXTRA_SUBJECT, "Hang Man");
        String storeLink ="https://play.google.com/store/apps/details?id="+ packageName;
        share.putExtra(Intent.EXTRA_TEXT, "Try this awesome word game: " + storeLink);
        share.setType("text/plain");
        context.startActivity(share);

    }



}

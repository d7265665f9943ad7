/*
 * Runs the settings screen: a difficulty label cycled with previous and next buttons, and sound
 * and music switches. The switch states are persisted through SharedPreference and mirrored into
 * MyConstant. Other buttons hand off to RedirectManager for external links. The selected level
 * lives in the static levelIndex, and each change also writes MyConstant.LevelType. Every click
 * first plays the click sound.
 */
package com.velretro.glow.hangman;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CompoundButton;

import androidx.appcompat.app.AppCompatActivity;

import com.velretro.glow.hangman.databinding.ActivitySettingBinding;
import com.velretro.glow.hangman.media.SoundManager;
import com.velretro.glow.hangman.tools.RedirectManager;
import com.velretro.glow.hangman.tools.RemoveBackButton;

public class SettingActivity extends AppCompatActivity implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {

    /**
     * All reads and saves of the sound and music settings go through this instance.
     */
    public SharedPreference settingSp;
    Typeface typeface;

    private ActivitySettingBinding activitySettingBinding;

    // index of the selected difficulty level
    public static int levelIndex = 0;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Called after super.onCreate but before setContentView, as requestWindowFeature requires.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        activitySettingBinding = ActivitySettingBinding.inflate(getLayoutInflater());
        setContentView(activitySettingBinding.getRoot());
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        typeface = Typeface.createFromAsset(getAssets(), "ARLRDBD.TTF");



        if(settingSp==null){

            settingSp=new SharedPreference("name_sound","key_sound");
        }


        activitySettingBinding.text1.setTypeface(typeface);

        activitySettingBinding.facebook.setOnClickListener(this);
        activitySettingBinding.btnMoreApps.setOnClickListener(this);
        activitySettingBinding.btnRateUs.setOnClickListener(this);

        activitySettingBinding.prev1.setOnClickListener(this);
        activitySettingBinding.next1.setOnClickListener(this);

        activitySettingBinding.close.setOnClickListener(this);
        activitySettingBinding.switchSound.setOnClickListener(this);
        activitySettingBinding.switchMusic.setOnClickListener(this);

        // Listeners are attached before setvalueMusic and setvalueSound run. Loading a stored
        // value that differs from a switch's state therefore fires onCheckedChanged, which saves
        // that same value back.
        activitySettingBinding.switchSound.setOnCheckedChangeListener(this);
        activitySettingBinding.switchMusic.setOnCheckedChangeListener(this);

        setvalueMusic();
        setvalueSound();


    }

    /**
     * Copies the stored music setting into MyConstant.MUSIC_SETTING, then shows it on the switch.
     */
    private void setvalueMusic() {
        MyConstant.MUSIC_SETTING = settingSp.getSettingMusic(SettingActivity.this);

        if (MyConstant.MUSIC_SETTING == MyConstant.MUSIC_ON) {
            activitySettingBinding.switchMusic.setChecked(true);
        } else {
            activitySettingBinding.switchMusic.setChecked(false);
        }
    }

    private void setvalueSound() {
        MyConstant.SOUND_SETTING = settingSp.getSettingSound(SettingActivity.this);

        if (MyConstant.SOUND_SETTING == MyConstant.SOUND_ON) {
            activitySettingBinding.switchSound.setChecked(true);
        } else {
            activitySettingBinding.switchSound.setChecked(false);
        }

    }

    protected void onResume() {
        super.onResume();
        RemoveBackButton.hideBackButtonBar(this);
        // The label is refreshed from the static levelIndex on every resume.
        activitySettingBinding.text1.setText(MyConstant.levelIds[levelIndex]);
    }

    @Override
    public void onClick(View v) {

        SoundManager.playSound(1, 1);

        // Ids that match no case get no action beyond the sound.
        switch (v.getId()) {

            case R.id.close:

                finish();
                break;

            case R.id.prev1:


                // Steps down and wraps from the first level to the last: with three levels, 0 goes
                // to 2.
                if (levelIndex > 0) {

                    levelIndex--;
                } else {

                    levelIndex = MyConstant.levelIds.length - 1;
                }

                // LevelType is set only here and in the next branch, not in onResume, so it
                // changes only when the user picks a level.
                MyConstant.LevelType = MyConstant.levelNameIds[levelIndex];
                activitySettingBinding.text1.setText(MyConstant.levelIds[levelIndex]);

                break;


            case R.id.next1:

                // Steps up and wraps from the last level to the first: 2 goes to 0.
                if (levelIndex < MyConstant.levelIds.length - 1) {

                    levelIndex++;
                } else {

                    levelIndex = 0;
                }

                MyConstant.LevelType = MyConstant.levelNameIds[levelIndex];
                activitySettingBinding.text1.setText(MyConstant.levelIds[levelIndex]);

                break;


            case R.id.switch_sound:

                // A tap toggles the switch before this listener runs, so isChecked already holds
                // the new state. By then onCheckedChanged has already saved the same value.
                if (activitySettingBinding.switchSound.isChecked()) {
                    MyConstant.SOUND_SETTING = MyConstant.SOUND_ON;
                    settingSp.saveSettingSound(SettingActivity.this, MyConstant.SOUND_SETTING);
                } else {
                    MyConstant.SOUND_SETTING = MyConstant.SOUND_OFF;
                    settingSp.saveSettingSound(SettingActivity.this, MyConstant.SOUND_SETTING);
                }

                break;
            case R.id.switch_music:

                if (activitySettingBinding.switchMusic.isChecked()) {
                    MyConstant.MUSIC_SETTING = MyConstant.MUSIC_ON;
                    settingSp.saveSettingMusic(SettingActivity.this, MyConstant.MUSIC_SETTING);
                } else {
                    MyConstant.MUSIC_SETTING = MyConstant.MUSIC_OFF;
                    settingSp.saveSettingMusic(SettingActivity.this, MyConstant.MUSIC_SETTING);
                }


                break;

            case R.id.btnMoreApps:

                //.. Our Function in RedirectManager class..///
                RedirectManager.moreApps(SettingActivity.this);

                break;

            case R.id.btnRateUs:

                RedirectManager.rateUs(SettingActivity.this);

                break;

            case R.id.facebook:

                RedirectManager.openFacebookURl(SettingActivity.this);

                break;

        }
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isCondition) {

        switch (compoundButton.getId()) {

            case R.id.switch_sound:

                if (activitySettingBinding.switchSound.isChecked()) {
                    MyConstant.SOUND_SETTING = MyConstant.SOUND_ON;
                    settingSp.saveSettingSound(SettingActivity.this, MyConstant.SOUND_SETTING);
                } else {
                    MyConstant.SOUND_SETTING = MyConstant.SOUND_OFF;
                    settingSp.saveSettingSound(SettingActivity.this, MyConstant.SOUND_SETTING);
                }

                break;
            case R.id.switch_music:

                if (activitySettingBinding.switchMusic.isChecked()) {
                    MyConstant.MUSIC_SETTING = MyConstant.MUSIC_ON;
                    settingSp.saveSettingMusic(SettingActivity.this, MyConstant.MUSIC_SETTING);
                } else {
                    MyConstant.MUSIC_SETTING = MyConstant.MUSIC_OFF;
                    settingSp.saveSettingMusic(SettingActivity.this, MyConstant.MUSIC_SETTING);
                }


                break;
        }

    }

}

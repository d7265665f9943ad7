package com.velretro.glow.hangman.media;

import android.content.Context;
import android.media.MediaPlayer;

import com.velretro.glow.hangman.MyConstant;

/**
 * Plays one raw sound at a time. A new sound releases the one before it, and nothing plays while
 * the sound setting is off.
 */
public class MyMediaPlayer {

    private final Context context;
    private MediaPlayer mediaPlayer;

    public MyMediaPlayer(Context context) {
        this.context = context;
    }

    public void playSound(int rawId) {
        // The setting is read on every call, so a change in SettingActivity applies at once.
        if (MyConstant.SOUND_SETTING != MyConstant.SOUND_ON) {
            return;
        }
        StopMp();
        // create returns null when the resource cannot be prepared.
        mediaPlayer = MediaPlayer.create(context, rawId);
        if (mediaPlayer == null) {
            return;
        }
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mp.release();
                if (mediaPlayer == mp) {
                    mediaPlayer = null;
                }
            }
        });
        mediaPlayer.start();
    }

    public void StopMp() {
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }
}

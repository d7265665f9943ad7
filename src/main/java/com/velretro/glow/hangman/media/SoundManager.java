package com.velretro.glow.hangman.media;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.SoundPool;

import com.velretro.glow.hangman.MyConstant;
import com.velretro.glow.hangman.R;

import java.util.HashMap;

/**
 * Short effects from one shared SoundPool, played by index: 1 click, 2 right letter, 3 wrong
 * letter, 6 key tap. Before initSounds and loadSounds, and while the sound setting is off,
 * playSound does nothing.
 */
public class SoundManager {

    private static SoundManager instance;
    private static SoundPool soundPool;
    // index -> sound id returned by SoundPool.load
    private static final HashMap<Integer, Integer> soundIds = new HashMap<>();
    private Context context;

    public static synchronized SoundManager getInstance() {
        if (instance == null) {
            instance = new SoundManager();
        }
        return instance;
    }

    public void initSounds(Context context) {
        // The application context, because the singleton outlives the activity that calls this.
        this.context = context.getApplicationContext();
        // MainActivity calls this on every onCreate, so the previous pool is released first.
        if (soundPool != null) {
            soundPool.release();
            soundIds.clear();
        }
        AudioAttributes attributes = new AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_GAME)
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .build();
        soundPool = new SoundPool.Builder()
                .setMaxStreams(4)
                .setAudioAttributes(attributes)
                .build();
    }

    /**
     * Loading is asynchronous: a sound played before it has finished loading is skipped.
     */
    public void loadSounds() {
        soundIds.put(1, soundPool.load(context, R.raw.click, 1));
        soundIds.put(2, soundPool.load(context, R.raw.correct, 1));
        soundIds.put(3, soundPool.load(context, R.raw.die, 1));
        soundIds.put(6, soundPool.load(context, R.raw.keytap, 1));
    }

    public static void playSound(int index, float rate) {
        if (soundPool == null || MyConstant.SOUND_SETTING != MyConstant.SOUND_ON) {
            return;
        }
        Integer soundId = soundIds.get(index);
        if (soundId == null) {
            return;
        }
        soundPool.play(soundId, 1f, 1f, 1, 0, rate);
    }
}

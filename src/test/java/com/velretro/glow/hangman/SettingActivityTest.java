/*
 * Checks the settings screen opened from the menu. The first test cycles difficulty, turns off the
 * sound and music toggles, follows its links, and checks that the choices are kept and reach the
 * next game. The second test reads the sound pool from SoundManager by reflection to record which
 * effects play. It also registers the music files so Robolectric's media player can play them.
 * reset restores the static level index and easy difficulty before each test.
 */
package com.velretro.glow.hangman;

import android.content.Intent;
import android.graphics.Color;
import android.media.SoundPool;
import android.os.Looper;
import android.widget.Button;
import android.widget.GridView;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.velretro.glow.hangman.ads.AdManager;
import com.velretro.glow.hangman.media.SoundManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSoundPool;
import org.robolectric.shadows.util.DataSource;

import java.lang.reflect.Field;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    @Before
    public void reset() {
        SettingActivity.levelIndex = 0;
        MyConstant.LevelType = MyConstant.GAME_TYPE_EASY;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static SettingActivity openSettings(MainActivity main) {
        main.findViewById(R.id.setting).performClick();
        // Builds the settings screen from the intent started by the menu's setting button.
        return Robolectric.buildActivity(SettingActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
    }

    private static ActivityController<GameActivity> playNextGame(MainActivity main) {
        main.findViewById(R.id.main_img).performClick();
        // The game is built from the intent started by the menu picture, so it takes the
        // difficulty chosen in settings.
        ActivityController<GameActivity> game = Robolectric.buildActivity(GameActivity.class, shadowOf(main).getNextStartedActivity()).setup();
        idle();
        return game;
    }

    @Test
    public void levelWrapsNextGameTakesItTogglesAreKeptLinksOpen() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        SettingActivity settings = openSettings(main);
        TextView level = settings.findViewById(R.id.text1);
        StringBuilder seen = new StringBuilder(level.getText());
        // Three next taps from Easy pass Medium and Hard and wrap to Easy. One prev tap from Easy
        // then wraps back to Hard.
        for (int i = 0; i < 3; i++) {
            settings.findViewById(R.id.next1).performClick();
            seen.append(' ').append(level.getText());
        }
        settings.findViewById(R.id.prev1).performClick();
        seen.append(' ').append(level.getText());
        assertEquals("Easy Medium Hard Easy Hard", seen.toString());

        ToggleButton sound = settings.findViewById(R.id.switch_sound);
        ToggleButton music = settings.findViewById(R.id.switch_music);
        // Both toggles start on. One click each turns them off and stores false under this
        // preference pair.
        assertTrue(sound.isChecked() && music.isChecked());
        sound.performClick();
        music.performClick();
        SharedPreference stored = new SharedPreference("name_sound", "key_sound");
        assertFalse(stored.getSettingSound(settings) || stored.getSettingMusic(settings));

        // More apps, rate and the page link each open a view intent with exactly these URIs. The
        // rate URI ends in this package's name.
        String[] uris = {AdManager.devStoreURI, AdManager.appStoreURI + settings.getPackageName(),
                "https://www.facebook.com/SampleDeveloper"};
        int[] links = {R.id.btnMoreApps, R.id.btnRateUs, R.id.facebook};
        for (int i = 0; i < links.length; i++) {
            settings.findViewById(links[i]).performClick();
            Intent view = shadowOf(settings).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, view.getAction());
            assertEquals(uris[i], view.getDataString());
        }
        settings.findViewById(R.id.close).performClick();
        assertTrue(settings.isFinishing());

        SettingActivity again = openSettings(main);
        // A new settings screen shows the kept choices: Hard, with both toggles off.
        assertEquals("Hard", ((TextView) again.findViewById(R.id.text1)).getText().toString());
        assertFalse(((ToggleButton) again.findViewById(R.id.switch_sound)).isChecked());
        assertFalse(((ToggleButton) again.findViewById(R.id.switch_music)).isChecked());

        // On hard the first letter is not given away, as it is on easy.
        TextView first = (TextView) ((android.view.ViewGroup) playNextGame(main).get().findViewById(R.id.word)).getChildAt(0);
        assertNotEquals(Color.WHITE, first.getCurrentTextColor());
    }

    @Test
    public void soundAndMusicOffSilenceClicksLettersAndMusic() throws Exception {
        String res = "android.resource://" + BuildConfig.APPLICATION_ID + "/";
        // Media info for the menu and game music lets the shadow player accept and play them.
        for (int raw : new int[]{R.raw.music, R.raw.horror_main}) {
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(res + raw), new ShadowMediaPlayer.MediaInfo(1000, 0));
        }
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        idle();
        // soundPool is a private static, so reflection reads it. Its shadow records every sound
        // played.
        Field field = SoundManager.class.getDeclaredField("soundPool");
        field.setAccessible(true);
        ShadowSoundPool pool = shadowOf((SoundPool) field.get(null));
        assertTrue(main.mPlayer1.isPlaying());
        GameActivity game = playNextGame(main).get();
        assertTrue(game.mPlayer1.isPlaying());
        // Pressing a letter of the word plays the correct sound.
        pressLetter(game, GameActivity.currWord.charAt(1));
        assertTrue(pool.wasResourcePlayed(R.raw.correct));

        // The menu is paused and stopped, as it would be under the settings screen.
        controller.pause().stop();
        SettingActivity settings = openSettings(main);
        settings.findViewById(R.id.next1).performClick();
        // With sound on, changing the level plays a click.
        assertTrue(pool.wasResourcePlayed(R.raw.click));
        settings.findViewById(R.id.switch_sound).performClick();
        settings.findViewById(R.id.switch_music).performClick();
        // Clears the record, so the checks below see only what plays with sound off.
        pool.clearPlayed();
        // With sound now off, this silent tap moves difficulty from Medium to Hard.
        settings.findViewById(R.id.next1).performClick();
        settings.findViewById(R.id.close).performClick();
        controller.restart().resume();
        // The music stays off when the menu comes back.
        assertFalse(main.mPlayer1.isPlaying());

        ActivityController<GameActivity> gameController = playNextGame(main);
        game = gameController.get();
        assertFalse(game.mPlayer1.isPlaying());
        pressLetter(game, GameActivity.currWord.charAt(1));
        // The second key is Q, or J when the first letter pressed was Q, so the two presses
        // differ.
        pressLetter(game, 'Q' == GameActivity.currWord.charAt(1) ? 'J' : 'Q');
        assertFalse(pool.wasResourcePlayed(R.raw.click) || pool.wasResourcePlayed(R.raw.correct)
                || pool.wasResourcePlayed(R.raw.die));

        // A screen that is gone lets its music go.
        controller.pause().stop().destroy();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(main.mPlayer1).getState());
        gameController.pause().stop().destroy();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(game.mPlayer1).getState());
    }

    private static void pressLetter(GameActivity game, char letter) {
        GridView keys = game.findViewById(R.id.letters);
        for (int i = 0; i < keys.getChildCount(); i++) {
            Button key = (Button) keys.getChildAt(i);
            // Keys are matched by the first character of their text, not by tag. The first match
            // is clicked even if it is disabled.
            if (key.getText().charAt(0) == letter) {
                key.performClick();
                return;
            }
        }
        throw new AssertionError("no key " + letter);
    }
}

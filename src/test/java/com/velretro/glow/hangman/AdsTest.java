/*
 * Drives the menu and a full round under Robolectric to check which ad units load and when
 * interstitials show. The first test runs with ads on, and the second continues after a remove-ads
 * purchase is recorded. The play helper taps the menu picture and builds the game it starts. The
 * win helper spells the current word key by key until the result screen is started. Both tests
 * read the shared interstitial held in MyAdmob, and the game replaces it with each screen.
 */
package com.velretro.glow.hangman;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridView;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.velretro.glow.hangman.ads.MyAdmob;
import com.velretro.glow.hangman.result.ResultActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** Banner and interstitials; no ads at all (exit dialog's native ad too) once removed. */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        // These statics may carry over from an earlier test. A recorded purchase left set here
        // would hide every ad the first test expects.
        MainActivity.isBuy = false;
        MyAdmob.mInterstitialAd = null;
        MyConstant.showNewApp = false;
        MyConstant.LevelType = MyConstant.GAME_TYPE_MEDIUM;
    }

    private static GameActivity play(MainActivity menu) {
        menu.findViewById(R.id.main_img).performClick();
        GameActivity game = Robolectric.buildActivity(GameActivity.class,
                shadowOf(menu).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return game;
    }

    private static void win(GameActivity game) {
        // Clears intents started earlier, so the popped intent checked below is the one the
        // finished round started.
        shadowOf(game).clearNextStartedActivities();
        GridView keys = game.findViewById(R.id.letters);
        for (char letter : GameActivity.currWord.replace(" ", "").toCharArray()) {
            for (int i = 0; i < keys.getChildCount(); i++) {
                View key = keys.getChildAt(i);
                // Each enabled key whose tag is the letter is clicked. Keys that are already
                // disabled, such as one for a letter repeated in the word, are skipped.
                if (key.isEnabled() && key.getTag().equals(String.valueOf(letter))) {
                    key.performClick();
                }
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(ResultActivity.class.getName(),
                shadowOf(game).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void adultBannerAndInterstitialsOnTheMenuAndAfterARound() {
        // The age saved here is what switches to the adult units asserted below. The second test
        // saves no age and gets the plain units.
        new SharedPreference("pref_name", "pref_key").saveSettingAge(app, 3);
        StartDialogsTest.launch();
        // Keeps the interstitial loaded during the first launch. The second launch is expected to
        // show it.
        InterstitialAd menuAd = MyAdmob.mInterstitialAd;
        MainActivity menu = StartDialogsTest.launch();
        assertTrue(menuAd.isShown());

        GameActivity game = play(menu);
        AdView banner = (AdView) ((FrameLayout) game.findViewById(R.id.adViewTop)).getChildAt(0);
        assertEquals(MyConstant.banner_ad_unit_id_adult, banner.getAdUnitId());
        assertTrue(banner.isLoaded());
        // The game puts its own round interstitial in the shared field, and it must show once the
        // word is won.
        InterstitialAd roundAd = MyAdmob.mInterstitialAd;
        assertEquals(MyConstant.interstitialAd_adult, roundAd.getAdUnitId());
        win(game);
        assertTrue(roundAd.isShown());
    }

    @Test
    public void plainUnitsBelowAdultAndNoAdsOnceRemoved() {
        GameActivity game = play(StartDialogsTest.launch());
        FrameLayout slot = game.findViewById(R.id.adViewTop);
        assertEquals(MyConstant.banner_ad_unit_id, ((AdView) slot.getChildAt(0)).getAdUnitId());
        assertEquals(MyConstant.interstitialAd, MyAdmob.mInterstitialAd.getAdUnitId());

        // Records the purchase. forMenu is the interstitial still held from before it, so the
        // assertion below covers ads loaded both before and after the purchase.
        SharedPreference.setBuyChoice(app);
        InterstitialAd forMenu = MyAdmob.mInterstitialAd;
        MainActivity menu = StartDialogsTest.launch();
        game = play(menu);
        InterstitialAd forRound = MyAdmob.mInterstitialAd;
        slot = game.findViewById(R.id.adViewTop);
        // With ads removed, the banner slot is hidden and never gets an AdView child.
        assertEquals(View.GONE, slot.getVisibility());
        assertEquals(0, slot.getChildCount());
        win(game);
        assertFalse(forMenu.isShown() || forRound.isShown());
        menu.onBackPressed();
        // Back on the menu starts the exit dialog, and its native-ad placeholder must stay empty.
        CustomDialog exit = ExitDialogTest.open(shadowOf(menu).getNextStartedActivity());
        assertEquals(0, ((FrameLayout) exit.findViewById(R.id.fl_adplaceholder)).getChildCount());
    }
}

/*
 * Plays the game screen end to end under Robolectric. It covers winning, losing through the
 * extra-life offer, exam categories with definitions, the coin and rewarded hints, and the result
 * screens and their music. Before each test, the static level count, difficulty and score are
 * reset, along with the stored coins and best score. A game is either started from the menu by
 * following started intents, or built directly with one word injected by reflection. Guesses go
 * through the keyboard grid, found by each key's tag. Misses are chosen as letters the current
 * word lacks, so every test's wrong guesses are deterministic.
 */
package com.velretro.glow.hangman;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.velretro.glow.hangman.ads.RewardedVideoAd;
import com.velretro.glow.hangman.result.ExamResultActivity;
import com.velretro.glow.hangman.result.ResultActivity;
import com.velretro.glow.hangman.result.WrongExamActivity;
import com.velretro.glow.hangman.result.WrongResultActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class GameActivityTest {
    /**
     * Coins and best score are written and read through this preference pair, both in reset and in
     * the coin assertions.
     */
    static final SharedPreference PREF = new SharedPreference("pref_name", "pref_key");
    final Context c = RuntimeEnvironment.getApplication();

    @Before
    public void reset() {
        MyConstant.level_count = 0;
        MyConstant.LevelType = MyConstant.GAME_TYPE_EASY;
        GameActivity.score = 0;
        PREF.saveCoin(c, 0);
        PREF.saveBestScore(c, 0);
    }

    static void idle(long ms) {
        // Advances the main looper clock by ms and runs every task due by then. A value of 0 runs
        // only what is already due.
        ShadowLooper.idleMainLooper(ms, TimeUnit.MILLISECONDS);
    }

    static Intent started(Activity a, Class<?> cls) {
        // Pops started intents until one targets cls. Intents popped before the match are lost to
        // later calls, and null means none matched.
        for (Intent i; (i = shadowOf(a).getNextStartedActivity()) != null; ) {
            if (i.getComponent() != null && i.getComponent().getClassName().equals(cls.getName())) {
                return i;
            }
        }
        return null;
    }

    static <T extends Activity> T open(Activity from, Class<T> cls) {
        Intent i = started(from, cls);
        assertNotNull(cls.getSimpleName() + " not started", i);
        // setup drives create, start and resume with the found intent. idle(0) then runs what the
        // screen posted.
        T a = Robolectric.buildActivity(cls, i).setup().get();
        idle(0);
        return a;
    }

    /** Taps these views on the main menu and opens the game they start. */
    static GameActivity fromMenu(int... taps) {
        MainActivity m = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle(0);
        // Taps run in order, so a category change from prev or next applies before the picture tap
        // starts the game.
        for (int id : taps) {
            m.findViewById(id).performClick();
        }
        return open(m, GameActivity.class);
    }

    /** A game whose category list is replaced with one word, which playGame then draws. */
    static GameActivity playing(String word) throws Exception {
        GameActivity g = Robolectric.buildActivity(GameActivity.class).setup().get();
        Field words = GameActivity.class.getDeclaredField("words");
        words.setAccessible(true);
        words.set(g, new String[]{word, word});
        GameActivity.currWord = ""; // else a one-word list holding the last word redraws forever
        playGame(g);
        idle(100);
        return g;
    }

    /** Runs the game's private playGame, which draws the next word from its list. */
    static void playGame(GameActivity g) throws Exception {
        // playGame is private, so it is called by reflection. An exception it throws reaches the
        // caller wrapped in InvocationTargetException.
        java.lang.reflect.Method playGame = GameActivity.class.getDeclaredMethod("playGame");
        playGame.setAccessible(true);
        playGame.invoke(g);
    }

    static View key(GameActivity g, char letter) {
        ViewGroup keys = g.findViewById(R.id.letters);
        for (int i = 0; i < keys.getChildCount(); i++) {
            // A key matches when its tag equals the letter as a one-character string. A letter
            // with no key fails the test.
            if (keys.getChildAt(i).getTag().equals(String.valueOf(letter))) {
                return keys.getChildAt(i);
            }
        }
        throw new AssertionError("no key " + letter);
    }

    static void press(GameActivity g, char letter) {
        key(g, letter).performClick();
    }

    static void pressAll(GameActivity g, String letters) {
        for (char l : letters.replace(" ", "").toCharArray()) {
            // Keys already disabled are skipped rather than clicked again, such as the second O of
            // BOOK.
            if (key(g, l).isEnabled()) {
                press(g, l);
            }
        }
    }

    static char wrong(int n) {
        for (char l = 'A'; ; l++) {
            // Counts letters from A upward that the current word lacks and returns the n-th,
            // counting from zero. For BOOK, wrong(0) is A, wrong(1) is C and wrong(2) is D. n only
            // drops on a missing letter, so the word must lack at least n + 1 letters.
            if (GameActivity.currWord.indexOf(l) < 0 && n-- == 0) {
                return l;
            }
        }
    }

    static void wrongs(GameActivity g, int n) {
        for (int i = 0; i < n; i++) {
            // wrong(0) to wrong(n - 1) are distinct letters, so this makes n separate misses.
            press(g, wrong(i));
        }
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static boolean shown(GameActivity g, int position) {
        ViewGroup word = g.findViewById(R.id.word);
        // Revealed letters are drawn white, so white text at a position means that letter is
        // shown. Positions follow currWord, spaces included.
        return ((TextView) word.getChildAt(position)).getCurrentTextColor() == Color.WHITE;
    }

    static void tap(Activity a, int id) {
        // Lets a second of delayed work from earlier steps run before the click. idle(0)
        // afterwards runs what the click posted.
        idle(1000);
        a.findViewById(id).performClick();
        idle(0);
    }

    static Dialog dialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        // Only the latest dialog is checked, and a dismissed one gives null. A dialog must have
        // been shown earlier in the test, because getLatestDialog is null otherwise and isShowing
        // would throw.
        return d.isShowing() ? d : null;
    }

    static void inDialog(int id) {
        idle(0);
        dialog().findViewById(id).performClick();
        idle(0);
    }

    @Test
    public void wonWordShowsResultAndNextStartsNextLevel() {
        // prev changes the category before the picture starts the game, and the game type must
        // match the new menu index.
        GameActivity g = fromMenu(R.id.prev, R.id.main_img);
        assertEquals((int) MyConstant.menuNameIds[MainActivity.currentMenuIndex], MyConstant.GameType);
        String word = GameActivity.currWord;
        assertEquals("1", text(g, R.id.level));
        // On easy the first letter is revealed from the start, so only the rest of the word is
        // pressed below.
        assertTrue(shown(g, 0));
        press(g, wrong(0));
        // A single miss makes the hangman body parts visible.
        assertEquals(View.VISIBLE, g.findViewById(R.id.bodyParts).getVisibility());
        pressAll(g, word.substring(1));
        // Each position after the first adds 10 + 5 * (positions found so far).
        int n = word.replace(" ", "").length(), score = 0;
        for (int k = 2; k <= n; k++) {
            // For a four-letter word, k runs from 2 to 4: 20 + 25 + 30 = 75.
            score += 10 + 5 * k;
        }
        assertEquals(String.valueOf(score), text(g, R.id.scr_shw));

        ResultActivity r = open(g, ResultActivity.class);
        assertEquals(word, text(r, R.id.right_word));
        assertEquals(String.valueOf(score), text(r, R.id.score_show));
        // The high score equals this score because reset stored a best of 0. The 5 coins are both
        // shown and saved.
        assertEquals("5 Brains", text(r, R.id.coin_show));
        assertEquals(String.valueOf(score), text(r, R.id.high_score_show));
        assertEquals(5, PREF.getCoinValue(c));
        tap(r, R.id.next_btn);
        GameActivity next = open(r, GameActivity.class);
        assertEquals("2", text(next, R.id.level));
    }

    @Test
    public void lostWordThroughExtraLifeDialogShowsWrongResult() {
        // On hard the seventh miss brings the offer. The medium and easy tests make eight and nine
        // misses before answering it.
        MyConstant.LevelType = MyConstant.GAME_TYPE_HARD;
        PREF.saveCoin(c, 7);
        GameActivity g = fromMenu(R.id.next, R.id.main_img);
        String word = GameActivity.currWord;
        // Hard hides the first letter, so guessing it earns a score, recorded before the misses.
        press(g, word.charAt(0));
        String score = String.valueOf(GameActivity.score);
        wrongs(g, 6);
        // After six misses the game is still on, since the next miss key is enabled.
        assertTrue(key(g, wrong(6)).isEnabled());
        press(g, wrong(6));
        Dialog d = dialog();
        TextView counter = d.findViewById(R.id.counter);
        // The counter starts at 6 and has changed a second later.
        assertEquals("6", counter.getText().toString());
        idle(1000);
        assertNotEquals("6", counter.getText().toString());
        // Closing the offer without watching ends the round a second later with the wrong-word
        // result. The 7 coins are left unchanged.
        d.findViewById(R.id.close).performClick();
        assertFalse(d.isShowing());
        idle(1000);
        WrongResultActivity w = open(g, WrongResultActivity.class);
        assertEquals(word, text(w, R.id.right_word));
        assertEquals(score, text(w, R.id.score_show));
        assertEquals("7", text(w, R.id.coin));
        assertEquals(score, text(w, R.id.high_score_show));
    }

    @Test
    public void extraLifeWatchGivesOneMoreGuess() throws Exception {
        MyConstant.LevelType = MyConstant.GAME_TYPE_MEDIUM;
        GameActivity g = fromMenu(R.id.next, R.id.main_img);
        // Eight misses on medium bring the offer, and ok accepts it.
        wrongs(g, 8);
        inDialog(R.id.ok);
        assertNull(dialog());
        // This miss is the guess that the extra life grants.
        press(g, wrong(8));
        // The next ad closed before its reward gives no free hint.
        Field callback = RewardedAd.class.getDeclaredField("fullScreenContentCallback");
        callback.setAccessible(true);
        ((FullScreenContentCallback) callback.get(RewardedVideoAd.mRewardedAd)).onAdDismissedFullScreenContent();
        for (int i = 0; i < GameActivity.currWord.length(); i++) {
            assertFalse(shown(g, i));
        }
        // The game goes on: another miss is allowed and brings the offer up again.
        assertTrue(key(g, wrong(9)).isEnabled());
        press(g, wrong(9));
        assertNotNull(dialog());
    }

    String definition(int words, int definitions) {
        // The words and definitions arrays are parallel: the current word's index in the first
        // picks its definition in the second. A word missing from the list gives index -1, which
        // throws ArrayIndexOutOfBoundsException.
        int i = Arrays.asList(c.getResources().getStringArray(words)).indexOf(GameActivity.currWord);
        return c.getResources().getStringArray(definitions)[i];
    }

    @Test
    public void examWordsShowTheirDefinitions() {
        // The toefl button starts a game straight from the menu, using that exam's word list.
        GameActivity g = fromMenu(R.id.toefl);
        String def = definition(R.array.toefl, R.array.toefl_def);
        pressAll(g, GameActivity.currWord);
        ExamResultActivity e = open(g, ExamResultActivity.class);
        assertEquals(GameActivity.currWord, text(e, R.id.right_word));
        // Only the end of the text is compared, so anything shown before the definition is not
        // checked.
        assertTrue(text(e, R.id.def_shw).endsWith(def));

        MyConstant.LevelType = MyConstant.GAME_TYPE_HARD;
        g = fromMenu(R.id.sat);
        def = definition(R.array.sat, R.array.sat_def);
        // Seven misses on hard bring the extra-life offer, which is left unanswered here.
        wrongs(g, 7);
        idle(7000); // the extra-life offer runs out
        WrongExamActivity w = open(g, WrongExamActivity.class);
        assertTrue(text(w, R.id.def_shw).endsWith(def));
    }

    @Test
    public void lastWordOfAListComesUpWithItsOwnDefinition() throws Exception {
        GameActivity g = fromMenu(R.id.toefl);
        String[] words = c.getResources().getStringArray(R.array.toefl);
        String last = words[words.length - 1];
        // 300 draws from 10 words miss one with a chance of about 1e-14.
        for (int i = 0; i < 300 && !GameActivity.currWord.equals(last); i++) {
            playGame(g);
            // Every redraw's definition is checked, not just the last one, so a mismatch with any
            // word fails.
            assertEquals(definition(R.array.toefl, R.array.toefl_def), GameActivity.wrdDef);
        }
        assertEquals(last, GameActivity.currWord);
    }

    @Test
    public void tenCoinHintHidesAWrongKeyWithTenCoinsElseShop() {
        PREF.saveCoin(c, 9);
        GameActivity g = fromMenu(R.id.next, R.id.main_img);
        // With 9 coins, one short, the ten-coin hint opens the shop instead.
        tap(g, R.id.ten_coins);
        assertNotNull(started(g, ShopActivity.class));
        PREF.saveCoin(c, 10);
        tap(g, R.id.ten_coins);
        // The hidden key is the first letter from A that the word lacks, and the next such
        // letter's key stays visible.
        assertEquals(View.GONE, key(g, wrong(0)).getVisibility());
        assertEquals(View.VISIBLE, key(g, wrong(1)).getVisibility());
        assertEquals("0", text(g, R.id.coin));
    }

    @Test
    public void hundredCoinHintRevealsTheWordWithHundredCoinsElseShop() {
        PREF.saveCoin(c, 99);
        GameActivity g = fromMenu(R.id.next, R.id.main_img);
        // 99 coins are one short, so the shop opens and the word stays hidden.
        tap(g, R.id.hundred_coins);
        assertNotNull(started(g, ShopActivity.class));
        assertFalse(shown(g, 1));
        PREF.saveCoin(c, 150);
        tap(g, R.id.hundred_coins);
        assertTrue(shown(g, GameActivity.currWord.length() - 1));
        // 150 less the 100 spent is 50; the further 5 matches what a won word paid in the first
        // test. The score is 10 per letter with spaces left out, and the result screen starts
        // within 600 ms.
        assertEquals(55, PREF.getCoinValue(c));
        assertEquals(GameActivity.currWord.replace(" ", "").length() * 10, GameActivity.score);
        idle(600);
        assertNotNull(started(g, ResultActivity.class));
    }

    @Test
    public void freeHintRevealsOneHiddenLetter() {
        MyConstant.LevelType = MyConstant.GAME_TYPE_MEDIUM;
        GameActivity g = fromMenu(R.id.next, R.id.main_img);
        // On medium the free-hint button is shown.
        assertEquals(View.VISIBLE, g.findViewById(R.id.freeCoins).getVisibility());
        tap(g, R.id.freeCoins);
        inDialog(R.id.watch_ad);
        char first = GameActivity.currWord.charAt(0);
        // Watching reveals the word's first letter. Its key is hidden, only positions holding that
        // letter turn white, and no coins are spent.
        assertEquals(View.GONE, key(g, first).getVisibility());
        for (int i = 0; i < GameActivity.currWord.length(); i++) {
            assertEquals(GameActivity.currWord.charAt(i) == first, shown(g, i));
        }
        assertEquals(0, PREF.getCoinValue(c));
    }

    @Test
    public void wrongResultButtons() {
        GameActivity.score = 40;
        MyConstant.level_count = 3;
        PREF.saveCoin(c, 20);
        // Built with no intent, the screen reads the statics and stored coins set just above.
        WrongResultActivity w = Robolectric.buildActivity(WrongResultActivity.class).setup().get();
        idle(0);
        // Clears intents from creation, so the next popped intent is the share one.
        shadowOf(w).clearNextStartedActivities();
        w.findViewById(R.id.share).performClick();
        Intent i = shadowOf(w).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, i.getAction());
        // The shared text ends with the store details link for this package.
        assertTrue(i.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=" + c.getPackageName()));
        w.findViewById(R.id.rate).performClick();
        i = shadowOf(w).getNextStartedActivity();
        assertTrue(i.getAction().equals(Intent.ACTION_VIEW) && i.getDataString().endsWith(c.getPackageName()));
        w.findViewById(R.id.facebook).performClick();
        assertTrue(shadowOf(w).getNextStartedActivity().getDataString().contains("facebook.com"));

        tap(w, R.id.watch);
        inDialog(R.id.watch_ad);
        // Watching here adds 10 coins, so 20 becomes 30.
        assertEquals(30, PREF.getCoinValue(c));

        w.findViewById(R.id.newgame).performClick();
        // New game resets level and score before starting a game. Main finishes this screen and
        // starts the menu.
        assertEquals(0, MyConstant.level_count);
        assertEquals(0, GameActivity.score);
        assertNotNull(started(w, GameActivity.class));
        w.findViewById(R.id.main).performClick();
        assertTrue(w.isFinishing());
        assertNotNull(started(w, MainActivity.class));
    }

    @Test
    public void scoringEasyFirstLetterAndBlanks() throws Exception {
        MyConstant.level_count = 2;
        MyConstant.LevelType = MyConstant.GAME_TYPE_MEDIUM;
        // At level_count 2 the expected base per found position is 30. The two O's in BOOK, found
        // second and third, then score 30 + 5 and 30 + 10.
        GameActivity g = playing("BOOK");
        // Medium hides the first letter, B.
        assertFalse(shown(g, 0));
        press(g, 'O');
        assertEquals((30 + 5) + (30 + 10), GameActivity.score);

        MyConstant.LevelType = MyConstant.GAME_TYPE_EASY;
        g = playing("NEW YORK");
        // Easy shows N, and the space needs no key, so pressing the other letters wins the word. 7
        // coins are expected here, against 5 in the first test.
        assertTrue(shown(g, 0));
        pressAll(g, "EWYORK");
        assertEquals(7, PREF.getCoinValue(c));
        assertNotNull(started(g, ResultActivity.class));
    }

    @Test
    public void freeHintOnEasyFinishesWordWhoseFirstLetterRecurs() throws Exception {
        GameActivity g = playing("ABUNDANT");
        // On easy the first A is shown, so after these letters only the A at position 5 is still
        // hidden.
        pressAll(g, "BUNDT");
        tap(g, R.id.freeCoins);
        // The free hint reveals that remaining A, which finishes the word.
        inDialog(R.id.watch_ad);
        idle(1000);
        assertNotNull(started(g, ResultActivity.class));
    }

    @Test
    public void extraLifeStillWorksAfterWatchingInTheShop() {
        ActivityController<GameActivity> gc = Robolectric.buildActivity(GameActivity.class).setup();
        GameActivity g = gc.get();
        // With no coins saved, the ten-coin hint opens the shop.
        tap(g, R.id.ten_coins);
        // The game is paused, as it would be under the shop.
        gc.pause();
        ShopActivity shop = open(g, ShopActivity.class);
        tap(shop, R.id.freeCoins);
        inDialog(R.id.watch_ad);
        // The shop's free-coin ad pays 10 coins.
        assertEquals(10, PREF.getCoinValue(c));
        shop.finish();
        gc.resume();
        idle(0);
        // Nine misses on easy bring the offer. Accepting must still grant a guess after the shop
        // used its own rewarded ad.
        wrongs(g, 9);
        inDialog(R.id.ok);
        assertTrue(key(g, wrong(9)).isEnabled());
    }

    @Test
    public void extraLifeWhoseAdFailsToShowEndsTheGame() {
        MyConstant.LevelType = MyConstant.GAME_TYPE_MEDIUM;
        GameActivity g = fromMenu(R.id.next, R.id.main_img);
        // Keeps the rewarded ad that the free hint is about to use, so it can be put back
        // afterwards.
        RewardedAd used = RewardedVideoAd.mRewardedAd;
        tap(g, R.id.freeCoins);
        inDialog(R.id.watch_ad);
        // An ad already shown can't show again: the stand-in reports a failure to show.
        RewardedVideoAd.mRewardedAd = used;
        wrongs(g, 8);
        inDialog(R.id.ok);
        idle(1000);
        // Showing the reused ad fails. The game then loads a fresh ad and ends the round with the
        // wrong-word result.
        assertNotSame(used, RewardedVideoAd.mRewardedAd);
        assertNotNull(started(g, WrongResultActivity.class));
    }

    @Test
    public void resultScreensReleaseTheirMusicWhenDestroyed() throws Exception {
        // Robolectric's media player only accepts data sources given media info, here a one-second
        // clip with no preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://"
                + BuildConfig.APPLICATION_ID + "/" + R.raw.horror2), new ShadowMediaPlayer.MediaInfo(1000, 0));
        for (Class<? extends Activity> screen : Arrays.asList(ResultActivity.class,
                WrongResultActivity.class, ExamResultActivity.class, WrongExamActivity.class)) {
            ActivityController<? extends Activity> rc = Robolectric.buildActivity(screen).setup();
            // Each screen's player is private, so it is read by reflection before the screen is
            // destroyed.
            Field player = screen.getDeclaredField("mPlayer1");
            player.setAccessible(true);
            MediaPlayer music = (MediaPlayer) player.get(rc.get());
            rc.pause().stop().destroy();
            // END is the state a player reaches once released.
            assertEquals(screen.getSimpleName(), ShadowMediaPlayer.State.END, shadowOf(music).getState());
        }
    }
}

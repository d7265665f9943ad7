/*
 * Robolectric tests of the two-player mode: typing names on an on-screen keyboard, entering a
 * word, guessing it in Game2Activity, and the result screen. Scores, turns and names are kept in
 * static fields of MainActivity, EnterWordActivity and TwoPlayersActivity, and those survive from
 * one test to the next. reset() therefore zeroes both scores, sets turnCounter back to 1 and
 * clears both names, in memory and in preferences. The helpers open screens, follow the intent the
 * previous screen started, and press keys by id name or by the letter they show.
 */
package com.velretro.glow.hangman.duel;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.velretro.glow.hangman.BuildConfig;
import com.velretro.glow.hangman.MainActivity;
import com.velretro.glow.hangman.R;
import com.velretro.glow.hangman.SharedPreference;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DuelTest {

    @Before
    public void reset() {
        // After this reset, fullRound expects the first word prompt to be for player one.
        EnterWordActivity.turnCounter = 1;
        MainActivity.p1Score = 0;
        MainActivity.p2Score = 0;
        players("", "");
    }

    private static void players(String one, String two) {
        TwoPlayersActivity.player1 = one;
        TwoPlayersActivity.player2 = two;
        Context c = RuntimeEnvironment.getApplication();
        // The names are saved as well, because a reopened names screen shows the saved values, as
        // namesAreTypedOnTheKeysAndChecked checks.
        new SharedPreference("", "").savePlayer1(c, one);
        new SharedPreference("", "").savePlayer2(c, two);
    }

    private static <T extends Activity> T next(Activity from, Class<T> expected) {
        // Takes the next intent the screen started and fails if it targets another class. A
        // missing intent fails with a NullPointerException on getComponent.
        Intent i = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), i.getComponent().getClassName());
        return open(expected, i);
    }

    /** Opens a screen and drops the sign-in request BaseActivity starts on the way. */
    private static <T extends Activity> T open(Class<T> screen, Intent i) {
        T a = Robolectric.buildActivity(screen, i).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // idle runs the start-up work first, so what it starts is already queued when the queue is
        // cleared.
        shadowOf(a).clearNextStartedActivities();
        return a;
    }

    private static void type(Activity a, String keys) {
        for (char c : keys.toCharArray()) {
            // Each character is mapped to the key view whose id has that name, with space mapped
            // to "space". A character with no key of that name makes the click fail.
            a.findViewById(a.getResources().getIdentifier(c == ' ' ? "space" : "" + c, "id", a.getPackageName())).performClick();
        }
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Searches only the key views the grid has created, and fails with the number seen if none of
     * them shows the letter.
     */
    private static void press(Activity a, char letter) {
        GridView g = a.findViewById(R.id.letters);
        for (int i = 0; i < g.getChildCount(); i++) {
            TextView key = (TextView) g.getChildAt(i);
            if (key.getText().toString().equals("" + letter)) {
                key.performClick();
                return;
            }
        }
        throw new AssertionError("no key " + letter + " of " + g.getChildCount());
    }

    @Test
    public void fullRound() {
        MainActivity main = open(MainActivity.class, null);
        main.findViewById(R.id.two_players).performClick();
        TwoPlayersActivity names = next(main, TwoPlayersActivity.class);
        // Clicking pn1 or pl1, and likewise pn2 or pl2, selects the field that the following keys
        // type into.
        names.findViewById(R.id.pn1).performClick();
        type(names, "ann");
        names.findViewById(R.id.pl2).performClick();
        type(names, "bob");
        assertEquals("ann", text(names, R.id.pn1));
        assertEquals("bob", text(names, R.id.pn2));
        names.findViewById(R.id.play).performClick();

        EnterWordActivity word = next(names, EnterWordActivity.class);
        assertEquals("Enter Word For ann", text(word, R.id.enter));
        type(word, "cat");
        word.findViewById(R.id.next).performClick();

        Game2Activity game = next(word, Game2Activity.class);
        assertEquals("ann's turn", text(game, R.id.player_name));
        assertEquals("bob 0", text(game, R.id.p2_score));
        // Guessing the three letters of CAT ends the round as a win for ann. The guesses use
        // upper-case keys even though the word was typed in lower case.
        press(game, 'C');
        press(game, 'A');
        press(game, 'T');

        TwoPlayerResultActivity result = next(game, TwoPlayerResultActivity.class);
        assertEquals("ann Wins", text(result, R.id.win));
        assertEquals("Word: CAT", text(result, R.id.word));
        assertEquals("ann 1", text(result, R.id.p1));
        assertEquals("bob 0", text(result, R.id.p2));
        result.findViewById(R.id.ok).performClick();

        // OK starts the next round with bob setting the word.
        EnterWordActivity round2 = next(result, EnterWordActivity.class);
        assertEquals("Enter Word For bob", text(round2, R.id.enter));
    }

    @Test
    public void namesAreTypedOnTheKeysAndChecked() {
        TwoPlayersActivity a = open(TwoPlayersActivity.class, null);
        TextView pn1 = a.findViewById(R.id.pn1), pn2 = a.findViewById(R.id.pn2);
        // Typing before any field is selected changes nothing.
        type(a, "ab");
        assertEquals("", pn1.getText().toString());
        a.findViewById(R.id.pl1).performClick();
        assertEquals(R.drawable.sel_button, shadowOf(pn1.getBackground()).getCreatedFromResId());
        assertEquals(R.drawable.button, shadowOf(pn2.getBackground()).getCreatedFromResId());
        type(a, "ab");
        // caps switches to upper case, so the c key then shows "C" and the following letters come
        // out as capitals. The space key adds a space.
        a.findViewById(R.id.caps).performClick();
        type(a, "c d");
        assertEquals("C", text(a, R.id.c));
        assertEquals("abC D", pn1.getText().toString());
        // clear removes one character, so "abC D" becomes "abC ".
        a.findViewById(R.id.clear).performClick();
        assertEquals("abC ", pn1.getText().toString());
        // Input stops at 10 characters. "abC " already holds 4, so only EFGHIJ of "efghijkl" fits.
        type(a, "efghijkl");
        assertEquals("abC EFGHIJ", pn1.getText().toString());

        // An empty second name puts the "Empty" error on pn2 alone and starts nothing.
        a.findViewById(R.id.play).performClick();
        assertEquals("Empty", pn2.getError().toString());
        assertNull(pn1.getError());
        a.findViewById(R.id.pn2).performClick();
        assertEquals(R.drawable.button, shadowOf(pn1.getBackground()).getCreatedFromResId());
        type(a, "bo");
        // Two letters fail the 3-to-10 check, shown in the error view. setText gets around the key
        // limit to give 11 letters, and that fails too.
        a.findViewById(R.id.play).performClick();
        assertEquals("Name must be between 3 to 10 letters", text(a, R.id.error));
        pn2.setText("bobbybobbyb");
        a.findViewById(R.id.play).performClick();
        assertEquals("Name must be between 3 to 10 letters", text(a, R.id.error));
        assertNull(shadowOf(a).getNextStartedActivity());
        // Clearing the eleventh letter leaves 10, which passes: the error text resets to a space
        // and the word screen starts.
        a.findViewById(R.id.clear).performClick();
        a.findViewById(R.id.play).performClick();
        assertEquals(" ", text(a, R.id.error));
        next(a, EnterWordActivity.class);

        TwoPlayersActivity again = open(TwoPlayersActivity.class, null);
        assertEquals("abC EFGHIJ", text(again, R.id.pn1));
        assertEquals("bobbybobby", text(again, R.id.pn2));
        again.findViewById(R.id.back).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void wordMustBeThreeToFifteenAndLoseTheLeadingSpace() {
        players("ann", "bob");
        EnterWordActivity a = open(EnterWordActivity.class, null);
        TextView field = a.findViewById(R.id.enter_word);
        assertEquals("ann", text(a, R.id.player_one));
        // Empty input gives "Please Enter a Word", 2 letters give the length error, and 16 letters
        // start nothing.
        a.findViewById(R.id.next).performClick();
        assertEquals("Please Enter a Word", field.getError().toString());
        type(a, "ab");
        a.findViewById(R.id.next).performClick();
        assertEquals("Word must be between 3 to 15 Characters", field.getError().toString());
        field.setText("abcdefghijklmnop");
        a.findViewById(R.id.next).performClick();
        assertNull(shadowOf(a).getNextStartedActivity());
        field.setText("");
        // Only spaces count as empty, and " ab" fails the length check, so a leading space is not
        // counted toward the length.
        type(a, "   ");
        a.findViewById(R.id.next).performClick();
        assertNull(shadowOf(a).getNextStartedActivity());
        assertEquals("Please Enter a Word", field.getError().toString());
        field.setText("");
        type(a, " ab");
        a.findViewById(R.id.next).performClick();
        assertNull(shadowOf(a).getNextStartedActivity());
        assertEquals("Word must be between 3 to 15 Characters", field.getError().toString());
        field.setText("");
        type(a, " dog");
        a.findViewById(R.id.next).performClick();
        // The field keeps "dog" without its leading space. The game shows one view per letter and
        // keeps the word in upper case in Game2Activity.currWord.
        assertEquals("dog", field.getText().toString());
        Game2Activity game = next(a, Game2Activity.class);
        assertEquals(3, ((android.view.ViewGroup) game.findViewById(R.id.word)).getChildCount());
        assertEquals("DOG", Game2Activity.currWord);
        // back returns to the names screen and home to the main menu.
        game.findViewById(R.id.back).performClick();
        assertEquals(TwoPlayersActivity.class.getName(), shadowOf(game).getNextStartedActivity().getComponent().getClassName());
        game.findViewById(R.id.home).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(game).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void tenthMissScoresTheSetterAndNextRoundSwapsTurns() {
        players("ann", "bob");
        EnterWordActivity word = open(EnterWordActivity.class, null);
        type(word, "cat");
        word.findViewById(R.id.next).performClick();
        Game2Activity game = next(word, Game2Activity.class);
        // Nine wrong letters, none of them in CAT, show the hangman figure without ending the
        // round. The tenth miss, L, ends it as a win for the word setter.
        for (char miss : "BDEFGHIJK".toCharArray()) {
            press(game, miss);
        }
        assertEquals(View.VISIBLE, game.findViewById(R.id.bodyParts).getVisibility());
        assertNull(shadowOf(game).getNextStartedActivity());
        press(game, 'L');
        TwoPlayerResultActivity result = next(game, TwoPlayerResultActivity.class);
        assertEquals("bob Wins", text(result, R.id.win));
        assertEquals("ann 0", text(result, R.id.p1));
        assertEquals("bob 1", text(result, R.id.p2));
        result.findViewById(R.id.ok).performClick();

        word = next(result, EnterWordActivity.class);
        assertEquals("Enter Word For bob", text(word, R.id.enter));
        // Typing tt and then clear leaves "t", and oo makes "too". O alone ends nothing; T then
        // completes the word, and bob wins this round to reach 2.
        type(word, "tt");
        word.findViewById(R.id.clear).performClick();
        type(word, "oo");
        word.findViewById(R.id.next).performClick();
        game = next(word, Game2Activity.class);
        assertEquals("bob's turn", text(game, R.id.player_name));
        press(game, 'O');
        assertNull(shadowOf(game).getNextStartedActivity());
        press(game, 'T');
        result = next(game, TwoPlayerResultActivity.class);
        assertEquals("bob Wins", text(result, R.id.win));
        assertEquals("bob 2", text(result, R.id.p2));
        result.findViewById(R.id.home).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(result).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void correctGuessOfMoreThan26LetterPositionsEndsTheRound() {
        players("ann", "bob");
        // The word has 29 characters, 27 of them letters. Pressing A fills every letter position
        // at once, more than 26, and must still end the round.
        EnterWordActivity.givenWord = "aaaaaaaaa aaaaaaaaa aaaaaaaaa";
        // Opened directly, without the word screen, so the game takes the word set in givenWord
        // just above.
        Game2Activity game = open(Game2Activity.class, null);
        press(game, 'A');
        assertEquals("ann Wins", text(next(game, TwoPlayerResultActivity.class), R.id.win));
    }

    @Test
    public void duelScreensReleaseTheirMusicAndBackFinishesNames() {
        for (int raw : new int[]{R.raw.horror_main, R.raw.horror2}) {
            // ShadowMediaPlayer must have media info for a data source before a player on it can
            // be prepared. Both raw tracks get a 1000 ms duration and no preparation delay.
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://" + BuildConfig.APPLICATION_ID + "/" + raw), new ShadowMediaPlayer.MediaInfo(1000, 0));
        }
        EnterWordActivity.givenWord = "cat";
        ActivityController<TwoPlayersActivity> names = Robolectric.buildActivity(TwoPlayersActivity.class).setup();
        ActivityController<EnterWordActivity> word = Robolectric.buildActivity(EnterWordActivity.class).setup();
        ActivityController<Game2Activity> game = Robolectric.buildActivity(Game2Activity.class).setup();
        ActivityController<TwoPlayerResultActivity> result = Robolectric.buildActivity(TwoPlayerResultActivity.class).setup();
        MediaPlayer[] music = {names.get().mPlayer1, word.get().mPlayer1, game.get().mPlayer1, result.get().mPlayer1};
        // back on the names screen finishes that screen.
        names.get().findViewById(R.id.back).performClick();
        assertTrue(names.get().isFinishing());
        // Destroying each screen must release its player, which leaves all four players in the END
        // state.
        names.destroy();
        word.destroy();
        game.destroy();
        result.destroy();
        for (MediaPlayer m : music) {
            assertEquals(ShadowMediaPlayer.State.END, shadowOf(m).getState());
        }
    }
}

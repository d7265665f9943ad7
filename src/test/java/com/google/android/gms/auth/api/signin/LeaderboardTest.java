/*
 * Robolectric tests of Play Games: sign-in prompted by the menu, syncing the saved best score with
 * the leaderboard, the score sent after an exam, the leaderboard buttons, and how failed or
 * offline sign-in is handled. signInOnMenu opens a menu and answers the sign-in intent it started
 * with a given result; started walks the app-wide queue of started intents; submit and kept write
 * and read a leaderboard score for an email. The signed-in account and the static game score are
 * cleared before each test.
 */
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.TextView;

import com.google.android.gms.games.leaderboard.LeaderboardScore;
import com.google.android.gms.games.leaderboard.LeaderboardsClient;
import com.velretro.glow.hangman.GameActivity;
import com.velretro.glow.hangman.MainActivity;
import com.velretro.glow.hangman.R;
import com.velretro.glow.hangman.SharedPreference;
import com.velretro.glow.hangman.result.ExamResultActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Play Games sign-in on start, score sync and submit, leaderboard buttons. */
@RunWith(RobolectricTestRunner.class)
public class LeaderboardTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * The same preference the app uses for best score, player email and leaderboard access.
     */
    private final SharedPreference prefs = new SharedPreference("pref_name", "pref_key");
    private final String board = context.getString(R.string.leaderboard_id);

    @Before
    public void signedOut() {
        GoogleSignIn.reset();
        GameActivity.score = 0;
    }

    @Test
    public void signInOnMenuThenLeaderboardAndNewBestOnExamResult() {
        prefs.saveCoin(context, 100);
        MainActivity menu = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        // Answering the menu's sign-in intent with RESULT_OK and an email signs in as that
        // account.
        Intent signIn = started(menu, GoogleSignInClient.ACTION_SIGN_IN);
        shadowOf(menu).receiveResult(signIn, Activity.RESULT_OK,
                new Intent().putExtra(GoogleSignInResult.EXTRA_EMAIL, "p@x.org"));
        idle();

        // The toefl button starts GameActivity, and the game is built from that very intent.
        menu.findViewById(R.id.toefl).performClick();
        GameActivity game = Robolectric.buildActivity(GameActivity.class,
                started(menu, GameActivity.class.getName())).setup().get();
        game.findViewById(R.id.hundred_coins).performClick();
        // Five seconds of main-looper time let the game reach the point where it starts
        // ExamResultActivity.
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        ExamResultActivity result = Robolectric.buildActivity(ExamResultActivity.class,
                started(game, ExamResultActivity.class.getName())).setup().get();
        idle();
        // Already signed in, so the result screen does not ask to sign in again.
        assertNull(started(result, GoogleSignInClient.ACTION_SIGN_IN));
        assertEquals(String.valueOf(GameActivity.score),
                ((TextView) result.findViewById(R.id.high_score_show)).getText().toString());
        // The new best shown on screen was also sent to the leaderboard for the signed-in account.
        assertEquals(GameActivity.score, kept("p@x.org"));

        result.findViewById(R.id.leaderboard).performClick();
        idle();
        Intent shown = started(result, LeaderboardsClient.ACTION_SHOW_LEADERBOARD);
        assertEquals(board, shown.getStringExtra(LeaderboardsClient.EXTRA_LEADERBOARD_ID));
        // Cancelling the leaderboard screen must not bring up an error dialog.
        shadowOf(result).receiveResult(shown, Activity.RESULT_CANCELED, null);
        idle();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    /**
     * First sign-in: local best 100 is below the board's 500, so 500 becomes the local best.
     * Second: board has 50, local 500 is higher, so 500 is submitted for b. The saved email stays
     * that of the first account.
     */
    @Test
    public void higherLeaderboardScoreBecomesLocalBestElseLocalBestIsSubmittedAndEmailKeptOnce() {
        prefs.saveBestScore(context, 100);
        submit("a@x.org", 500);
        signInOnMenu(new Intent().putExtra(GoogleSignInResult.EXTRA_EMAIL, "a@x.org"));
        assertEquals(500, prefs.getBestScore(context));

        GoogleSignIn.reset();
        submit("b@x.org", 50);
        signInOnMenu(new Intent().putExtra(GoogleSignInResult.EXTRA_EMAIL, "b@x.org"));
        assertEquals(500, prefs.getBestScore(context));
        assertEquals(500, kept("b@x.org"));
        assertEquals("a@x.org", prefs.getPlayerEmail(context));
    }

    @Test
    public void cancelAnd12501TurnLeaderboardOffOtherFailuresShowTheirMessageNoSignInOffline() {
        // A failed sign-in with status 16 shows no dialog and turns leaderboard access off; the
        // leaderboard button then only toasts, and a new menu does not ask to sign in.
        MainActivity menu = signInOnMenu(new Intent().putExtra(GoogleSignInResult.EXTRA_STATUS, 16));
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertFalse(prefs.getAccessLeaderBoard(context));
        menu.findViewById(R.id.leaderboard).performClick();
        assertEquals("Not connected to Google Play Games", ShadowToast.getTextOfLatestToast());
        Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        // started reads the app-wide queue, so this also covers the menu launched just before.
        assertNull(started(menu, GoogleSignInClient.ACTION_SIGN_IN));

        prefs.saveAccessLeaderBoard(context, true);
        prefs.saveStatus_isSynced(context, false);
        assertTrue(prefs.getAccessLeaderBoard(context));
        // With access turned back on, status 12501 also turns it off, and a dialog is shown.
        signInOnMenu(new Intent().putExtra(GoogleSignInResult.EXTRA_STATUS, 12501));
        assertFalse(prefs.getAccessLeaderBoard(context));
        assertEquals("Could not connect to Google play", dialogMessage());

        prefs.saveAccessLeaderBoard(context, true);
        // Other failures leave access on and show the message they carry, with no account signed
        // in.
        signInOnMenu(new Intent().putExtra(GoogleSignInResult.EXTRA_STATUS, 7)
                .putExtra(GoogleSignInResult.EXTRA_MESSAGE, "Network error"));
        assertTrue(prefs.getAccessLeaderBoard(context));
        assertEquals("Network error", dialogMessage());
        assertNull(GoogleSignIn.getLastSignedInAccount(context));

        // With no active network, a new menu does not start sign-in even though access is on.
        shadowOf(context.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        assertNull(started(menu, GoogleSignInClient.ACTION_SIGN_IN));
    }

    private MainActivity signInOnMenu(Intent answer) {
        MainActivity menu = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        shadowOf(menu).receiveResult(started(menu, GoogleSignInClient.ACTION_SIGN_IN), Activity.RESULT_OK, answer);
        idle();
        return menu;
    }

    private static String dialogMessage() {
        return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
    }

    private void submit(String email, long score) {
        // Puts a score on the board for that email directly, as if submitted earlier from another
        // device.
        new LeaderboardsClient(new GoogleSignInAccount(email)).submitScoreImmediate(board, score);
    }

    private long kept(String email) {
        LeaderboardScore s = new LeaderboardsClient(new GoogleSignInAccount(email))
                .loadCurrentPlayerLeaderboardScore(board, 2, 0).getResult().get();
        // -1 when the player has no score on the board.
        return s == null ? -1 : s.getRawScore();
    }

    /** The started activities are one app-wide queue: this reads on to the first match, or null. */
    private static Intent started(Activity a, String what) {
        Intent i;
        while ((i = shadowOf(a).getNextStartedActivity()) != null) {
            // Sign-in and leaderboard intents match by action; activity launches match by
            // component class name.
            if (what.equals(i.getAction()) || (i.getComponent() != null && what.equals(i.getComponent().getClassName()))) {
                return i;
            }
        }
        return null;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}

/*
 * Tests of the promoted-app offer. AdManager fetches a list and an image from the address in the
 * promo.server system property, and MainActivity offers the app through the NewApp screen. A
 * Python server, started once for the class, answers the first two tests; the third points the
 * property at a temporary folder and writes list files there directly. Static fields of AdManager
 * and MyConstant outlive each test, so reset() clears them and the started-activity queue first.
 * The helpers drive menu, then game, then back to the menu, and pull the expected intents in the
 * order they were started.
 */
package com.velretro.glow.hangman.ads;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.ImageView;

import com.velretro.glow.hangman.GameActivity;
import com.velretro.glow.hangman.MainActivity;
import com.velretro.glow.hangman.MyConstant;
import com.velretro.glow.hangman.R;
import com.velretro.glow.hangman.SharedPreference;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.nio.file.Files;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The promoted app, fetched from the stand-in promo server (stubs/promo_server.py). */
@RunWith(RobolectricTestRunner.class)
public class PromotedAppTest {
    private static Process server;
    private static String serverAddress;

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @BeforeClass
    public static void startServer() throws Exception {
        // Port "0" lets the script take a free port. The script is expected to print that port as
        // its first output line, and readLine blocks until that line arrives.
        server = new ProcessBuilder("python3", "stubs/promo_server.py", "0")
                .redirectError(ProcessBuilder.Redirect.INHERIT).start();
        String port = new BufferedReader(new InputStreamReader(server.getInputStream())).readLine();
        serverAddress = "http://127.0.0.1:" + port + "/";
    }

    @AfterClass
    public static void stopServer() {
        // Ends the server process after the last test of the class.
        server.destroy();
    }

    @Before
    public void reset() {
        // The address is set again before each test because the third test replaces it with a
        // folder address.
        System.setProperty("promo.server", serverAddress);
        MyConstant.showNewApp = false;
        AdManager.promoteMain = null;
        AdManager.promoteAppName = null;
        AdManager.promoteLink = null;
        AdManager.promoteCode = 0;
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
    }

    @Test
    public void startFetchesThePromotionAndBackFromAGameOffersItUntilYes() throws Exception {
        // openMenu waits for code 7, so the link and image are stored by then. This first start
        // offers nothing yet.
        MainActivity menu = openMenu(7);
        assertEquals("com.example.wordpuzzle", AdManager.promoteLink);
        assertNotNull(AdManager.promoteMain);
        assertNull(started(NewApp.class));

        // Returning from a game opens the offer with its image set. Yes finishes the offer screen
        // and opens the store page for the promoted link.
        menu = backFromGame(menu);
        NewApp offer = offered();
        assertNotNull(((ImageView) offer.findViewById(R.id.imageView)).getDrawable());
        offer.findViewById(R.id.btnYes).performClick();
        assertTrue(offer.isFinishing());
        assertEquals(AdManager.appStoreURI + "com.example.wordpuzzle", started(null).getDataString());

        // Once Yes has been answered, returning from a game brings no further offer.
        backFromGame(menu);
        assertNull(offered());
    }

    @Test
    public void aNewCodeLiftsNeverCancelKeepsTheOfferNeverStopsIt() throws Exception {
        // The player answered Never to the rate dialog, which otherwise takes the offer's place on
        // every third start, and to an earlier promotion, code 3; the server now has code 7.
        new SharedPreference(SharedPreference.PREFS_NAME_NS, SharedPreference.PREFS_KEY_NS)
                .save(RuntimeEnvironment.getApplication(), 1);
        // The test expects a server code that differs from the stored one to clear the no-show
        // flag, so the offer appears again.
        RuntimeEnvironment.getApplication().getSharedPreferences("SCORE", 0).edit().putInt("CODE", 3).commit();
        new SharedPreference(SharedPreference.PREFS_NAME_ISSHOWNEWAPP, SharedPreference.PREFS_KEY_ISSHOWNEWAPP)
                .setDialogNoShow(true);

        MainActivity menu = backFromGame(openMenu(7));
        NewApp offer = offered();
        // Cancel finishes the offer without opening any page, and the next return from a game
        // offers it again.
        offer.findViewById(R.id.btnCancel).performClick();
        assertTrue(offer.isFinishing());
        assertNull(started(null));

        menu = backFromGame(menu);
        // Never, unlike Cancel, stops the offer: the following return from a game shows none.
        offered().findViewById(R.id.btnNever).performClick();
        assertNull(started(null));
        backFromGame(menu);
        assertNull(offered());
    }

    @Test
    public void listFileFormatsAndAMissingImage() throws Exception {
        File list = new File(folder.getRoot(), "f_hangman.txt");
        // With a file: address pointing at the temporary folder, the list is read from
        // f_hangman.txt written there.
        System.setProperty("promo.server", folder.getRoot().toURI().toString());
        // An activity not yet created: no start-up fetch of its own runs beside these calls.
        AdManager manager = new AdManager(Robolectric.buildActivity(MainActivity.class).get());
        MainActivity.sharedPreference_isShowNewApp = new SharedPreference(
                SharedPreference.PREFS_NAME_ISSHOWNEWAPP, SharedPreference.PREFS_KEY_ISSHOWNEWAPP);

        Files.write(list.toPath(), "0\n5\nskip\n2\nlinkA\nlinkB\nimgA\nimgB\n".getBytes());
        manager.readDialogGameFile();
        assertEquals(5, AdManager.promoteCode);
        // Entry k of the links goes with entry k of the images.
        assertEquals(AdManager.promoteLink.substring(4), AdManager.promoteAppName.substring(3));

        Files.write(list.toPath(), "9\ncom.x.y\n".getBytes());
        manager.readDialogGameFile();
        assertEquals(9, AdManager.promoteCode);
        assertEquals("com.x.y", AdManager.promoteAppName);
        assertEquals("com.x.y", AdManager.promoteLink);

        // No apps listed, or no list at all: the app named before stays.
        Files.write(list.toPath(), "0\n6\nskip\n0\n".getBytes());
        manager.readDialogGameFile();
        assertEquals("com.x.y", AdManager.promoteAppName);
        list.delete();
        manager.readDialogGameFile();
        assertEquals("com.x.y", AdManager.promoteLink);

        // No image (a file: address serves no HTTP image): the offer is suppressed.
        manager.downloadDialogImages();
        // When the image cannot be loaded, the stored picture is cleared and the no-show flag is
        // set. A later start with showNewApp true then offers nothing.
        assertNull(AdManager.promoteMain);
        assertTrue(MainActivity.sharedPreference_isShowNewApp.getDialogNoShow());
        MyConstant.showNewApp = true;
        Robolectric.buildActivity(MainActivity.class).setup();
        assertNull(offered());
    }

    /** Starts the main menu and waits until AdManager's fetch and its main-thread step stored code. */
    private static MainActivity openMenu(int code) throws Exception {
        MainActivity menu = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Polls up to 500 times at 10 ms, about 5 s, running main-thread work on each pass. The
        // fetch stores its code through a posted step, so the code appears only after the looper
        // runs. If the code never arrives, the assert below fails.
        for (int i = 0; i < 500 && menu.getPromoteCode() != code; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(code, menu.getPromoteCode());
        return menu;
    }

    /** Plays: the picture on the menu starts a game, whose back opens the menu again. */
    private static MainActivity backFromGame(MainActivity menu) {
        menu.findViewById(R.id.main_img).performClick();
        // The game is built from the intent the menu started, and its back is expected to start
        // the menu. That menu is then built from the new intent in turn.
        GameActivity game = Robolectric.buildActivity(GameActivity.class, started(GameActivity.class)).setup().get();
        game.onBackPressed();
        return Robolectric.buildActivity(MainActivity.class, started(MainActivity.class)).setup().get();
    }

    private static NewApp offered() {
        Intent offer = started(NewApp.class);
        // Returns null when no NewApp was started; the tests check this with assertNull.
        return offer == null ? null : Robolectric.buildActivity(NewApp.class, offer).setup().get();
    }

    /** The next started activity of that class (null: a page to view), skipping others. */
    private static Intent started(Class<? extends Activity> c) {
        Intent i;
        // Takes intents off the queue, discarding any that do not match. Callers must therefore
        // ask in the order the activities were started.
        while ((i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            if (c == null ? Intent.ACTION_VIEW.equals(i.getAction())
                    : i.getComponent() != null && c.getName().equals(i.getComponent().getClassName())) {
                return i;
            }
        }
        return null;
    }
}

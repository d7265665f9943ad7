/*
 * Robolectric tests of the start-up dialogs on the main menu: the first-launch age dialog with its
 * privacy link and notification request, and the rate dialog that follows a stored launch count.
 * Each test starts MainActivity through launch(), reads dialogs from ShadowDialog and checks
 * stored values through a SharedPreference on "pref_name"/"pref_key". ShadowDialog's list of shown
 * dialogs keeps growing across the launches within one test, so a count that does not change after
 * a launch means that launch showed no dialog. Robolectric resets the application between tests,
 * so each test starts with fresh preferences.
 */
package com.velretro.glow.hangman;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.CheckBox;

import com.velretro.glow.hangman.permissions.OnPermissionListener;
import com.velretro.glow.hangman.permissions.PermissionRequest;
import com.velretro.glow.hangman.permissions.Permissions;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** The first-launch age dialog and the rate dialog, with the launch counting. */
@RunWith(RobolectricTestRunner.class)
public class StartDialogsTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The tests rely on the launch count, age and first-time flag living under this name and key,
     * since save and getValue here set and read the count that MainActivity acts on.
     */
    private final SharedPreference settings = new SharedPreference("pref_name", "pref_key");

    /**
     * Builds a new MainActivity and takes it through create, start and resume. It then runs the
     * posted main-thread work, so dialogs posted during start-up appear, and clears the intents
     * started so far, so later getNextStartedActivity calls see only what the test triggers.
     */
    static MainActivity launch() {
        MainActivity menu = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(menu).clearNextStartedActivities();
        return menu;
    }

    private static int dialogsShown() {
        return ShadowDialog.getShownDialogs().size();
    }

    @Test
    public void firstLaunchAsksTheAgeOnceAndNotificationPermission() {
        MainActivity menu = launch();
        Dialog age = ShadowDialog.getLatestDialog();
        CheckBox toddler = age.findViewById(R.id.toddler);
        CheckBox kid = age.findViewById(R.id.kid);
        CheckBox adult = age.findViewById(R.id.adult);
        // Clicking kid and then adult leaves only adult checked, so the three boxes act as a
        // single choice.
        kid.performClick();
        adult.performClick();
        assertTrue(adult.isChecked());
        assertFalse(kid.isChecked() || toddler.isChecked());

        age.findViewById(R.id.link1).performClick();
        Intent privacy = shadowOf(menu).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, privacy.getAction());
        assertEquals("http://games.example/privacy-policy/", privacy.getDataString());

        // Confirming with adult chosen closes the dialog, stores age 3, clears the first-time flag
        // and requests POST_NOTIFICATIONS.
        age.findViewById(R.id.dialogbtn_yes).performClick();
        assertFalse(age.isShowing());
        assertEquals(3, settings.getSettingAge(app));
        assertFalse(settings.getSettingFirstTime(app));
        assertTrue(Arrays.asList(shadowOf(menu).getLastRequestedPermission().requestedPermissions)
                .contains(Manifest.permission.POST_NOTIFICATIONS));

        // A second launch adds no dialog, so the count stays at the one age dialog.
        launch();
        assertEquals(1, dialogsShown());
    }

    @Test
    public void aDeniedPermissionIsAskedEvenIfALaterOneIsGranted() {
        // The expected answer is "dialog": a permission still denied earlier in the list must not
        // be hidden by NOTIFICATION, which follows it and is granted.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.POST_NOTIFICATIONS);
        // A one-element array lets the anonymous listener record which callback ran last.
        String[] answer = {null};
        new PermissionRequest(app).requestPermissionWrite(new ArrayList<>(Arrays.asList(
                Permissions.STORAGE, Permissions.NOTIFICATION)), new OnPermissionListener() {
            public void onLowerVersionPermission(String[] p) { answer[0] = "lower"; }
            public void onUpperVersionPermission(String[] p) { answer[0] = "granted"; }
            public void onPermissionDialog(String[] p) { answer[0] = "dialog"; }
        });
        assertEquals("dialog", answer[0]);
    }

    @Test
    public void rateDialogOnFourthLaunchLaterBringsItBackYesStopsIt() {
        // Clearing the first-time flag skips the age dialog, so the rate dialog is the only one
        // these launches can show.
        settings.saveSettingFirstTime(app, false);
        // Launches 1 to 3 show nothing, and the fourth shows the rate dialog.
        for (int i = 1; i <= 3; i++) {
            launch();
        }
        assertEquals(0, dialogsShown());
        launch();
        Dialog rate = ShadowDialog.getLatestDialog();
        assertNotNull(rate.findViewById(R.id.r_yes));
        rate.findViewById(R.id.r_later).performClick();
        assertFalse(rate.isShowing());

        // After Later, launches 5 and 6 show nothing and launch 7 shows the dialog again, three
        // launches after the last showing.
        launch();
        launch();
        assertEquals(1, dialogsShown());
        MainActivity seventh = launch();
        assertEquals(2, dialogsShown());
        // Yes opens the store page for this package and stops the dialog, so launches 8 to 10 add
        // none.
        ShadowDialog.getLatestDialog().findViewById(R.id.r_yes).performClick();
        Intent store = shadowOf(seventh).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertTrue(store.getDataString().endsWith("details?id=" + app.getPackageName()));

        for (int i = 8; i <= 10; i++) {
            launch();
        }
        assertEquals(2, dialogsShown());
    }

    @Test
    public void neverStopsTheRateDialogForGood() {
        settings.saveSettingFirstTime(app, false);
        // A stored count of 3 makes the next launch the fourth, which shows the rate dialog.
        settings.save(app, 3);
        launch();
        ShadowDialog.getLatestDialog().findViewById(R.id.r_never).performClick();
        // A count of 6 makes the next launch the seventh, which would show the dialog after Later.
        // After Never it shows none, yet the count still advances to 7.
        settings.save(app, 6);
        launch();
        assertEquals(1, dialogsShown());
        assertEquals(7, settings.getValue(app));
    }
}

/*
 * Tests the app-update check MainActivity runs on start: an available update is started as a
 * flexible flow, and once the download is reported done the update is completed and the install
 * listener removed. MyConstant.updateChecked limits the check to once per process, so it is
 * cleared before each test and again where a test needs a second check.
 */
package com.google.android.play.core.appupdate;

import android.os.Looper;

import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.InstallStatus;
import com.velretro.glow.hangman.MainActivity;
import com.velretro.glow.hangman.MyConstant;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** The update check MainActivity runs on start. */
@RunWith(RobolectricTestRunner.class)
public class UpdateCheckTest {

    @Before
    public void setUp() {
        AppUpdateManager.reset();
        // Without this, a check done by an earlier test would skip the check in this one.
        MyConstant.updateChecked = false;
    }

    private static void launch() {
        Robolectric.buildActivity(MainActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void availableUpdateIsStartedFlexibleAndCompletedOnceDownloaded() {
        AppUpdateManager.updateAvailable = true;
        launch();
        assertTrue(AppUpdateManager.flowStarted);
        assertEquals(AppUpdateType.FLEXIBLE, AppUpdateManager.flowType);

        // A DOWNLOADED state reaching the listener completes the update and unregisters it.
        AppUpdateManager.pushInstallState(InstallStatus.DOWNLOADED);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(AppUpdateManager.updateCompleted);
        assertTrue(AppUpdateManager.listeners.isEmpty());
    }

    @Test
    public void noUpdateCheckedOncePerProcessAndEarlierDownloadCompleted() {
        launch();
        assertFalse(AppUpdateManager.flowStarted);

        AppUpdateManager.updateAvailable = true;
        // The flag set by the first launch stops this check, even though an update is now
        // available.
        launch();
        assertFalse(AppUpdateManager.flowStarted);

        MyConstant.updateChecked = false;
        AppUpdateManager.updateAvailable = false;
        AppUpdateManager.pushInstallState(InstallStatus.DOWNLOADED);
        // With no new update but a download already done, the check completes it without starting
        // a flow.
        launch();
        assertFalse(AppUpdateManager.flowStarted);
        assertTrue(AppUpdateManager.updateCompleted);
    }
}

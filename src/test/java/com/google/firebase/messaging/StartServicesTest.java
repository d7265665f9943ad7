/*
 * Follows the start of the menu: ads are initialized only after consent is known, the consent
 * request carries the app's AdMob id and ads may then be requested, the push token leads to a
 * subscription to the "global" topic, and notifications already posted are cleared.
 * FirebaseMessaging and the static LocalBroadcastManager are reset before each test so nothing
 * left by earlier tests can answer the token broadcast.
 */
package com.google.firebase.messaging;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.os.Looper;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.gms.ads.MobileAds;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;
import com.velretro.glow.hangman.GameActivity;
import com.velretro.glow.hangman.MainActivity;
import com.velretro.glow.hangman.MyConstant;
import com.velretro.glow.hangman.duel.EnterWordActivity;
import com.velretro.glow.hangman.duel.Game2Activity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** Consent, push registration and notifications on the way into the menu. */
@RunWith(RobolectricTestRunner.class)
public class StartServicesTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        FirebaseMessaging.reset();
        // The local broadcast manager is static: drop the menus earlier tests left registered.
        Field instance = LocalBroadcastManager.class.getDeclaredField("mInstance");
        instance.setAccessible(true);
        // With the static field null, the next getInstance builds a new manager with no receivers.
        instance.set(null, null);
    }

    @Test
    public void launchAsksConsentSubscribesToGlobalAndClearsNotifications() {
        NotificationManager notifications = app.getSystemService(NotificationManager.class);
        // One posted notification, so the clearing on launch can be seen.
        notifications.notify(1, new Notification.Builder(app, "push")
                .setSmallIcon(android.R.drawable.star_on).build());

        // The menu is only created, and the game screens are created beside it, to show ads are
        // not yet initialized before the menu resumes.
        ActivityController<MainActivity> menu = Robolectric.buildActivity(MainActivity.class).create();
        Robolectric.buildActivity(GameActivity.class).create();
        // The duel screen is given a word before it is created.
        EnterWordActivity.givenWord = "cat";
        Robolectric.buildActivity(Game2Activity.class).create();
        assertFalse(MobileAds.isInitialized(app)); // not before consent is known
        // Once resumed, the menu has its receiver for the token broadcast registered, and idling
        // lets consent, the token and the subscription all finish.
        menu.start().resume().visible();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(MobileAds.isInitialized(app));

        ConsentInformation consent = UserMessagingPlatform.getConsentInformation(app);
        assertEquals(MyConstant.ADMOB_APP_ID, consent.getRequestParameters().getAdMobAppId());
        assertTrue(consent.canRequestAds());
        assertTrue(FirebaseMessaging.getInstance().getTopics().contains("global"));
        // The notification posted at the start was cleared.
        assertEquals(0, shadowOf(notifications).size());
    }
}

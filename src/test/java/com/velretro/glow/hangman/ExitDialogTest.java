/*
 * Opens the menu's exit dialog, first by pressing back and then by the close button, and checks
 * its native ad and what each of its three buttons does. The open helper is shared with AdsTest:
 * it asserts the intent targets the dialog, then builds the dialog and runs its posted work.
 */
package com.velretro.glow.hangman;

import android.content.Intent;
import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.NativeAdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** The exit dialog from the menu, its native ad and its buttons. */
@RunWith(RobolectricTestRunner.class)
public class ExitDialogTest {

    static CustomDialog open(Intent exit) {
        assertEquals(CustomDialog.class.getName(), exit.getComponent().getClassName());
        CustomDialog dialog = Robolectric.buildActivity(CustomDialog.class, exit).setup().get();
        // Runs what the dialog posted during setup before callers inspect its views.
        shadowOf(Looper.getMainLooper()).idle();
        return dialog;
    }

    @Test
    public void backOpensExitDialogWithNativeAdAndItsButtonsWork() {
        MainActivity menu = StartDialogsTest.launch();
        menu.onBackPressed();
        Intent exit = shadowOf(menu).getNextStartedActivity();
        CustomDialog dialog = open(exit);
        NativeAdView ad = (NativeAdView) ((FrameLayout) dialog.findViewById(R.id.fl_adplaceholder)).getChildAt(0);
        // The headline holds the test ad's text, which shows the loaded ad was bound into the
        // view.
        assertEquals("Test ad", ((TextView) ad.getHeadlineView()).getText().toString());
        assertNotNull(ad.getNativeAd());
        dialog.findViewById(R.id.btn_no).performClick();
        assertTrue(dialog.isFinishing());

        menu.findViewById(R.id.close).performClick();
        // The close button on the menu starts the same dialog as back does.
        dialog = open(shadowOf(menu).getNextStartedActivity());
        dialog.findViewById(R.id.btn_yes).performClick();
        Intent home = shadowOf(dialog).getNextStartedActivity();
        // Yes sends the user to the home screen and finishes the dialog.
        assertTrue(home.hasCategory(Intent.CATEGORY_HOME));
        assertTrue(dialog.isFinishing());

        // The first intent is reused to build a fresh dialog, since the earlier ones have
        // finished.
        dialog = open(exit);
        dialog.findViewById(R.id.btn_more).performClick();
        Intent more = shadowOf(dialog).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, more.getAction());
        // More apps opens a store search by publisher.
        assertTrue(more.getDataString().startsWith("market://search?q=pub:"));
    }
}

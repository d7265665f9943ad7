package com.velretro.glow.hangman.tools;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

/**
 * Hides the system bars. Sticky immersive mode lets a swipe bring them back only briefly.
 */
public class RemoveBackButton {

    private static final int FLAGS = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
            | View.SYSTEM_UI_FLAG_FULLSCREEN
            | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;

    public static void hideBackButtonBar(Activity activity) {
        activity.getWindow().getDecorView().setSystemUiVisibility(FLAGS);
    }

    /**
     * Call after setContentView, while the dialog's window is still not focusable, so the bars
     * stay hidden when it is shown.
     */
    public static void hideNavigationDialog(Dialog dialog) {
        if (dialog.getWindow() != null) {
            dialog.getWindow().getDecorView().setSystemUiVisibility(FLAGS);
        }
    }
}

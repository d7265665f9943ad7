package com.velretro.glow.hangman.tools;

import android.app.Activity;
import android.util.DisplayMetrics;

/**
 * Screen size helper for sizing dialogs.
 */
public class DisplayManager {

    /**
     * Width in pixels of the activity's display.
     */
    public static int getScreenWidth(Activity activity) {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        return displayMetrics.widthPixels;
    }
}

package com.velretro.glow.hangman.tools;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import com.velretro.glow.hangman.ads.AdManager;

/**
 * Opens store and web pages. The store prefixes come from AdManager, which sets them in its
 * constructor: market links when the Play Store is installed, web links otherwise.
 */
public class RedirectManager {

    private static final String TAG = "RedirectManager";
    private static final String FACEBOOK_URL = "https://www.facebook.com/SampleDeveloper";

    public static void rateUs(Activity activity) {
        openUri(activity, AdManager.appStoreURI + activity.getPackageName());
    }

    public static void moreApps(Activity activity) {
        openUri(activity, AdManager.devStoreURI);
    }

    public static void openFacebookURl(Activity activity) {
        openUri(activity, FACEBOOK_URL);
    }

    public static void showAppInStore(Activity activity, String packageName) {
        openUri(activity, AdManager.appStoreURI + packageName);
    }

    private static void openUri(Activity activity, String uri) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        // With no app for the link, startActivity throws. It is logged so the tap does not crash.
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Log.w(TAG, "No app to open " + uri);
        }
    }
}

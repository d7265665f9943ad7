/*
 * Reports whether the device is online by asking the system ConnectivityManager for its active
 * network and whether that network is connected.
 */
package com.velretro.glow.hangman.tools;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Connectivity check used before any network work.
 */
public class NetworkStats {

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        // With no active network the info is null and the result is false; a network that exists
        // but is not yet connected also gives false.
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }
}

package com.velretro.glow.hangman.util;

import android.content.Context;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.messaging.FirebaseMessaging;

/**
 * Asks Firebase Messaging for this device's token and announces it with the local broadcast
 * "registrationComplete", on which MainActivity subscribes to the "global" topic.
 */
public class FirebaseConfig {

    public FirebaseConfig(Context context) {
        // The application context, because the token may arrive after the activity is gone.
        final Context appContext = context.getApplicationContext();
        FirebaseMessaging.getInstance().getToken().addOnSuccessListener(new OnSuccessListener<String>() {
            @Override
            public void onSuccess(String token) {
                // MainActivity's receiver is registered only while it is resumed, so a token that
                // arrives earlier or later is not acted on.
                Intent registrationComplete = new Intent("registrationComplete");
                registrationComplete.putExtra("token", token);
                LocalBroadcastManager.getInstance(appContext).sendBroadcast(registrationComplete);
            }
        });
    }
}

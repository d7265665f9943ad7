// Stand-in for Google Play services' GoogleSignInApi. Reads the sign-in result Intent:
// extra GoogleSignInResult.EXTRA_EMAIL -> success with that account (kept as the last signed-in
// account); otherwise failure with status EXTRA_STATUS (default 13, ERROR) and EXTRA_MESSAGE.
// A null Intent gives null.
package com.google.android.gms.auth.api.signin;

import android.content.Intent;

import com.google.android.gms.common.api.Status;

public interface GoogleSignInApi {
    default GoogleSignInResult getSignInResultFromIntent(Intent data) {
        if (data == null) {
            return null;
        }
        String email = data.getStringExtra(GoogleSignInResult.EXTRA_EMAIL);
        if (email != null) {
            GoogleSignInAccount account = new GoogleSignInAccount(email);
            GoogleSignIn.lastAccount = account;
            return new GoogleSignInResult(account, new Status(0, null));
        }
        int code = data.getIntExtra(GoogleSignInResult.EXTRA_STATUS, GoogleSignInResult.ERROR);
        return new GoogleSignInResult(null,
                new Status(code, data.getStringExtra(GoogleSignInResult.EXTRA_MESSAGE)));
    }
}

// Stand-in for Google Play services' GoogleSignIn: keeps the last account a sign-in result gave
// (in memory) and makes sign-in clients.
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Context;

public final class GoogleSignIn {
    static GoogleSignInAccount lastAccount;

    private GoogleSignIn() {
    }

    public static GoogleSignInAccount getLastSignedInAccount(Context context) {
        return lastAccount;
    }

    public static GoogleSignInClient getClient(Activity activity, GoogleSignInOptions options) {
        return new GoogleSignInClient();
    }

    /** Test hook (same package only): forget the signed-in account. */
    static void reset() {
        lastAccount = null;
    }
}

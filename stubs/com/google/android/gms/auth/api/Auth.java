// Stand-in for Google Play services' com.google.android.gms.auth.api.Auth: entry point to the
// sign-in API that turns a sign-in result Intent into a GoogleSignInResult.
package com.google.android.gms.auth.api;

import com.google.android.gms.auth.api.signin.GoogleSignInApi;

public final class Auth {
    public static final GoogleSignInApi GoogleSignInApi = new GoogleSignInApi() {
    };

    private Auth() {
    }
}

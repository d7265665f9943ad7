// Stand-in for Google Play services' GoogleSignInResult: an account on success, else a Status.
// The EXTRA_* names are the stand-in's own: a test puts them in the sign-in result Intent.
package com.google.android.gms.auth.api.signin;

import com.google.android.gms.common.api.Status;

public final class GoogleSignInResult {
    /** String extra: sign-in succeeded with this account email. */
    public static final String EXTRA_EMAIL = "email";
    /** int extra: sign-in failed with this status code (16 = cancelled). */
    public static final String EXTRA_STATUS = "status";
    /** String extra: optional failure message. */
    public static final String EXTRA_MESSAGE = "message";
    static final int ERROR = 13;

    private final GoogleSignInAccount account;
    private final Status status;

    GoogleSignInResult(GoogleSignInAccount account, Status status) {
        this.account = account;
        this.status = status;
    }

    public boolean isSuccess() {
        return account != null;
    }

    public GoogleSignInAccount getSignInAccount() {
        return account;
    }

    public Status getStatus() {
        return status;
    }
}

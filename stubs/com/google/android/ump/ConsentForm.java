// Stand-in for UMP's ConsentForm: only its dismissed listener is used by the game.
package com.google.android.ump;

public interface ConsentForm {
    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }
}

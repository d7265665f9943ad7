// Stand-in for Google Mobile Ads' MobileAds: there is no SDK to start; initialize only remembers
// the application it was called for.
package com.google.android.gms.ads;

import android.content.Context;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public class MobileAds {
    private static final Set<Context> STARTED = Collections.newSetFromMap(new WeakHashMap<>());

    private MobileAds() {
    }

    public static void initialize(Context context) {
        STARTED.add(context.getApplicationContext());
    }

    /** Whether initialize has been called for this context's application. */
    public static boolean isInitialized(Context context) {
        return STARTED.contains(context.getApplicationContext());
    }
}

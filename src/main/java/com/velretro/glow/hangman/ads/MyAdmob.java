package com.velretro.glow.hangman.ads;

import android.app.Activity;
import android.util.Log;

import com.velretro.glow.hangman.MyConstant;
import com.velretro.glow.hangman.SharedPreference;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * Static holder for one loaded interstitial and the listener of the last createAd call. Nothing
 * is loaded or shown once the stored buy choice says ads were removed.
 */
public class MyAdmob {
    public static InterstitialAd mInterstitialAd;
    private static final String TAG = "INTERSTITIAL_AD";
    private static AdListener adListener;

    public static void createAd(Activity activity, AdListener listener) {
        adListener = listener;
        if (SharedPreference.getBuyChoice(activity) > 0) {
            return;
        }
        AdRequest adRequest = new AdRequest.Builder().build();

        String id;
        if (new SharedPreference("pref_name", "pref_key").getSettingAge(activity) == MyConstant.AGE_ADULT) {
            id = MyConstant.interstitialAd_adult;
        } else {
            id = MyConstant.interstitialAd;
        }

        // Loading is asynchronous. The unit id follows the age saved at the moment of the call.
        InterstitialAd.load(activity, id, adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd interstitialAd) {
                mInterstitialAd = interstitialAd;
                // The full-screen callback can only be attached once an ad exists.
                setListener(activity);
                if (adListener != null)
                    adListener.OnLoad();
                Log.d(TAG, "Ad was loaded.");
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                Log.d(TAG, loadAdError.getMessage());
                mInterstitialAd = null;
                if (adListener != null)
                    adListener.OnFailed();
            }
        });
    }

    private static void setListener(Activity activity) {
        mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdShowedFullScreenContent() {
                Log.d(TAG, "Ad was shown.");
                // An interstitial is single-use. Once shown it is dropped.
                mInterstitialAd = null;
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                Log.d(TAG, "Ad failed to show.");
            }

            @Override
            public void onAdDismissedFullScreenContent() {
                Log.d(TAG, "Ad was dismissed.");
                mInterstitialAd = null;
                if (adListener != null)
                    adListener.OnClose();
                // Loads the next ad for the following showInterstitial.
                createAd(activity, adListener);
            }
        });
    }

    public static void showInterstitial(Activity activity) {
        if (SharedPreference.getBuyChoice(activity) > 0) {
            return;
        }
        // With no loaded ad, nothing is shown.
        if (mInterstitialAd != null) {
            mInterstitialAd.show(activity);
        } else {
            Log.d(TAG, "The interstitial ad wasn't ready yet.");
        }
    }

    public interface AdListener {
        void OnLoad();

        void OnFailed();

        void OnClose();
    }
}

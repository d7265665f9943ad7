/*
 * Holds at most one loaded rewarded ad and one listener in static fields shared across the app.
 * createAd loads an ad whose unit id depends on the age setting; a successful load stores it,
 * tells the listener and attaches the full-screen callback. Once shown or failed to show, the ad
 * is dropped, so createAd must run again before the next showAd. showAd reports OnNoVideoAds when
 * nothing is loaded.
 */
package com.velretro.glow.hangman.ads;

import android.app.Activity;
import android.util.Log;

import com.velretro.glow.hangman.MyConstant;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

public class RewardedVideoAd {
    public static RewardedAd mRewardedAd;
    private static final String TAG = "REWARDED_AD";
    private static AdListener adListener;

    public static void createAd(Activity activity) {
        // Use an activity context to get the rewarded video instance.
        AdRequest adRequest = new AdRequest.Builder().build();

        String id;
        // MyConstant.val_age is read at load time; MyAdView's constructor loads it from
        // preferences, so an ad loaded before that uses whatever value it held then.
        if (MyConstant.val_age == MyConstant.AGE_ADULT) {
            id = MyConstant.rewarded_video_id_adult;
        } else {
            id = MyConstant.rewarded_video_id;
        }

        RewardedAd.load(activity, id,
                adRequest, new RewardedAdLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        Log.d(TAG, loadAdError.getMessage());
                        // Clearing the ad here makes a later showAd report OnNoVideoAds instead of
                        // showing a stale ad.
                        mRewardedAd = null;
                        if (adListener != null)
                            adListener.OnFailed();
                    }

                    @Override
                    public void onAdLoaded(RewardedAd rewardedAd) {
                        mRewardedAd = rewardedAd;
                        if (adListener != null)
                            adListener.OnLoad();

                        // The callback can only be attached after mRewardedAd is set, since
                        // setListener returns early on null.
                        setListener();

                        Log.d(TAG, "Ad was loaded.");
                    }
                });
    }

    private static void setListener() {
        if (mRewardedAd == null)
            return;
        mRewardedAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdShowedFullScreenContent() {
                Log.d(TAG, "Ad was shown.");
                // Dropping the ad as soon as it appears stops a second showAd from reusing it;
                // OnClose still arrives on dismissal.
                mRewardedAd = null;
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                // Called when ad failed to show. The ad is unusable, so it is dropped, and the
                // listener is closed as after a dismissal.
                Log.d(TAG, "Ad failed to show.");
                mRewardedAd = null;
                if (adListener != null)
                    adListener.OnClose();
            }

            @Override
            public void onAdDismissedFullScreenContent() {
                // Called when ad is dismissed.
                Log.d(TAG, "Ad was dismissed.");
                if (adListener != null)
                    adListener.OnClose();
            }
        });
    }

    public static void showAd(Activity activity) {
        if (mRewardedAd != null) {
            mRewardedAd.show(activity, new OnUserEarnedRewardListener() {
                @Override
                public void onUserEarnedReward(RewardItem rewardItem) {
                    // Handle the reward.
                    Log.d(TAG, "The user earned the reward.");
                    if (adListener != null)
                        adListener.OnRewarded(rewardItem);
                }
            });
        } else {
            if (adListener != null)
                adListener.OnNoVideoAds();
            Log.d(TAG, "The rewarded ad wasn't ready yet.");
        }
    }

    public static void addOnAdListener(AdListener listen) {
        // A new listener replaces the previous one; removeListener clears the same static field
        // even though it is an instance method.
        RewardedVideoAd.adListener = listen;

    }

    public void removeListener() {
        RewardedVideoAd.adListener = null;
    }

    public interface AdListener {
        void OnLoad();

        void OnFailed();

        void OnClose();

        void OnRewarded(RewardItem rewardItem);

        void OnNoVideoAds();

    }
}

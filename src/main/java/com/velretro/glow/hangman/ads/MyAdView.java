package com.velretro.glow.hangman.ads;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.view.Display;
import android.widget.FrameLayout;

import com.velretro.glow.hangman.MyConstant;
import com.velretro.glow.hangman.SharedPreference;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

/**
 * Builds an adaptive banner inside a given FrameLayout. The ad unit depends on the stored age
 * setting.
 */
public class MyAdView {

    private Activity activity;
    SharedPreference sharedPreference;


    public MyAdView(Activity activity) {
        this.activity = activity;

        sharedPreference = new SharedPreference("pref_name", "pref_key");
        // This writes the shared MyConstant.val_age, which RewardedVideoAd also reads when
        // choosing its unit id.
        MyConstant.val_age = sharedPreference.getSettingAge(activity);

    }

    public void SetAD(FrameLayout layout) {
        AdView mAdView = new AdView(activity);
        // An age value of 3 selects the adult unit id.
        if (MyConstant.val_age == MyConstant.AGE_ADULT) {
            mAdView.setAdUnitId(MyConstant.banner_ad_unit_id_adult);
        } else {
            mAdView.setAdUnitId(MyConstant.banner_ad_unit_id);
        }
        // Clearing first means repeated calls replace the banner instead of stacking them.
        layout.removeAllViews();
        layout.addView(mAdView);

        // Initiate a generic request to load it with an ad
        AdRequest adRequest = new AdRequest.Builder().build();

        // The size has to be set before loadAd.
        mAdView.setAdSize(getAdSize());
        // Start loading the ad in the background.
        mAdView.loadAd(adRequest);
    }


    private AdSize getAdSize() {

        // Determine the screen width (less decorations) to use for the ad width.
        Display display = activity.getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);


        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        // The width is converted to dp. For example, 1080 px at density 3.0 gives 360 dp.
        int adWidth = (int) (widthPixels / density);
        // Get adaptive ad size and return for setting on the ad view.

        return AdSize.getPortraitAnchoredAdaptiveBannerAdSize(activity, adWidth);

    }


}

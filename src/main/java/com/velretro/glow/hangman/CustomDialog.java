/*
 * Shows an exit-confirmation screen whose three buttons each close it. Yes ends every activity in
 * the task and brings up the home screen, No only closes this screen, and More opens a store
 * search. A native ad is requested in onCreate only when the purchase flag in SharedPreference is
 * 0. The ad is inflated and filled in the loader's callback, then swapped into the placeholder.
 */
package com.velretro.glow.hangman;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.velretro.glow.hangman.databinding.ActivityCustomDialogBinding;
import com.velretro.glow.hangman.databinding.AdContentBinding;
import com.velretro.glow.hangman.media.SoundManager;
import com.velretro.glow.hangman.tools.RemoveBackButton;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import java.util.List;

public class CustomDialog extends BaseActivity implements View.OnClickListener {

    /**
     * Loaded once in onCreate from the app's assets and applied to the three buttons and the
     * message text.
     */
    Typeface typeface;

    private ActivityCustomDialogBinding customDialogBinding;


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // Window features must be requested before content is set, because requestWindowFeature
        // fails once setContentView has run, so these two calls stay above it.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        super.onCreate(savedInstanceState);
        customDialogBinding = ActivityCustomDialogBinding.inflate(getLayoutInflater());
        setContentView(customDialogBinding.getRoot());

        typeface = Typeface.createFromAsset(getAssets(), "ARLRDBD.TTF");

        customDialogBinding.btnYes.setTypeface(typeface);
        customDialogBinding.btnNo.setTypeface(typeface);
        customDialogBinding.btnMore.setTypeface(typeface);
        customDialogBinding.txtDia.setTypeface(typeface);


        customDialogBinding.btnYes.setOnClickListener(this);
        customDialogBinding.btnNo.setOnClickListener(this);
        customDialogBinding.btnMore.setOnClickListener(this);
        // The native ad shows only while ads have not been removed.
        if (SharedPreference.getBuyChoice(this) == 0) {
            loadingAdds();
        }

    }


    /**
     * Maps the inflated layout's child views to the ad's asset slots, then fills them. The
     * headline, body, call-to-action and advertiser views are cast to TextView, so the ad layout
     * must use TextViews for those ids.
     */
    private void populateContentAdView(NativeAd nativeAd, NativeAdView adView) {

        adView.setHeadlineView(adView.findViewById(R.id.contentad_headline));
        adView.setImageView(adView.findViewById(R.id.contentad_image));
        adView.setBodyView(adView.findViewById(R.id.contentad_body));
        adView.setCallToActionView(adView.findViewById(R.id.contentad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.contentad_logo));
        adView.setAdvertiserView(adView.findViewById(R.id.contentad_advertiser));


        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
        ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        ((TextView) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
        ((TextView) adView.getAdvertiserView()).setText(nativeAd.getAdvertiser());

        List<NativeAd.Image> images = nativeAd.getImages();

        // The first image is shown only when the ad supplies any; otherwise the image view keeps
        // what the layout gives it.
        if (images.size() > 0) {
            ((ImageView) adView.getImageView()).setImageDrawable(images.get(0).getDrawable());
        }

        NativeAd.Image icon = nativeAd.getIcon();

        // INVISIBLE rather than GONE keeps the icon's space, so the layout doesn't shift when an
        // ad lacks an icon.
        if (icon == null) {
            adView.getIconView().setVisibility(View.INVISIBLE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(icon.getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }
    }

    /**
     * Requests one native ad and sets no failure listener, so the placeholder keeps its laid-out
     * content when no ad arrives.
     */
    public void loadingAdds() {
        AdLoader adLoader = new AdLoader.Builder(this, MyConstant.ADMOB_AD_UNIT_ID)
                .forNativeAd(nativeAd -> {
                    NativeAdView adView = AdContentBinding.inflate(getLayoutInflater()).getRoot();
                    populateContentAdView(nativeAd, adView);
                    // Registers the ad with its view, so its clicks and impressions count.
                    adView.setNativeAd(nativeAd);
                    // Clearing first keeps a single ad in the placeholder if the callback runs
                    // more than once.
                    customDialogBinding.flAdplaceholder.removeAllViews();
                    customDialogBinding.flAdplaceholder.addView(adView);
                })
                .build();
        adLoader.loadAd(new AdRequest.Builder().build());
    }

    protected void onResume() {
        super.onResume();
        RemoveBackButton.hideBackButtonBar(this);
    }

    @Override
    public void onClick(View v) {

        // Plays on every click before the id is examined, including ids that match no case.
        SoundManager.playSound(1, 1);

        switch (v.getId()) {
            case R.id.btn_yes:

                finish();

                // finishAffinity, available from API 16, also finishes the activities below this
                // one in the task. The home intent then sends the user to the launcher.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {

                    finishAffinity();
                }

                Intent startMain = new Intent(Intent.ACTION_MAIN);
                startMain.addCategory(Intent.CATEGORY_HOME);
                startMain.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                System.out.println("After Finish ::");
                startActivity(startMain);

                break;

            case R.id.btn_no:

                // Closes only this screen, returning to whatever activity opened it.
                finish();

                break;

            case R.id.btn_more:

                // The screen finishes before the store is opened, so it is gone whether or not the
                // store starts. When no app handles the market: link, the exception is only
                // logged.
                finish();

                Uri uri = Uri.parse("market://search?q=pub:Sample Publisher");
                Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                try {
                    startActivity(goToMarket);
                } catch (ActivityNotFoundException e) {
                    Log.w("", "Android Market is not installed");
                }

                break;

            default:
                break;
        }
    }

}

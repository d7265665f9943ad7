/*
 * Runs the shop screen, where the player buys coin packs or ad removal through Google Play
 * Billing, or watches a rewarded video for free coins. onCreate styles the views and hides the
 * ad-removal button when SharedPreference.getBuyChoice already records a purchase. It then
 * registers a BillingManager listener whose callbacks credit coins or store the ad-free flag.
 * onClick routes each tap: buy buttons look up their SKU in billingManager.mskuDetailsList and
 * start the purchase flow, free coins opens the reward dialog behind a one-second tap guard, and
 * close finishes the activity. The static purchased flag links taps to callbacks.
 */
package com.velretro.glow.hangman;

import android.app.Dialog;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Toast;

import com.android.billingclient.api.SkuDetails;
import com.velretro.glow.hangman.ads.RewardedVideoAd;
import com.velretro.glow.hangman.databinding.ActivityShopBinding;
import com.velretro.glow.hangman.media.SoundManager;
import com.velretro.glow.hangman.tools.NetworkStats;
import com.velretro.glow.hangman.tools.RemoveBackButton;

public class ShopActivity extends BaseActivity implements View.OnClickListener {

    public ActivityShopBinding activityShopBinding;
    Typeface typeface;
    SharedPreference sharedPreference;
    /**
     * Static, so it outlives this screen. onCreate sets it to true when a purchase is on record,
     * and nothing here sets it back to false.
     */
    public static Boolean isBuy = false;
    public Boolean isProblem = false;
    BillingManager billingManager;
    /**
     * Static guard so a coin pack is credited once per tap. onClick sets it to false, the first
     * coin callback sets it to true, and any later coin callback is skipped until the next tap.
     */
    static boolean purchased;
    private static final String TAG = "ShopActivity";
    static boolean purchase=false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Comes before setContentView because Android throws if a window feature is requested
        // after content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);

        activityShopBinding = ActivityShopBinding.inflate(getLayoutInflater());
        setContentView(activityShopBinding.getRoot());

        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        typeface = Typeface.createFromAsset(getAssets(), "ARLRDBD.TTF");

        // These strings only steer save and getValue. The coin methods used below have their own
        // fixed file and key.
        sharedPreference = new SharedPreference("pref_name", "pref_key");

        initialise_RV();

        myMediaPlayer.playSound(R.raw.brains);
        if (SharedPreference.getBuyChoice(ShopActivity.this) > 0) {
            isBuy = true;
        }
        activityShopBinding.coins1.setTypeface(typeface);
        activityShopBinding.coins2.setTypeface(typeface);
        activityShopBinding.coins3.setTypeface(typeface);
        activityShopBinding.coins4.setTypeface(typeface);
        activityShopBinding.tvFreeCoins.setTypeface(typeface);
        activityShopBinding.tvAdfree.setTypeface(typeface);

        activityShopBinding.coin500.setTypeface(typeface);
        activityShopBinding.coin2000.setTypeface(typeface);
        activityShopBinding.coin5000.setTypeface(typeface);
        activityShopBinding.coin10000.setTypeface(typeface);

        activityShopBinding.buy9.setTypeface(typeface);
        activityShopBinding.buy99.setTypeface(typeface);
        activityShopBinding.buy199.setTypeface(typeface);
        activityShopBinding.buy349.setTypeface(typeface);

        activityShopBinding.buy9.setOnClickListener(this);
        activityShopBinding.buy99.setOnClickListener(this);
        activityShopBinding.buy199.setOnClickListener(this);
        activityShopBinding.buy349.setOnClickListener(this);

        activityShopBinding.btnRemoveAds.setOnClickListener(this);
        activityShopBinding.close.setOnClickListener(this);
        activityShopBinding.freeCoins.setOnClickListener(this);

        // Uses activityShopBinding, so it must run after the inflate above.
        purchaseButtonVisibility();

        // Purchases take effect only in these callbacks; onClick merely starts the billing flow.
        billingManager = new BillingManager(this);
        billingManager.addOnItemPurchaseListener(new BillingManager.OnItemPurchaseListener() {
            @Override
            public void onAdFreePurchase() {
                // Stores the ad-free flag, so purchaseButtonVisibility and any later getBuyChoice
                // check see it, then hides the button on this screen.
                SharedPreference.setBuyChoice(getApplicationContext());
                activityShopBinding.btnRemoveAds.setVisibility(View.INVISIBLE);
                activityShopBinding.btnRemoveAds.setVisibility(View.INVISIBLE);
            }

            @Override
            public void on500CoinPurchase() {

                // Read-modify-write on the stored balance. With 120 coins saved, this callback
                // saves 620 and sets purchased, so a repeated callback before the next tap adds
                // nothing.
                if (!purchased) {
                    purchased = true;
                    sharedPreference.saveCoin(getApplicationContext(), sharedPreference.getCoinValue(getApplicationContext()) + 500);
                }


            }

            @Override
            public void on2000CoinPurchase() {


                // Same once-per-tap guard as the 500 pack, adding 2000 instead.
                if (!purchased) {
                    purchased = true;
                    sharedPreference.saveCoin(getApplicationContext(), sharedPreference.getCoinValue(getApplicationContext()) + 2000);
                }

            }

            @Override
            public void on5000CoinPurchase() {
                // Same once-per-tap guard, adding 5000 to the stored balance.
                if (!purchased) {
                    purchased = true;
                    sharedPreference.saveCoin(getApplicationContext(), sharedPreference.getCoinValue(getApplicationContext()) + 5000);
                }

            }

            @Override
            public void on10000CoinPurchase() {

                // Same once-per-tap guard, adding 10000 to the stored balance.
                if (!purchased) {
                    purchased = true;
                    sharedPreference.saveCoin(getApplicationContext(), sharedPreference.getCoinValue(getApplicationContext()) + 10000);
                }
            }

        });


        animateBtn();
    }

    private void dialogAd() {
        new RewardAdDialog().dialogAd(ShopActivity.this, true, new RewardAdDialog.OnItemClickListener() {
            @Override
            public void onWatchClick(View view, Dialog dialog) {
                animateBtn();
                myMediaPlayer.playSound(R.raw.click);


                animateBtn();
                myMediaPlayer.playSound(R.raw.click);
                // A non-null RewardedVideoAd.mRewardedAd is taken as a ready ad. The dialog is
                // dismissed only in that case; with no ad it stays open and a toast tells the
                // player.
                if (RewardedVideoAd.mRewardedAd != null) {
                    showRewardedAd();

                    dialog.dismiss();
                } else {
                    Toast.makeText(getApplicationContext(), getString(R.string.no_video), Toast.LENGTH_SHORT).show();
                }


            }

            @Override
            public void onCloseClick(View view) {
                animateBtn();
                myMediaPlayer.playSound(R.raw.click);

            }
        });

    }

    /**
     * Read only by the free-coins branch of onClick; the buy buttons ignore it.
     */
    private boolean clickable = true;

    // blocks repeated taps on the free coins button for one second
    private void disableClick() {
        clickable = false;
        // Posting to the main looper runs the reset on the UI thread after 1000 ms. That is the
        // same thread on which onClick reads the flag.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                clickable = true;
            }
        }, 1000);

    }

    private void animateBtn() {
        // Loaded afresh on each call and started on freeCoins, replacing any animation already
        // running on that view.
        Animation animationBt = AnimationUtils.loadAnimation(this, R.anim.zoomin_zoomout_slow);
        activityShopBinding.freeCoins.startAnimation(animationBt);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so the bar is hidden again after any screen that covered this one,
        // such as the billing flow or an ad.
        RemoveBackButton.hideBackButtonBar(ShopActivity.this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
        private void purchaseButtonVisibility(){
            // Reads the stored purchase directly rather than isBuy. INVISIBLE keeps the button's
            // space in the layout.
            if (SharedPreference.getBuyChoice(ShopActivity.this) > 0) {
                activityShopBinding.btnRemoveAds.setVisibility(View.INVISIBLE);
            } else {
                activityShopBinding.btnRemoveAds.setVisibility(View.VISIBLE);
            }

        }

    @Override
    public void onClick(View view) {
        // Cleared on every tap, including close and free coins, so the next coin callback is
        // credited once.
        purchased = false;

        SoundManager.playSound(1, 1.0f);

        switch (view.getId()) {
            // A tap within one second of an accepted tap is dropped. An accepted tap calls
            // disableClick and opens the dialog.
            case R.id.freeCoins:

                if (clickable) {
                    disableClick();
                    dialogAd();
                }
                break;
            case R.id.buy_9:

                // If the SKU list is empty, the loop does nothing and the tap has no effect. buy_9
                // maps to the 500-coin SKU, buy_99 to 2000, buy_199 to 5000 and buy_349 to 10000.
                for (SkuDetails skuDetails : billingManager.mskuDetailsList) {
                    if (skuDetails.getSku().equals(BillingManager.ITEM_SKU_COIN500)){
                        billingManager.initiatePurchageFlow(skuDetails);
                        Log.d(TAG, "onClick: testing"+skuDetails.getSku());
                    }
                }

                break;
            case R.id.buy_99:

                for (SkuDetails skuDetails : billingManager.mskuDetailsList) {
                    if (skuDetails.getSku().equals(BillingManager.ITEM_SKU_COIN2000)){
                        billingManager.initiatePurchageFlow(skuDetails);
                        Log.d(TAG, "onClick: testing"+skuDetails.getSku());
                    }
                }

                break;
            case R.id.buy_199:

                for (SkuDetails skuDetails : billingManager.mskuDetailsList) {
                    if (skuDetails.getSku().equals(BillingManager.ITEM_SKU_COIN5000)){
                        billingManager.initiatePurchageFlow(skuDetails);
                        Log.d(TAG, "onClick: testing"+skuDetails.getSku());
                    }
                }

                break;
            case R.id.buy_349:

                for (SkuDetails skuDetails : billingManager.mskuDetailsList) {
                    if (skuDetails.getSku().equals(BillingManager.ITEM_SKU_COIN10000)){
                        billingManager.initiatePurchageFlow(skuDetails);
                        Log.d(TAG, "onClick: testing"+skuDetails.getSku());
                    }
                }

                break;
            case R.id.btnRemoveAds:

                // Only the ad-removal purchase checks for a network first; the coin buttons go
                // straight to the SKU list.
                if (NetworkStats.isNetworkAvailable(this)) {
                    for (SkuDetails skuDetails : billingManager.mskuDetailsList) {
                        if (skuDetails.getSku().equals(BillingManager.ITEM_SKU_ADREMOVAL)){
                            billingManager.initiatePurchageFlow(skuDetails);
                        }
                    }

                } else {
                    Toast.makeText(this, R.string.noInternet, Toast.LENGTH_LONG).show();
                }
                break;

            case R.id.close:
                // Routed through onBackPressed, which here only finishes the activity.
                onBackPressed();
                break;

        }

    }

    @Override
    public void onBackPressed() {
        // Finishes at once without calling the superclass method.
        finish();

    }
}

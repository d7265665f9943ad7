/*
 * Wraps the Play Billing client for the shop screen: it connects to the billing service, loads
 * prices for the coin packs and the ad-removal item, launches purchases and reacts to their
 * results. Work that needs the service goes through executeServiceRequest, which runs it at once
 * when connected or reconnects first and runs it on success. Each successful connection also
 * queries the in-app item details and fills the shop's price labels. Finished purchases arrive in
 * onPurchasesUpdated, which consumes coin packs so they can be bought again, acknowledges the
 * ad-removal item and notifies the registered OnItemPurchaseListener; queryPurchage restores
 * ad-free mode from purchases already owned.
 */
package com.velretro.glow.hangman;

import android.app.Activity;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;

import java.util.ArrayList;
import java.util.List;

public class BillingManager implements PurchasesUpdatedListener {
    /**
     * Built once in the constructor, with this object as its purchase-update listener.
     */
    BillingClient billingClient;
    final static String TAG ="BillingManager";
    SharedPreference sharedPreference;
    /**
     * SKU ids; they must match the strings in GameSku.inapp, since purchases and details are
     * matched to them by equality.
     */
    public static String ITEM_SKU_ADREMOVAL = "remove_ads";
    public static String ITEM_SKU_COIN500 = "coin500";
    public static String ITEM_SKU_COIN2000 = "coin2000";
    public static String ITEM_SKU_COIN5000 = "coin5000";
    public static String ITEM_SKU_COIN10000 = "coin10000";

    /**
     * Set and cleared by the connection callbacks; executeServiceRequest reads it to decide
     * whether to reconnect.
     */
    boolean isServiceConnected = false;
    /**
     * Details from each SKU query response are appended here; entries are never cleared.
     */
    public List<SkuDetails> mskuDetailsList = new ArrayList<>();

    static final int RC_REQUEST = 10001;

    /**
     * Cast from the constructor argument, so the manager works only with a ShopActivity; its
     * binding supplies the price labels and the remove-ads button.
     */
    ShopActivity activity;
    /**
     * Last setup response code, stored whether or not setup succeeded.
     */
    int billingClientResponseCode;
    private OnItemPurchaseListener onItemPurchaseListener;

    /**
     * Connecting is asynchronous: the constructor returns before the service is ready, and the
     * owned-purchase query runs from the setup callback.
     */
    public BillingManager(Activity activity) {
        this.activity = (ShopActivity) activity;
        // Pending purchases must be enabled for the client to be built; the listener routes
        // purchase results to onPurchasesUpdated.
        billingClient = BillingClient.newBuilder(activity)
                .enablePendingPurchases()
                .setListener(this)
                .build();
        startServiceConnection(new Runnable() {
            @Override
            public void run() {
                queryPurchage();
            }
        });
        sharedPreference = new SharedPreference("pref_name", "pref_key");
    }

    public void startServiceConnection(final Runnable executeOnSuccess) {
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(@NonNull BillingResult billingResult) {
                // On a failed setup executeOnSuccess is dropped, so a request waiting on this
                // connection never runs.
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    isServiceConnected = true;
                    if (executeOnSuccess!=null){
                        executeOnSuccess.run();
                    }
                    // Runs after executeOnSuccess; the flag is already true, so the
                    // executeServiceRequest inside runs the query directly without another
                    // connect.
                    querySkuDetailsAsync(BillingClient.SkuType.INAPP, GameSku.inapp());
                    Log.d(TAG, "onBillingSetupFinished: connected");
                }
                billingClientResponseCode = billingResult.getResponseCode();
            }

            @Override
            public void onBillingServiceDisconnected() {
                // The next request through executeServiceRequest will reconnect.
                isServiceConnected = false;
                Log.d(TAG, "onBillingServiceDisconnected: Connection Failed");
            }
        });
    }


    public static class GameSku {
        /**
         * Returns a new list on each call holding all five in-app ids whose prices are queried.
         */
        public static List<String> inapp() {
            List<String> inapplist = new ArrayList<>();
            inapplist.add("coin500");
            inapplist.add("coin2000");
            inapplist.add("coin5000");
            inapplist.add("coin10000");
            inapplist.add("remove_ads");
            return inapplist;
        }
    }

    @Override
    public void onPurchasesUpdated(@NonNull BillingResult billingResult, @Nullable List<Purchase> list) {
        // Only an OK result with a non-null list grants items; pending purchases are skipped until
        // they reach PURCHASED.
        if (billingResult.getResponseCode()==BillingClient.BillingResponseCode.OK&&list!=null){
            for (Purchase purchase:list){
                if (purchase.getPurchaseState() != Purchase.PurchaseState.PURCHASED) {
                    continue;
                }
                // Ad removal is acknowledged rather than consumed so the player keeps owning it,
                // and it is acknowledged only once.
                if (purchase.getSkus().contains(ITEM_SKU_ADREMOVAL)){
                    if (onItemPurchaseListener!=null){
                        onItemPurchaseListener.onAdFreePurchase();
                    }
                    if (!purchase.isAcknowledged()){
                        AcknowledgePurchase(purchase.getPurchaseToken(), purchase.getDeveloperPayload());
                    }
                    // Each branch breaks out of the loop, so at most one granted purchase per
                    // callback is handled.
                    break;
                } else if (purchase.getSkus().contains(ITEM_SKU_COIN500)) {
                    ConsumeParams consumeParams =
                            ConsumeParams.newBuilder()
                                    .setPurchaseToken(purchase.getPurchaseToken())
                                    .build();
                    // Consuming lets the coin pack be bought again. The listener is called right
                    // after the consume is queued, without waiting for its response.
                    consumeAsync(consumeParams);
                    if (onItemPurchaseListener!=null){
                        onItemPurchaseListener.on500CoinPurchase();
                    }
                    break;
                } else if (purchase.getSkus().contains(ITEM_SKU_COIN2000)) {
                    ConsumeParams consumeParams =
                            ConsumeParams.newBuilder()
                                    .setPurchaseToken(purchase.getPurchaseToken())
                                    .build();
                    consumeAsync(consumeParams);
                    if (onItemPurchaseListener!=null){
                        onItemPurchaseListener.on2000CoinPurchase();
                    }
                    break;
                } else if (purchase.getSkus().contains(ITEM_SKU_COIN5000)) {
                    ConsumeParams consumeParams =
                            ConsumeParams.newBuilder()
                                    .setPurchaseToken(purchase.getPurchaseToken())
                                    .build();
                    consumeAsync(consumeParams);
                    if (onItemPurchaseListener!=null){
                        onItemPurchaseListener.on5000CoinPurchase();
                    }
                    break;
                } else if (purchase.getSkus().contains(ITEM_SKU_COIN10000)) {
                    ConsumeParams consumeParams =
                            ConsumeParams.newBuilder()
                                    .setPurchaseToken(purchase.getPurchaseToken())
                                    .build();
                    consumeAsync(consumeParams);
                    if (onItemPurchaseListener!=null){
                        onItemPurchaseListener.on10000CoinPurchase();
                    }
                    break;
                }
            }
        } else if(billingResult.getResponseCode()==BillingClient.BillingResponseCode.USER_CANCELED){

            Log.d(TAG, "onPurchasesUpdated: Purchage Canceled"+ billingResult.getResponseCode());
        } else if(billingResult.getResponseCode()==BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED){
            if (list!=null){
                for (Purchase purchase:list){
                    if (purchase.getSkus().contains(ITEM_SKU_ADREMOVAL)){
                        Log.d(TAG, "onPurchasesUpdated: Item Already bought");
                    }
                }
            }
        } else {
            Log.d(TAG, "onPurchasesUpdated: error"+ billingResult.getResponseCode());
        }
    }

    /**
     * The consume response is ignored; the request goes through executeServiceRequest so it waits
     * for a connection if needed.
     */
    private void consumeAsync(ConsumeParams consumeParams) {
        ConsumeResponseListener listener=new ConsumeResponseListener() {
            @Override
            public void onConsumeResponse(BillingResult billingResult, String s) {

            }
        };
        executeServiceRequest(new Runnable() {
            @Override
            public void run() {
                billingClient.consumeAsync(consumeParams, listener);
            }
        });
    }

    /**
     * Runs the request now if connected; otherwise reconnects and runs it only if setup succeeds.
     */
    private void executeServiceRequest(Runnable runnable) {
        if (isServiceConnected) {
            runnable.run();
        } else {
            startServiceConnection(runnable);
        }
    }

    /**
     * Restores ad-free mode from owned purchases: each PURCHASED purchase whose SKUs include
     * remove_ads stores the buy choice and hides the remove-ads button. Coin packs are ignored
     * here.
     */
    public void queryPurchage() {
        Runnable queryToExecute = new Runnable() {
            @Override
            public void run() {
                billingClient.queryPurchasesAsync(BillingClient.SkuType.INAPP, new PurchasesResponseListener() {
                    @Override
                    public void onQueryPurchasesResponse(@NonNull BillingResult billingResult, @NonNull List<Purchase> list) {
                        if (!list.isEmpty()) {
                            for (Purchase purchase : list) {
                                for (String sku : purchase.getSkus()) {
                                    if (sku.equals(ITEM_SKU_ADREMOVAL)) {
                                        if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                                            //Item purchased Enable Ad free mode
                                            SharedPreference.setBuyChoice(activity);
                                            activity.activityShopBinding.btnRemoveAds.setVisibility(View.INVISIBLE);
                                        }
                                    }
                                }
                            }
                        }
                    }
                });
            }
        };
        executeServiceRequest(queryToExecute);
    }

    /**
     * Launches the Play purchase screen over the shop activity; the result arrives later in
     * onPurchasesUpdated. skuDetails must come from a details query, such as an entry of
     * mskuDetailsList.
     */
    public void initiatePurchageFlow(SkuDetails skuDetails) {
        BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder()
                .setSkuDetails(skuDetails)
                .build();
        billingClient.launchBillingFlow(activity, billingFlowParams);
    }

    public void querySkuDetailsAsync(String itemType, List<String> skulist) {
        executeServiceRequest(new Runnable() {
            @Override
            public void run() {
                SkuDetailsParams skuDetailsParams = SkuDetailsParams.newBuilder().setSkusList(skulist)
                        .setType(itemType)
                        .build();
                billingClient.querySkuDetailsAsync(skuDetailsParams, new SkuDetailsResponseListener() {
                    @Override
                    public void onSkuDetailsResponse(@NonNull BillingResult billingResult, @Nullable List<SkuDetails> skuDetailsList) {
                        try {
                            // A null list makes addAll throw; the catch below swallows it, so no
                            // prices are shown for that response.
                            mskuDetailsList.addAll(skuDetailsList);
                            // Label updates are posted with runOnUiThread so the views are touched
                            // only on the main thread.
                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // Each returned item's localized price goes to its matching
                                    // label; remove_ads has no label here.
                                    for (int i = 0; i < skuDetailsList.size(); i++) {
                                        if (skuDetailsList.get(i).getSku().equals(ITEM_SKU_COIN500)) {
                                            activity.activityShopBinding.coin500.setText(skuDetailsList.get(i).getPrice());
                                        }
                                        if (skuDetailsList.get(i).getSku().equals(ITEM_SKU_COIN2000)) {
                                            activity.activityShopBinding.coin2000.setText(skuDetailsList.get(i).getPrice());
                                        }
                                        if (skuDetailsList.get(i).getSku().equals(ITEM_SKU_COIN5000)) {
                                            activity.activityShopBinding.coin5000.setText(skuDetailsList.get(i).getPrice());
                                        }
                                        if (skuDetailsList.get(i).getSku().equals(ITEM_SKU_COIN10000)) {
                                            activity.activityShopBinding.coin10000.setText(skuDetailsList.get(i).getPrice());
                                        }
                                    }
                                }
                            });
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        });
        Log.d(TAG, "querySkuDetailsAsync: getting data ");
    }

    /**
     * Confirms ownership of a non-consumable purchase by its token; the response is ignored.
     */
    public void AcknowledgePurchase(String purchageToken, String DeveloperPayload) {
        final AcknowledgePurchaseResponseListener listener = new AcknowledgePurchaseResponseListener() {
            @Override
            public void onAcknowledgePurchaseResponse(@NonNull BillingResult billingResult) {

            }
        };
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                AcknowledgePurchaseParams acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder()
                        .setPurchaseToken(purchageToken)
                        .build();
                billingClient.acknowledgePurchase(acknowledgePurchaseParams, listener);
            }
        };
        executeServiceRequest(runnable);
    }


    /**
     * Only one listener is kept; a new call replaces the previous one.
     */
    public void addOnItemPurchaseListener(OnItemPurchaseListener listener) {
        onItemPurchaseListener = listener;
    }

    /**
     * Callbacks for granted purchases, one per item.
     */
    interface OnItemPurchaseListener {
        void onAdFreePurchase();

        void on500CoinPurchase();

        void on2000CoinPurchase();

        void on5000CoinPurchase();

        void on10000CoinPurchase();
    }

}

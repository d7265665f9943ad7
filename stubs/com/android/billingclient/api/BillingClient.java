// Stand-in for Play Billing's BillingClient. Connects at once; gives SKU details for exactly the
// SKUs asked; a purchase answers USER_CANCELED with no purchases (no payment happens here) unless
// a test in this package sets `paid`; then OK with one PURCHASED purchase and a fresh token (or
// ITEM_ALREADY_OWNED while an earlier purchase of that SKU is not consumed). Owned, consumed and
// acknowledged tokens are kept in memory. Callbacks run on the main thread.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public final class BillingClient {
    public interface SkuType {
        String INAPP = "inapp";
        String SUBS = "subs";
    }

    public interface BillingResponseCode {
        int OK = 0;
        int USER_CANCELED = 1;
        int ITEM_ALREADY_OWNED = 7;
        int ITEM_NOT_OWNED = 8;
    }

    /** Test hook (same package only): purchases are paid. */
    static boolean paid;
    /** Paid, not consumed purchases: token -> SKU. */
    static final Map<String, String> owned = new LinkedHashMap<>();
    static final Set<String> consumed = new LinkedHashSet<>();
    static final Set<String> acknowledged = new LinkedHashSet<>();

    private final PurchasesUpdatedListener listener;

    private BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        private Builder() {
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases() {
            return this;
        }

        public BillingClient build() {
            return new BillingClient(listener);
        }
    }

    public void startConnection(BillingClientStateListener stateListener) {
        post(() -> stateListener.onBillingSetupFinished(result(BillingResponseCode.OK)));
    }

    public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener l) {
        List<SkuDetails> details = new ArrayList<>();
        for (String sku : params.skus) {
            details.add(new SkuDetails(sku));
        }
        post(() -> l.onSkuDetailsResponse(result(BillingResponseCode.OK), details));
    }

    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        String sku = params.skuDetails.getSku();
        if (!paid) {
            post(() -> listener.onPurchasesUpdated(result(BillingResponseCode.USER_CANCELED), null));
        } else if (owned.containsValue(sku)) {
            List<Purchase> mine = new ArrayList<>();
            owned.forEach((token, s) -> {
                if (s.equals(sku)) {
                    mine.add(purchase(token));
                }
            });
            post(() -> listener.onPurchasesUpdated(result(BillingResponseCode.ITEM_ALREADY_OWNED), mine));
        } else {
            String token = UUID.randomUUID().toString();
            owned.put(token, sku);
            List<Purchase> bought = List.of(purchase(token));
            post(() -> listener.onPurchasesUpdated(result(BillingResponseCode.OK), bought));
        }
        return result(BillingResponseCode.OK);
    }

    public void consumeAsync(ConsumeParams params, ConsumeResponseListener l) {
        String token = params.purchaseToken;
        boolean known = owned.remove(token) != null;
        if (known) {
            consumed.add(token);
        }
        BillingResult r = result(known ? BillingResponseCode.OK : BillingResponseCode.ITEM_NOT_OWNED);
        post(() -> l.onConsumeResponse(r, token));
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener l) {
        boolean known = owned.containsKey(params.purchaseToken);
        if (known) {
            acknowledged.add(params.purchaseToken);
        }
        BillingResult r = result(known ? BillingResponseCode.OK : BillingResponseCode.ITEM_NOT_OWNED);
        post(() -> l.onAcknowledgePurchaseResponse(r));
    }

    public void queryPurchasesAsync(String skuType, PurchasesResponseListener l) {
        List<Purchase> list = new ArrayList<>();
        if (SkuType.INAPP.equals(skuType)) {
            for (String token : owned.keySet()) {
                list.add(purchase(token));
            }
        }
        post(() -> l.onQueryPurchasesResponse(result(BillingResponseCode.OK), list));
    }

    /** For inspection by tests: tokens consumed so far. */
    public static Set<String> getConsumedTokens() {
        return Collections.unmodifiableSet(new LinkedHashSet<>(consumed));
    }

    /** For inspection by tests: tokens acknowledged so far. */
    public static Set<String> getAcknowledgedTokens() {
        return Collections.unmodifiableSet(new LinkedHashSet<>(acknowledged));
    }

    /** Test hook (same package only): unpaid, nothing owned, consumed or acknowledged. */
    static void reset() {
        paid = false;
        owned.clear();
        consumed.clear();
        acknowledged.clear();
    }

    private static Purchase purchase(String token) {
        return new Purchase(owned.get(token), token, acknowledged.contains(token));
    }

    private static BillingResult result(int code) {
        return new BillingResult(code);
    }

    private static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }
}

// Stand-in for Play Billing's SkuDetails. The price text is made up from the number in the SKU
// name: one dollar per started 1000 coins, less a cent (coin500 $0.99, coin2000 $1.99,
// coin5000 $4.99, coin10000 $9.99); a SKU without a number costs $0.99.
package com.android.billingclient.api;

import java.util.Locale;

public final class SkuDetails {
    private final String sku;

    SkuDetails(String sku) {
        this.sku = sku;
    }

    public String getSku() {
        return sku;
    }

    public String getPrice() {
        String digits = sku.replaceAll("\\D", "");
        long coins = digits.isEmpty() ? 0 : Long.parseLong(digits);
        long cents = Math.max(1, (coins + 999) / 1000) * 100 - 1;
        return String.format(Locale.US, "$%d.%02d", cents / 100, cents % 100);
    }
}

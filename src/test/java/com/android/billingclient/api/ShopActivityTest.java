/*
 * Robolectric tests of the coin shop: the shown prices, unpaid and paid pack buys, paid ad removal
 * and its restore on a later visit, ad removal while offline, and the free-coins rewarded-ad
 * dialog. Each test drives real activities by clicks and then runs the main looper, so that
 * callbacks posted by the billing and ad code have finished before anything is asserted. The
 * outcome of each buy is set through the static BillingClient in this package, and coins are read
 * back from the same preference the shop writes.
 */
package com.android.billingclient.api;

import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.velretro.glow.hangman.GameActivity;
import com.velretro.glow.hangman.MainActivity;
import com.velretro.glow.hangman.R;
import com.velretro.glow.hangman.SharedPreference;
import com.velretro.glow.hangman.ShopActivity;
import com.velretro.glow.hangman.ads.MyAdmob;
import com.velretro.glow.hangman.ads.RewardedVideoAd;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ShopActivityTest {

    /**
     * Billing, the menu's buy flag and both loaded ads live in static fields that outlive a test,
     * so they are cleared here; otherwise a purchase or an ad from one test would change the next.
     */
    @Before
    public void reset() {
        BillingClient.reset();
        MainActivity.isBuy = false;
        MyAdmob.mInterstitialAd = null;
        RewardedVideoAd.mRewardedAd = null;
    }

    /**
     * Runs every task queued on the main looper, so the steps the activities post have run before
     * the test goes on.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static ShopActivity openShop() {
        ShopActivity shop = Robolectric.buildActivity(ShopActivity.class).setup().get();
        idle();
        return shop;
    }

    private static void tap(ShopActivity shop, int id) {
        shop.findViewById(id).performClick();
        idle();
    }

    /**
     * Coin total as the shop stores it, read from the "pref_name_save_coin" preference.
     */
    private static int coins(Context context) {
        return new SharedPreference("pref_name_save_coin", "pref_key_save_coin").getCoinValue(context);
    }

    private static GameActivity playGame() {
        GameActivity game = Robolectric.buildActivity(GameActivity.class).setup().get();
        idle();
        return game;
    }

    /**
     * With BillingClient.paid left false, a buy starts the flow but ends cancelled, so no coins
     * are added, the buy choice stays 0, and the game still gets a banner and an interstitial.
     */
    @Test
    public void unpaidBuyShowsPricesStartsTheFlowAndCreditsNothing() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        main.findViewById(R.id.shop).performClick();
        // The shop is built from the intent the menu started for its shop button, so it opens as
        // it would from the menu.
        ShopActivity shop = Robolectric.buildActivity(ShopActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        idle();
        StringBuilder prices = new StringBuilder();
        for (int id : new int[]{R.id.coin500, R.id.coin2000, R.id.coin5000, R.id.coin10000}) {
            prices.append(((TextView) shop.findViewById(id)).getText()).append(' ');
        }
        // Each price is followed by one space from append(' '), hence the trailing space.
        assertEquals("$0.99 $1.99 $4.99 $9.99 ", prices.toString());

        tap(shop, R.id.buy_349);
        assertEquals("onClick: testingcoin10000", ShadowLog.getLogsForTag("ShopActivity").get(0).msg);
        assertTrue(ShadowLog.getLogsForTag("BillingManager").stream().anyMatch(l -> l.msg.contains("Canceled")));
        assertEquals(0, coins(shop));
        assertEquals(0, SharedPreference.getBuyChoice(shop));
        assertEquals(View.VISIBLE, shop.findViewById(R.id.btnRemoveAds).getVisibility());
        GameActivity game = playGame();
        // One child in the top banner container: the banner is added because ads were not removed.
        assertEquals(1, ((android.view.ViewGroup) game.findViewById(R.id.adViewTop)).getChildCount());
        assertNotNull(MyAdmob.mInterstitialAd);
    }

    /**
     * Running totals: 500, then 500 + 2000 = 2500, + 5000 = 7500, + 10000 = 17500, and buy_9 again
     * gives 18000. The repeat buy works only because each pack is consumed after crediting.
     */
    @Test
    public void paidPacksCreditOncePerTapAndAreConsumed() {
        BillingClient.paid = true;
        ShopActivity shop = openShop();
        int[] buttons = {R.id.buy_9, R.id.buy_99, R.id.buy_199, R.id.buy_349, R.id.buy_9};
        int[] totals = {500, 2500, 7500, 17500, 18000};
        for (int i = 0; i < buttons.length; i++) {
            tap(shop, buttons[i]);
            assertEquals(totals[i], coins(shop));
        }
        // Five taps, five consumed tokens, and nothing left owned.
        assertEquals(5, BillingClient.getConsumedTokens().size());
        assertTrue(BillingClient.owned.isEmpty());
    }

    /**
     * Ad removal is acknowledged, not consumed, so it stays owned and sets the buy choice to 1,
     * which hides the button, the game banner and all interstitials.
     */
    @Test
    public void paidAdRemovalHidesButtonBannerAndInterstitials() {
        BillingClient.paid = true;
        ShopActivity shop = openShop();
        tap(shop, R.id.btnRemoveAds);
        assertEquals(1, SharedPreference.getBuyChoice(shop));
        assertEquals(View.INVISIBLE, shop.findViewById(R.id.btnRemoveAds).getVisibility());
        assertEquals(1, BillingClient.getAcknowledgedTokens().size());

        GameActivity game = playGame();
        assertEquals(View.GONE, game.findViewById(R.id.adViewTop).getVisibility());
        // MyAdmob.createAd returns before loading when the buy choice is above 0, so the
        // interstitial cleared in reset stays null.
        assertNull(MyAdmob.mInterstitialAd);

        // A purchase the store still holds is restored when the shop opens, though the saved choice was
        // lost and the menu started without it; from then on no interstitial is requested.
        shop.getSharedPreferences("SCORE", Context.MODE_PRIVATE).edit().clear().commit();
        MainActivity.isBuy = false;
        shop = openShop();
        assertEquals(1, SharedPreference.getBuyChoice(shop));
        assertEquals(View.INVISIBLE, shop.findViewById(R.id.btnRemoveAds).getVisibility());
        // The game is created only so that its ad setup runs; the returned activity is not needed.
        playGame();
        assertNull(MyAdmob.mInterstitialAd);
    }

    /**
     * With no active network the shop stops before billing: it shows the noInternet toast, buys
     * nothing and keeps the button visible.
     */
    @Test
    public void removeAdsWithoutNetworkSaysSo() {
        BillingClient.paid = true;
        ShopActivity shop = openShop();
        ConnectivityManager connectivity = (ConnectivityManager) shop.getSystemService(Context.CONNECTIVITY_SERVICE);
        // NetworkStats.isNetworkAvailable reads this active network info, so null makes the app
        // see itself as offline.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        tap(shop, R.id.btnRemoveAds);
        assertEquals(shop.getString(R.string.noInternet), ShadowToast.getTextOfLatestToast());
        assertTrue(BillingClient.owned.isEmpty());
        assertEquals(View.VISIBLE, shop.findViewById(R.id.btnRemoveAds).getVisibility());
    }

    /**
     * Watching the offered ad credits 10 coins, closes the dialog and shows a toast. The next test
     * shows that with no ad the dialog stays open, so this one relies on the shop having loaded a
     * rewarded ad while it idled.
     */
    @Test
    public void freeCoinsRewardedAdAddsTheReward() {
        ShopActivity shop = openShop();
        tap(shop, R.id.freeCoins);
        Dialog offer = ShadowDialog.getLatestDialog();
        assertEquals(shop.getString(R.string.free_10_brain), ((TextView) offer.findViewById(R.id.msg)).getText());
        offer.findViewById(R.id.watch_ad).performClick();
        idle();
        assertFalse(offer.isShowing());
        assertEquals(10, coins(shop));
        assertEquals("You get 10 Brains", ShadowToast.getTextOfLatestToast());
    }

    /**
     * A second tap while the dialog is open brings no new dialog; after it is closed and a second
     * has passed, a new one opens. With no rewarded ad, watch_ad keeps the dialog open, shows
     * no_video and adds no coins.
     */
    @Test
    public void freeCoinsOneDialogASecondAndNoAdKeepsItOpen() {
        ShopActivity shop = openShop();
        tap(shop, R.id.freeCoins);
        Dialog first = ShadowDialog.getLatestDialog();
        tap(shop, R.id.freeCoins);
        assertSame(first, ShadowDialog.getLatestDialog());
        first.findViewById(R.id.close).performClick();
        assertFalse(first.isShowing());

        // Moves the main looper clock on by one second before the next tap.
        ShadowLooper.idleMainLooper(1000, TimeUnit.MILLISECONDS);
        tap(shop, R.id.freeCoins);
        Dialog second = ShadowDialog.getLatestDialog();
        assertNotSame(first, second);
        // Drops the ad the shop loaded, so watch_ad finds none.
        RewardedVideoAd.mRewardedAd = null;
        second.findViewById(R.id.watch_ad).performClick();
        idle();
        assertTrue(second.isShowing());
        assertEquals(shop.getString(R.string.no_video), ShadowToast.getTextOfLatestToast());
        assertEquals(0, coins(shop));
    }
}

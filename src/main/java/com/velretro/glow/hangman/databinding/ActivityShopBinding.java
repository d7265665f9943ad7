/*
 * Gives typed, direct access to the views of the activity_shop layout, whose root is a
 * RelativeLayout. Both inflate methods create the view tree with the parent used only for layout
 * params, attach it by hand when asked, and then pass it to bind. bind can also be called on its
 * own with a root that was already inflated. It finds each of the seventeen child views by ID in a
 * fixed order, stopping at the first one that is absent, and calls the constructor only when all
 * of them are present. As a result every public field of a returned binding is non-null.
 */
package com.velretro.glow.hangman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velretro.glow.hangman.R;

public final class ActivityShopBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, the one accessor the ViewBinding interface defines.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as a LinearLayout, so the view with this ID must be a LinearLayout or the lookup in
   * bind fails on its cast.
   */
  @NonNull
  public final LinearLayout btnRemoveAds;

  @NonNull
  public final Button buy199;

  @NonNull
  public final Button buy349;

  @NonNull
  public final Button buy9;

  @NonNull
  public final Button buy99;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView coin10000;

  @NonNull
  public final TextView coin2000;

  @NonNull
  public final TextView coin500;

  @NonNull
  public final TextView coin5000;

  @NonNull
  public final TextView coins1;

  @NonNull
  public final TextView coins2;

  @NonNull
  public final TextView coins3;

  @NonNull
  public final TextView coins4;

  @NonNull
  public final LinearLayout freeCoins;

  @NonNull
  public final TextView tvAdfree;

  @NonNull
  public final TextView tvFreeCoins;

  /**
   * Private so that the only way to get an instance is bind, which has already rejected every null
   * argument; the body only stores the references.
   */
  private ActivityShopBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout btnRemoveAds, @NonNull Button buy199, @NonNull Button buy349,
      @NonNull Button buy9, @NonNull Button buy99, @NonNull ImageView close,
      @NonNull TextView coin10000, @NonNull TextView coin2000, @NonNull TextView coin500,
      @NonNull TextView coin5000, @NonNull TextView coins1, @NonNull TextView coins2,
      @NonNull TextView coins3, @NonNull TextView coins4, @NonNull LinearLayout freeCoins,
      @NonNull TextView tvAdfree, @NonNull TextView tvFreeCoins) {
    this.rootView = rootView;
    this.btnRemoveAds = btnRemoveAds;
    this.buy199 = buy199;
    this.buy349 = buy349;
    this.buy9 = buy9;
    this.buy99 = buy99;
    this.close = close;
    this.coin10000 = coin10000;
    this.coin2000 = coin2000;
    this.coin500 = coin500;
    this.coin5000 = coin5000;
    this.coins1 = coins1;
    this.coins2 = coins2;
    this.coins3 = coins3;
    this.coins4 = coins4;
    this.freeCoins = freeCoins;
    this.tvAdfree = tvAdfree;
    this.tvFreeCoins = tvFreeCoins;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: with true the inflater would return the parent instead of
    // the inflated root, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_shop, parent, false);
    // The only place parent is dereferenced, so a null parent is accepted as long as
    // attachToParent is false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShopBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the constructor and falling
    // through to the error path; because id is updated before every search, it always names the
    // view that was missing.
    missingId: {
      id = R.id.btnRemoveAds;
      // findChildViewById is generic, so the result is cast to the declared local type on
      // assignment; a view with this ID that is not a LinearLayout throws ClassCastException
      // instead of a missing-view error.
      LinearLayout btnRemoveAds = ViewBindings.findChildViewById(rootView, id);
      if (btnRemoveAds == null) {
        break missingId;
      }

      // Example: if buy_199 is absent, id already holds R.id.buy_199, the break happens here, and
      // none of the later lookups run.
      id = R.id.buy_199;
      Button buy199 = ViewBindings.findChildViewById(rootView, id);
      if (buy199 == null) {
        break missingId;
      }

      id = R.id.buy_349;
      Button buy349 = ViewBindings.findChildViewById(rootView, id);
      if (buy349 == null) {
        break missingId;
      }

      id = R.id.buy_9;
      Button buy9 = ViewBindings.findChildViewById(rootView, id);
      if (buy9 == null) {
        break missingId;
      }

      id = R.id.buy_99;
      Button buy99 = ViewBindings.findChildViewById(rootView, id);
      if (buy99 == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.coin10000;
      TextView coin10000 = ViewBindings.findChildViewById(rootView, id);
      if (coin10000 == null) {
        break missingId;
      }

      id = R.id.coin2000;
      TextView coin2000 = ViewBindings.findChildViewById(rootView, id);
      if (coin2000 == null) {
        break missingId;
      }

      id = R.id.coin500;
      TextView coin500 = ViewBindings.findChildViewById(rootView, id);
      if (coin500 == null) {
        break missingId;
      }

      id = R.id.coin5000;
      TextView coin5000 = ViewBindings.findChildViewById(rootView, id);
      if (coin5000 == null) {
        break missingId;
      }

      id = R.id.coins1;
      TextView coins1 = ViewBindings.findChildViewById(rootView, id);
      if (coins1 == null) {
        break missingId;
      }

      id = R.id.coins2;
      TextView coins2 = ViewBindings.findChildViewById(rootView, id);
      if (coins2 == null) {
        break missingId;
      }

      id = R.id.coins3;
      TextView coins3 = ViewBindings.findChildViewById(rootView, id);
      if (coins3 == null) {
        break missingId;
      }

      id = R.id.coins4;
      TextView coins4 = ViewBindings.findChildViewById(rootView, id);
      if (coins4 == null) {
        break missingId;
      }

      id = R.id.freeCoins;
      LinearLayout freeCoins = ViewBindings.findChildViewById(rootView, id);
      if (freeCoins == null) {
        break missingId;
      }

      id = R.id.tv_adfree;
      TextView tvAdfree = ViewBindings.findChildViewById(rootView, id);
      if (tvAdfree == null) {
        break missingId;
      }

      id = R.id.tv_free_coins;
      TextView tvFreeCoins = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeCoins == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups succeed; the cast throws ClassCastException if
      // the root passed to bind is not a RelativeLayout.
      return new ActivityShopBinding((RelativeLayout) rootView, btnRemoveAds, buy199, buy349, buy9,
          buy99, close, coin10000, coin2000, coin500, coin5000, coins1, coins2, coins3, coins4,
          freeCoins, tvAdfree, tvFreeCoins);
    }
    // Converts the numeric ID into its resource name, in package:type/entry form, so the message
    // says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing with an exception instead of returning null guarantees that callers of bind and of
    // both inflate methods never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

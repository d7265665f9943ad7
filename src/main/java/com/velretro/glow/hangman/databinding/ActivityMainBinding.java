/*
 * Binds the activity_main layout to sixteen typed, non-null view fields so that callers can reach
 * each view directly. The inflate overloads inflate the layout with attachToRoot false, attach the
 * root to a parent only on request, and then call bind. bind looks up every required id under the
 * root, in the same order as the fields, and stops at the first one it cannot find, throwing an
 * exception that names that id. When all sixteen are found, it hands them with the root to the
 * private constructor, which only stores them.
 */
package com.velretro.glow.hangman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velretro.glow.hangman.R;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * Private root, exposed only through getRoot. bind casts whatever view it was given to
   * LinearLayout to fill it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView close;

  /**
   * A TextView under id coin. It is distinct from coins below, which is an ImageView under its own
   * id, so the two must not be swapped when the layout changes.
   */
  @NonNull
  public final TextView coin;

  @NonNull
  public final ImageView coins;

  @NonNull
  public final TextView highScore;

  @NonNull
  public final ImageView leaderboard;

  @NonNull
  public final ImageView mainImg;

  @NonNull
  public final ImageView more;

  @NonNull
  public final ImageView next;

  @NonNull
  public final ImageView prev;

  @NonNull
  public final ImageView sat;

  @NonNull
  public final ImageView setting;

  @NonNull
  public final ImageView shop;

  @NonNull
  public final TextView text;

  @NonNull
  public final ImageView toefl;

  @NonNull
  public final TextView tvTap;

  @NonNull
  public final ImageView twoPlayers;

  /**
   * Private; bind is its only caller and passes views it has already checked for null, one per
   * parameter in field order.
   */
  private ActivityMainBinding(@NonNull LinearLayout rootView, @NonNull ImageView close,
      @NonNull TextView coin, @NonNull ImageView coins, @NonNull TextView highScore,
      @NonNull ImageView leaderboard, @NonNull ImageView mainImg, @NonNull ImageView more,
      @NonNull ImageView next, @NonNull ImageView prev, @NonNull ImageView sat,
      @NonNull ImageView setting, @NonNull ImageView shop, @NonNull TextView text,
      @NonNull ImageView toefl, @NonNull TextView tvTap, @NonNull ImageView twoPlayers) {
    this.rootView = rootView;
    this.close = close;
    this.coin = coin;
    this.coins = coins;
    this.highScore = highScore;
    this.leaderboard = leaderboard;
    this.mainImg = mainImg;
    this.more = more;
    this.next = next;
    this.prev = prev;
    this.sat = sat;
    this.setting = setting;
    this.shop = shop;
    this.text = text;
    this.toefl = toefl;
    this.tvTap = tvTap;
    this.twoPlayers = twoPlayers;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root that bind received, not a copy or a parent.
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so that the root of activity_main is returned rather than the
    // parent. The parent, if any, only provides layout params here.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // The parent must be non-null whenever attachToParent is true, because addView is then called
    // on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run close, coin, coins, high_score and onward to two_players. If both high_score and
    // tv_tap are absent, the exception names high_score, since the block exits before tv_tap is
    // reached.
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.coin;
      TextView coin = ViewBindings.findChildViewById(rootView, id);
      if (coin == null) {
        break missingId;
      }

      id = R.id.coins;
      ImageView coins = ViewBindings.findChildViewById(rootView, id);
      if (coins == null) {
        break missingId;
      }

      id = R.id.high_score;
      TextView highScore = ViewBindings.findChildViewById(rootView, id);
      if (highScore == null) {
        break missingId;
      }

      id = R.id.leaderboard;
      ImageView leaderboard = ViewBindings.findChildViewById(rootView, id);
      if (leaderboard == null) {
        break missingId;
      }

      id = R.id.main_img;
      ImageView mainImg = ViewBindings.findChildViewById(rootView, id);
      if (mainImg == null) {
        break missingId;
      }

      id = R.id.more;
      ImageView more = ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      id = R.id.next;
      ImageView next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.prev;
      ImageView prev = ViewBindings.findChildViewById(rootView, id);
      if (prev == null) {
        break missingId;
      }

      id = R.id.sat;
      ImageView sat = ViewBindings.findChildViewById(rootView, id);
      if (sat == null) {
        break missingId;
      }

      id = R.id.setting;
      ImageView setting = ViewBindings.findChildViewById(rootView, id);
      if (setting == null) {
        break missingId;
      }

      id = R.id.shop;
      ImageView shop = ViewBindings.findChildViewById(rootView, id);
      if (shop == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.toefl;
      ImageView toefl = ViewBindings.findChildViewById(rootView, id);
      if (toefl == null) {
        break missingId;
      }

      id = R.id.tv_tap;
      TextView tvTap = ViewBindings.findChildViewById(rootView, id);
      if (tvTap == null) {
        break missingId;
      }

      id = R.id.two_players;
      ImageView twoPlayers = ViewBindings.findChildViewById(rootView, id);
      if (twoPlayers == null) {
        break missingId;
      }

      // Reached only when all sixteen views were found. The root must be a LinearLayout, or this
      // cast throws ClassCastException.
      return new ActivityMainBinding((LinearLayout) rootView, close, coin, coins, highScore,
          leaderboard, mainImg, more, next, prev, sat, setting, shop, text, toefl, tvTap,
          twoPlayers);
    }
    // Resolves the failing int id to its package:id/entry name so the message is readable, for
    // example one ending in id/tv_tap.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is named, so fixing it may reveal the next one on the following
    // run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

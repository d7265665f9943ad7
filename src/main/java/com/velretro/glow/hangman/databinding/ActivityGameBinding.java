/*
 * Gives typed, non-null access to the thirteen required views of the activity_game layout. Both
 * inflate overloads inflate that layout and hand its root to bind, and bind can also be called on
 * a root inflated elsewhere. bind resolves each id under the root in a fixed order and stops at
 * the first miss, throwing with that id's name. Otherwise it passes all thirteen views and the
 * root to the private constructor. The instance holds no other state, and its final fields do not
 * change after construction.
 */
package com.velretro.glow.hangman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velretro.glow.hangman.R;

public final class ActivityGameBinding implements ViewBinding {
  /**
   * Kept private. getRoot is the only way out and returns the same view that was passed to bind,
   * typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout adViewTop;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView bodyParts;

  @NonNull
  public final TextView coin;

  @NonNull
  public final LinearLayout coinSpend;

  @NonNull
  public final ImageView freeCoins;

  @NonNull
  public final ImageView hundredCoins;

  @NonNull
  public final LinearLayout key;

  @NonNull
  public final GridView letters;

  @NonNull
  public final TextView level;

  @NonNull
  public final TextView scrShw;

  @NonNull
  public final ImageView tenCoins;

  @NonNull
  public final LinearLayout word;

  /**
   * Only bind calls this, after all thirteen lookups have returned non-null views, so every public
   * field is set.
   */
  private ActivityGameBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout adViewTop,
      @NonNull ImageView back, @NonNull ImageView bodyParts, @NonNull TextView coin,
      @NonNull LinearLayout coinSpend, @NonNull ImageView freeCoins,
      @NonNull ImageView hundredCoins, @NonNull LinearLayout key, @NonNull GridView letters,
      @NonNull TextView level, @NonNull TextView scrShw, @NonNull ImageView tenCoins,
      @NonNull LinearLayout word) {
    this.rootView = rootView;
    this.adViewTop = adViewTop;
    this.back = back;
    this.bodyParts = bodyParts;
    this.coin = coin;
    this.coinSpend = coinSpend;
    this.freeCoins = freeCoins;
    this.hundredCoins = hundredCoins;
    this.key = key;
    this.letters = letters;
    this.level = level;
    this.scrShw = scrShw;
    this.tenCoins = tenCoins;
    this.word = word;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGameBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for an inflate with no parent: no container supplies layout params and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attachToRoot keeps the returned view as the layout root. With true,
    // inflate would return the parent instead, and bind would search the wrong view. The parent,
    // when given, still supplies the root's layout params.
    View root = inflater.inflate(R.layout.activity_game, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is called on it
    // with no null check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGameBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Ids are tried in the order adViewTop, back, bodyParts, coin, coin_spend and so on down to
    // word. A layout missing both coin and level reports coin, because the block exits before
    // level is searched.
    missingId: {
      id = R.id.adViewTop;
      FrameLayout adViewTop = ViewBindings.findChildViewById(rootView, id);
      if (adViewTop == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.bodyParts;
      ImageView bodyParts = ViewBindings.findChildViewById(rootView, id);
      if (bodyParts == null) {
        break missingId;
      }

      id = R.id.coin;
      TextView coin = ViewBindings.findChildViewById(rootView, id);
      if (coin == null) {
        break missingId;
      }

      id = R.id.coin_spend;
      LinearLayout coinSpend = ViewBindings.findChildViewById(rootView, id);
      if (coinSpend == null) {
        break missingId;
      }

      id = R.id.freeCoins;
      ImageView freeCoins = ViewBindings.findChildViewById(rootView, id);
      if (freeCoins == null) {
        break missingId;
      }

      id = R.id.hundred_coins;
      ImageView hundredCoins = ViewBindings.findChildViewById(rootView, id);
      if (hundredCoins == null) {
        break missingId;
      }

      id = R.id.key;
      LinearLayout key = ViewBindings.findChildViewById(rootView, id);
      if (key == null) {
        break missingId;
      }

      id = R.id.letters;
      GridView letters = ViewBindings.findChildViewById(rootView, id);
      if (letters == null) {
        break missingId;
      }

      id = R.id.level;
      TextView level = ViewBindings.findChildViewById(rootView, id);
      if (level == null) {
        break missingId;
      }

      id = R.id.scr_shw;
      TextView scrShw = ViewBindings.findChildViewById(rootView, id);
      if (scrShw == null) {
        break missingId;
      }

      id = R.id.ten_coins;
      ImageView tenCoins = ViewBindings.findChildViewById(rootView, id);
      if (tenCoins == null) {
        break missingId;
      }

      id = R.id.word;
      LinearLayout word = ViewBindings.findChildViewById(rootView, id);
      if (word == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout and throws ClassCastException if it is
      // not.
      return new ActivityGameBinding((LinearLayout) rootView, adViewTop, back, bodyParts, coin,
          coinSpend, freeCoins, hundredCoins, key, letters, level, scrShw, tenCoins, word);
    }
    // getResourceName maps the int id to a readable package:id/entry name, for example one ending
    // in id/scr_shw when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // No instance exists in this case; the caller gets the exception instead of a binding with a
    // null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

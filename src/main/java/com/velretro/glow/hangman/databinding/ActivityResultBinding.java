/*
 * Wraps the activity_result layout in an object whose seventeen final fields point at its required
 * views. Either inflate overload inflates the layout, optionally adds the root to a parent, and
 * passes the root to bind, which can also be used on a root already inflated. bind searches for
 * each id in a fixed order. On the first missing view it throws, naming that view, so no instance
 * ever exists with a null field. Once built, the binding only stores the views it was given.
 */
package com.velretro.glow.hangman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velretro.glow.hangman.R;

public final class ActivityResultBinding implements ViewBinding {
  /**
   * Private root; bind stores whatever view it was passed here after a cast to LinearLayout, and
   * getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView coin;

  @NonNull
  public final TextView coinShow;

  @NonNull
  public final ImageView crown;

  @NonNull
  public final ImageView facebook;

  @NonNull
  public final TextView highScore;

  @NonNull
  public final TextView highScoreShow;

  /**
   * A FrameLayout here, while several other fields are TextView or ImageView. bind looks it up
   * with that type, so its declared type must match the view under id leaderboard.
   */
  @NonNull
  public final FrameLayout leaderboard;

  @NonNull
  public final TextView moreCoin;

  @NonNull
  public final LinearLayout nextBtn;

  @NonNull
  public final ImageView rate;

  @NonNull
  public final TextView rightWord;

  /**
   * score and score_show are two separate TextViews under different ids, as are high_score and
   * high_score_show, and coin and coin_show.
   */
  @NonNull
  public final TextView score;

  @NonNull
  public final TextView scoreShow;

  @NonNull
  public final ImageView share;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final LinearLayout watch;

  @NonNull
  public final TextView word;

  /**
   * Private, so bind is the only way to construct an instance, and it passes seventeen views it
   * has already found non-null.
   */
  private ActivityResultBinding(@NonNull LinearLayout rootView, @NonNull TextView coin,
      @NonNull TextView coinShow, @NonNull ImageView crown, @NonNull ImageView facebook,
      @NonNull TextView highScore, @NonNull TextView highScoreShow,
      @NonNull FrameLayout leaderboard, @NonNull TextView moreCoin, @NonNull LinearLayout nextBtn,
      @NonNull ImageView rate, @NonNull TextView rightWord, @NonNull TextView score,
      @NonNull TextView scoreShow, @NonNull ImageView share, @NonNull TextView tvNext,
      @NonNull LinearLayout watch, @NonNull TextView word) {
    this.rootView = rootView;
    this.coin = coin;
    this.coinShow = coinShow;
    this.crown = crown;
    this.facebook = facebook;
    this.highScore = highScore;
    this.highScoreShow = highScoreShow;
    this.leaderboard = leaderboard;
    this.moreCoin = moreCoin;
    this.nextBtn = nextBtn;
    this.rate = rate;
    this.rightWord = rightWord;
    this.score = score;
    this.scoreShow = scoreShow;
    this.share = share;
    this.tvNext = tvNext;
    this.watch = watch;
    this.word = word;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResultBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the layout root comes back instead of the parent, and bind
    // then searches under the correct view. A non-null parent still supplies the root's layout
    // params.
    View root = inflater.inflate(R.layout.activity_result, parent, false);
    // addView is called on parent without a null check, so a true attachToParent requires a
    // non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResultBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The search order is coin, coin_show, crown and onward through watch and word. With coin_show
    // and right_word both absent, coin_show is reported, because the block exits before right_word
    // is searched.
    missingId: {
      id = R.id.coin;
      TextView coin = ViewBindings.findChildViewById(rootView, id);
      if (coin == null) {
        break missingId;
      }

      id = R.id.coin_show;
      TextView coinShow = ViewBindings.findChildViewById(rootView, id);
      if (coinShow == null) {
        break missingId;
      }

      id = R.id.crown;
      ImageView crown = ViewBindings.findChildViewById(rootView, id);
      if (crown == null) {
        break missingId;
      }

      id = R.id.facebook;
      ImageView facebook = ViewBindings.findChildViewById(rootView, id);
      if (facebook == null) {
        break missingId;
      }

      id = R.id.high_score;
      TextView highScore = ViewBindings.findChildViewById(rootView, id);
      if (highScore == null) {
        break missingId;
      }

      id = R.id.high_score_show;
      TextView highScoreShow = ViewBindings.findChildViewById(rootView, id);
      if (highScoreShow == null) {
        break missingId;
      }

      id = R.id.leaderboard;
      FrameLayout leaderboard = ViewBindings.findChildViewById(rootView, id);
      if (leaderboard == null) {
        break missingId;
      }

      id = R.id.more_coin;
      TextView moreCoin = ViewBindings.findChildViewById(rootView, id);
      if (moreCoin == null) {
        break missingId;
      }

      id = R.id.next_btn;
      LinearLayout nextBtn = ViewBindings.findChildViewById(rootView, id);
      if (nextBtn == null) {
        break missingId;
      }

      id = R.id.rate;
      ImageView rate = ViewBindings.findChildViewById(rootView, id);
      if (rate == null) {
        break missingId;
      }

      id = R.id.right_word;
      TextView rightWord = ViewBindings.findChildViewById(rootView, id);
      if (rightWord == null) {
        break missingId;
      }

      id = R.id.score;
      TextView score = ViewBindings.findChildViewById(rootView, id);
      if (score == null) {
        break missingId;
      }

      id = R.id.score_show;
      TextView scoreShow = ViewBindings.findChildViewById(rootView, id);
      if (scoreShow == null) {
        break missingId;
      }

      id = R.id.share;
      ImageView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.watch;
      LinearLayout watch = ViewBindings.findChildViewById(rootView, id);
      if (watch == null) {
        break missingId;
      }

      id = R.id.word;
      TextView word = ViewBindings.findChildViewById(rootView, id);
      if (word == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups succeed. If the root is not a LinearLayout, this
      // cast throws ClassCastException.
      return new ActivityResultBinding((LinearLayout) rootView, coin, coinShow, crown, facebook,
          highScore, highScoreShow, leaderboard, moreCoin, nextBtn, rate, rightWord, score,
          scoreShow, share, tvNext, watch, word);
    }
    // Converts the failing int id into its package:id/entry resource name, for example one ending
    // in id/next_btn, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is reported, so a layout lacking several views fails on them one
    // at a time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the views of the activity_exam_result layout. inflate builds the tree from that layout and
 * passes its root to bind, which finds nineteen required children and stores them with the root
 * LinearLayout. Besides text and image views, three children are typed as layouts: a FrameLayout
 * and two LinearLayouts. A missing child makes bind throw instead of returning a partial binding.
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

public final class ActivityExamResultBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view handed to bind, cast to LinearLayout.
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
  public final TextView def;

  @NonNull
  public final TextView defShw;

  @NonNull
  public final ImageView facebook;

  @NonNull
  public final TextView highScore;

  @NonNull
  public final TextView highScoreShow;

  @NonNull
  public final FrameLayout leaderboard;

  @NonNull
  public final TextView moreCoin;

  /**
   * Typed LinearLayout, so the view with id next_btn must be a LinearLayout or a subclass; a view
   * of another type there would make bind throw ClassCastException.
   */
  @NonNull
  public final LinearLayout nextBtn;

  @NonNull
  public final ImageView rate;

  @NonNull
  public final TextView rightWord;

  @NonNull
  public final TextView score;

  @NonNull
  public final TextView scoreShow;

  @NonNull
  public final ImageView share;

  @NonNull
  public final TextView txtNext;

  @NonNull
  public final LinearLayout watch;

  @NonNull
  public final TextView word;

  /**
   * Private, so instances come only from bind once all 19 lookups succeed. Parameter order must
   * match the call in bind; with so many TextView parameters, a swapped pair would still compile.
   */
  private ActivityExamResultBinding(@NonNull LinearLayout rootView, @NonNull TextView coin,
      @NonNull TextView coinShow, @NonNull ImageView crown, @NonNull TextView def,
      @NonNull TextView defShw, @NonNull ImageView facebook, @NonNull TextView highScore,
      @NonNull TextView highScoreShow, @NonNull FrameLayout leaderboard, @NonNull TextView moreCoin,
      @NonNull LinearLayout nextBtn, @NonNull ImageView rate, @NonNull TextView rightWord,
      @NonNull TextView score, @NonNull TextView scoreShow, @NonNull ImageView share,
      @NonNull TextView txtNext, @NonNull LinearLayout watch, @NonNull TextView word) {
    this.rootView = rootView;
    this.coin = coin;
    this.coinShow = coinShow;
    this.crown = crown;
    this.def = def;
    this.defShw = defShw;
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
    this.txtNext = txtNext;
    this.watch = watch;
    this.word = word;
  }

  /**
   * Returns the stored root, the same view that was passed to bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and without attaching.
   */
  @NonNull
  public static ActivityExamResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExamResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's attach flag is always false, so parent only supplies layout parameters.
    // Attaching is done by hand next, so attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_exam_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException when a required child is absent, and ClassCastException when the
   * root or a child has a different view type.
   */
  @NonNull
  public static ActivityExamResultBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // Each failed lookup breaks to the code after this block with id still set, so the message
    // names that view. For example, if share is absent, id holds R.id.share and the lookups for
    // txt_next, watch and word never run.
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

      id = R.id.def;
      TextView def = ViewBindings.findChildViewById(rootView, id);
      if (def == null) {
        break missingId;
      }

      id = R.id.def_shw;
      TextView defShw = ViewBindings.findChildViewById(rootView, id);
      if (defShw == null) {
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

      id = R.id.txt_next;
      TextView txtNext = ViewBindings.findChildViewById(rootView, id);
      if (txtNext == null) {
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

      // Reached only when all 19 children were found; the arguments follow constructor order.
      return new ActivityExamResultBinding((LinearLayout) rootView, coin, coinShow, crown, def,
          defShw, facebook, highScore, highScoreShow, leaderboard, moreCoin, nextBtn, rate,
          rightWord, score, scoreShow, share, txtNext, watch, word);
    }
    // getResourceName turns the numeric id into its resource name for the message. This String
    // reuses the block label's name without conflict, since labels live in their own namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

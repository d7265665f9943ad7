/*
 * Holds typed references to nineteen views of the activity_wrong_result layout, so callers can
 * reach them without repeated lookups. Both inflate methods end in bind, which resolves each child
 * id in turn, casts the root to LinearLayout and passes everything to the private constructor.
 * Every field is final and set once, and getRoot returns the same tree that was bound.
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

public final class ActivityWrongResultBinding implements ViewBinding {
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

  @NonNull
  public final FrameLayout leaderboard;

  /**
   * Found by a lookup below the root, so this is a separate view from rootView, not another name
   * for it.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final TextView moreCoin;

  @NonNull
  public final LinearLayout newgame;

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
  public final TextView tvMain;

  @NonNull
  public final TextView tvNewgame;

  @NonNull
  public final LinearLayout watch;

  @NonNull
  public final TextView word;

  /**
   * Private, so an instance can only come from bind, which has already checked that every argument
   * was found; nothing is checked here.
   */
  private ActivityWrongResultBinding(@NonNull LinearLayout rootView, @NonNull TextView coin,
      @NonNull TextView coinShow, @NonNull ImageView crown, @NonNull ImageView facebook,
      @NonNull TextView highScore, @NonNull TextView highScoreShow,
      @NonNull FrameLayout leaderboard, @NonNull LinearLayout main, @NonNull TextView moreCoin,
      @NonNull LinearLayout newgame, @NonNull ImageView rate, @NonNull TextView rightWord,
      @NonNull TextView score, @NonNull TextView scoreShow, @NonNull ImageView share,
      @NonNull TextView tvMain, @NonNull TextView tvNewgame, @NonNull LinearLayout watch,
      @NonNull TextView word) {
    this.rootView = rootView;
    this.coin = coin;
    this.coinShow = coinShow;
    this.crown = crown;
    this.facebook = facebook;
    this.highScore = highScore;
    this.highScoreShow = highScoreShow;
    this.leaderboard = leaderboard;
    this.main = main;
    this.moreCoin = moreCoin;
    this.newgame = newgame;
    this.rate = rate;
    this.rightWord = rightWord;
    this.score = score;
    this.scoreShow = scoreShow;
    this.share = share;
    this.tvMain = tvMain;
    this.tvNewgame = tvNewgame;
    this.watch = watch;
    this.word = word;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout given to bind, so the fields always refer to views inside this
    // exact tree.
    return rootView;
  }

  @NonNull
  public static ActivityWrongResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no layout parameters are built from a container and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWrongResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's layout parameters for it.
    // Attaching is refused here and done below, so the returned view is the inflated layout rather
    // than the parent.
    View root = inflater.inflate(R.layout.activity_wrong_result, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true; a null parent with true
      // reaches this call and throws.
      parent.addView(root);
    }
    // Binding runs after attaching, so if bind throws, the view has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityWrongResultBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id set for the error below.
    int id;
    // Lookups run in field order and stop at the first miss. For example, if coin exists but
    // coin_show does not, id still holds R.id.coin_show when control leaves the block, and the
    // later views are never searched.
    missingId: {
      id = R.id.coin;
      // findChildViewById searches the root's descendants and returns null when nothing matches.
      // Assigning the result to TextView casts it, so a view of another class under this id throws
      // ClassCastException instead of reaching the null check.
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

      id = R.id.main;
      LinearLayout main = ViewBindings.findChildViewById(rootView, id);
      if (main == null) {
        break missingId;
      }

      id = R.id.more_coin;
      TextView moreCoin = ViewBindings.findChildViewById(rootView, id);
      if (moreCoin == null) {
        break missingId;
      }

      id = R.id.newgame;
      LinearLayout newgame = ViewBindings.findChildViewById(rootView, id);
      if (newgame == null) {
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

      id = R.id.tv_main;
      TextView tvMain = ViewBindings.findChildViewById(rootView, id);
      if (tvMain == null) {
        break missingId;
      }

      id = R.id.tv_newgame;
      TextView tvNewgame = ViewBindings.findChildViewById(rootView, id);
      if (tvNewgame == null) {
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

      // The root is cast to LinearLayout here, so a root of any other class throws
      // ClassCastException even after all nineteen lookups have succeeded.
      return new ActivityWrongResultBinding((LinearLayout) rootView, coin, coinShow, crown,
          facebook, highScore, highScoreShow, leaderboard, main, moreCoin, newgame, rate, rightWord,
          score, scoreShow, share, tvMain, tvNewgame, watch, word);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // names the absent layout id.
    String missingId = rootView.getResources().getResourceName(id);
    // Because of this throw, bind either returns an object with every field set or fails; it never
    // returns one with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

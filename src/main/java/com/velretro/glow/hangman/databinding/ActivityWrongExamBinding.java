/*
 * Gives direct, typed access to the views of the activity_wrong_exam layout. inflate builds the
 * view tree from that layout, adds it to a parent when asked, and then delegates to bind. bind
 * fetches each required view by id and throws with the name of the first id it cannot find;
 * otherwise it constructs the binding with all of them. Fields are final and assigned once in the
 * constructor.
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

/**
 * Created only by bind through the private constructor, so every public field of an instance
 * refers to a view that was present.
 */
public final class ActivityWrongExamBinding implements ViewBinding {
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

  /**
   * The view with id leaderboard must be a FrameLayout; a view of another type under that id makes
   * the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final FrameLayout leaderboard;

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
   * Copies references only; the null checks happen in bind before this is reached.
   */
  private ActivityWrongExamBinding(@NonNull LinearLayout rootView, @NonNull TextView coin,
      @NonNull TextView coinShow, @NonNull ImageView crown, @NonNull TextView def,
      @NonNull TextView defShw, @NonNull ImageView facebook, @NonNull TextView highScore,
      @NonNull TextView highScoreShow, @NonNull FrameLayout leaderboard, @NonNull LinearLayout main,
      @NonNull TextView moreCoin, @NonNull LinearLayout newgame, @NonNull ImageView rate,
      @NonNull TextView rightWord, @NonNull TextView score, @NonNull TextView scoreShow,
      @NonNull ImageView share, @NonNull TextView tvMain, @NonNull TextView tvNewgame,
      @NonNull LinearLayout watch, @NonNull TextView word) {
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

  /**
   * Returns the view that bind received and cast to LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWrongExamBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument inflate with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWrongExamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value equal to the inflated root while still letting a
    // non-null parent supply layout parameters; any attachment is done on the next lines.
    View root = inflater.inflate(R.layout.activity_wrong_exam, parent, false);
    // When true, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWrongExamBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so it names the missing view when the block is left
    // early.
    int id;
    // A break from any null check jumps past the return to the throw; the lookups run in the order
    // shown, coin first and word last.
    missingId: {
      id = R.id.coin;
      TextView coin = ViewBindings.findChildViewById(rootView, id);
      if (coin == null) {
        break missingId;
      }

      // Ids with underscores, such as coin_show, are stored in camel-case fields such as coinShow.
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

      // Reached only when all lookups succeeded; the unchecked cast requires the root to be a
      // LinearLayout.
      return new ActivityWrongExamBinding((LinearLayout) rootView, coin, coinShow, crown, def,
          defShw, facebook, highScore, highScoreShow, leaderboard, main, moreCoin, newgame, rate,
          rightWord, score, scoreShow, share, tvMain, tvNewgame, watch, word);
    }
    // Converts the failing id into its resource name. For example, if coin and coin_show resolve
    // but crown does not, id equals R.id.crown and the message names crown.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing layout view is reported as a NullPointerException that names only the first absent
    // id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

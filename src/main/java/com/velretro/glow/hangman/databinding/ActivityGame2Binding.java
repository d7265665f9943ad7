/*
 * Holds typed references to the views of the activity_game2 layout, so callers can reach each view
 * without their own lookups. An instance comes from either inflate overload, which inflates the
 * layout and passes its root to bind, or from bind called directly on a root that is already
 * inflated. bind finds eleven required views by id under that root. It then either builds the
 * object or throws, naming the first id it could not find, and the final fields are set once in
 * the constructor.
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

public final class ActivityGame2Binding implements ViewBinding {
  /**
   * Root of the inflated layout. It is private and leaves only through getRoot, and bind casts it
   * to LinearLayout.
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
  public final ImageView home;

  @NonNull
  public final LinearLayout key;

  @NonNull
  public final GridView letters;

  @NonNull
  public final TextView p1Score;

  @NonNull
  public final TextView p2Score;

  @NonNull
  public final TextView playerName;

  @NonNull
  public final LinearLayout score;

  @NonNull
  public final LinearLayout word;

  /**
   * Private, so every instance comes from bind, which has already checked each view argument for
   * null.
   */
  private ActivityGame2Binding(@NonNull LinearLayout rootView, @NonNull FrameLayout adViewTop,
      @NonNull ImageView back, @NonNull ImageView bodyParts, @NonNull ImageView home,
      @NonNull LinearLayout key, @NonNull GridView letters, @NonNull TextView p1Score,
      @NonNull TextView p2Score, @NonNull TextView playerName, @NonNull LinearLayout score,
      @NonNull LinearLayout word) {
    this.rootView = rootView;
    this.adViewTop = adViewTop;
    this.back = back;
    this.bodyParts = bodyParts;
    this.home = home;
    this.key = key;
    this.letters = letters;
    this.p1Score = p1Score;
    this.p2Score = p2Score;
    this.playerName = playerName;
    this.score = score;
    this.word = word;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGame2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGame2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout root and not the parent,
    // which keeps bind searching the right view. When a parent is given, it still supplies the
    // root's layout params.
    View root = inflater.inflate(R.layout.activity_game2, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGame2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each lookup sets id before searching, so after a break id still holds the one that failed.
    // For example, if back is absent the block exits there and bodyParts and the later views are
    // never searched.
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

      id = R.id.home;
      ImageView home = ViewBindings.findChildViewById(rootView, id);
      if (home == null) {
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

      id = R.id.p1_score;
      TextView p1Score = ViewBindings.findChildViewById(rootView, id);
      if (p1Score == null) {
        break missingId;
      }

      id = R.id.p2_score;
      TextView p2Score = ViewBindings.findChildViewById(rootView, id);
      if (p2Score == null) {
        break missingId;
      }

      id = R.id.player_name;
      TextView playerName = ViewBindings.findChildViewById(rootView, id);
      if (playerName == null) {
        break missingId;
      }

      id = R.id.score;
      LinearLayout score = ViewBindings.findChildViewById(rootView, id);
      if (score == null) {
        break missingId;
      }

      id = R.id.word;
      LinearLayout word = ViewBindings.findChildViewById(rootView, id);
      if (word == null) {
        break missingId;
      }

      // Reached only when all eleven lookups found a view. The cast throws ClassCastException if
      // the root is not a LinearLayout.
      return new ActivityGame2Binding((LinearLayout) rootView, adViewTop, back, bodyParts, home,
          key, letters, p1Score, p2Score, playerName, score, word);
    }
    // Turns the int id into its full resource name in package:id/entry form, so the message names,
    // say, id/back instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is reported even when several are absent, and no binding with a
    // null field is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

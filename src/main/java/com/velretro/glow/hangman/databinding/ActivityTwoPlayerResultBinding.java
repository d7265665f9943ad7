/*
 * Gives typed, direct access to the views of the activity_two_player_result layout, whose root is
 * a LinearLayout. The two inflate methods build the view tree and then pass it to bind, and bind
 * can also wrap a root that was inflated elsewhere. bind looks up each of the fourteen child views
 * by ID in a fixed order and creates the object only after every lookup has succeeded. The first
 * missing view stops the process with an exception that names it, so a returned binding never
 * holds a null field.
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

public final class ActivityTwoPlayerResultBinding implements ViewBinding {
  /**
   * Private and available only through getRoot, the single accessor required by ViewBinding.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout dialogue1;

  @NonNull
  public final ImageView facebook;

  /**
   * home and ok are declared as LinearLayout, so the views with those IDs must be LinearLayouts or
   * the lookups in bind fail on their casts.
   */
  @NonNull
  public final LinearLayout home;

  @NonNull
  public final LinearLayout ok;

  @NonNull
  public final TextView p1;

  @NonNull
  public final TextView p2;

  @NonNull
  public final ImageView rate;

  @NonNull
  public final TextView sc;

  @NonNull
  public final ImageView share;

  @NonNull
  public final LinearLayout topL1;

  @NonNull
  public final TextView txtMain;

  @NonNull
  public final TextView txtNext;

  @NonNull
  public final TextView win;

  @NonNull
  public final TextView word;

  /**
   * Private, so instances come only from bind after it has checked every argument; the body only
   * copies references into fields.
   */
  private ActivityTwoPlayerResultBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout dialogue1, @NonNull ImageView facebook, @NonNull LinearLayout home,
      @NonNull LinearLayout ok, @NonNull TextView p1, @NonNull TextView p2, @NonNull ImageView rate,
      @NonNull TextView sc, @NonNull ImageView share, @NonNull LinearLayout topL1,
      @NonNull TextView txtMain, @NonNull TextView txtNext, @NonNull TextView win,
      @NonNull TextView word) {
    this.rootView = rootView;
    this.dialogue1 = dialogue1;
    this.facebook = facebook;
    this.home = home;
    this.ok = ok;
    this.p1 = p1;
    this.p2 = p2;
    this.rate = rate;
    this.sc = sc;
    this.share = share;
    this.topL1 = topL1;
    this.txtMain = txtMain;
    this.txtNext = txtNext;
    this.win = win;
    this.word = word;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTwoPlayerResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTwoPlayerResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, because with true the inflater returns the parent rather than
    // the new root and bind would search the wrong view; parent, if given, still supplies layout
    // params.
    View root = inflater.inflate(R.layout.activity_two_player_result, parent, false);
    // parent is dereferenced only here, so null is a valid parent whenever attachToParent is
    // false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTwoPlayerResultBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Any failed lookup breaks out of this labeled block past the constructor to the error code;
    // id is assigned before each search, so it always holds the missing view's ID.
    missingId: {
      id = R.id.dialogue1;
      LinearLayout dialogue1 = ViewBindings.findChildViewById(rootView, id);
      if (dialogue1 == null) {
        break missingId;
      }

      id = R.id.facebook;
      ImageView facebook = ViewBindings.findChildViewById(rootView, id);
      if (facebook == null) {
        break missingId;
      }

      // Example: if dialogue1 and facebook are found but home is not, the break happens here with
      // id equal to R.id.home, and p1 through word are never searched.
      id = R.id.home;
      LinearLayout home = ViewBindings.findChildViewById(rootView, id);
      if (home == null) {
        break missingId;
      }

      id = R.id.ok;
      LinearLayout ok = ViewBindings.findChildViewById(rootView, id);
      if (ok == null) {
        break missingId;
      }

      id = R.id.p1;
      TextView p1 = ViewBindings.findChildViewById(rootView, id);
      if (p1 == null) {
        break missingId;
      }

      id = R.id.p2;
      TextView p2 = ViewBindings.findChildViewById(rootView, id);
      if (p2 == null) {
        break missingId;
      }

      id = R.id.rate;
      ImageView rate = ViewBindings.findChildViewById(rootView, id);
      if (rate == null) {
        break missingId;
      }

      id = R.id.sc;
      TextView sc = ViewBindings.findChildViewById(rootView, id);
      if (sc == null) {
        break missingId;
      }

      id = R.id.share;
      ImageView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.top_l1;
      LinearLayout topL1 = ViewBindings.findChildViewById(rootView, id);
      if (topL1 == null) {
        break missingId;
      }

      id = R.id.txt_main;
      TextView txtMain = ViewBindings.findChildViewById(rootView, id);
      if (txtMain == null) {
        break missingId;
      }

      id = R.id.txt_next;
      TextView txtNext = ViewBindings.findChildViewById(rootView, id);
      if (txtNext == null) {
        break missingId;
      }

      id = R.id.win;
      TextView win = ViewBindings.findChildViewById(rootView, id);
      if (win == null) {
        break missingId;
      }

      id = R.id.word;
      TextView word = ViewBindings.findChildViewById(rootView, id);
      if (word == null) {
        break missingId;
      }

      // Only reached when all fourteen lookups succeed; the cast throws ClassCastException if the
      // root passed to bind is not a LinearLayout.
      return new ActivityTwoPlayerResultBinding((LinearLayout) rootView, dialogue1, facebook, home,
          ok, p1, p2, rate, sc, share, topL1, txtMain, txtNext, win, word);
    }
    // Maps the numeric ID to its package:type/entry resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null ensures bind and both inflate methods never hand out a
    // partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

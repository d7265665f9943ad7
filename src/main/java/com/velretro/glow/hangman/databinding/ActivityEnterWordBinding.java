/*
 * Wraps the views of the activity_enter_word layout. inflate builds the tree and hands it to bind,
 * which looks up thirty-six required children under the root, one per field, and passes them with
 * the root to the private constructor. The fields are public and final, so callers read buttons,
 * image views and text views straight from the instance instead of searching the tree again. Any
 * absent child stops construction with a NullPointerException naming the first missing id in
 * lookup order.
 */
package com.velretro.glow.hangman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velretro.glow.hangman.R;

/**
 * The fields, the constructor parameters and the lookups in bind all follow the same alphabetical
 * order of field names. Adding a child means adding a field, a parameter and a lookup step in
 * matching positions.
 */
public final class ActivityEnterWordBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view handed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button a;

  @NonNull
  public final Button b;

  @NonNull
  public final ImageView back;

  @NonNull
  public final Button c;

  @NonNull
  public final ImageView caps;

  @NonNull
  public final ImageView clear;

  @NonNull
  public final Button d;

  @NonNull
  public final Button e;

  @NonNull
  public final TextView enter;

  @NonNull
  public final TextView enterWord;

  @NonNull
  public final TextView error;

  @NonNull
  public final Button f;

  @NonNull
  public final Button g;

  @NonNull
  public final Button h;

  @NonNull
  public final Button i;

  @NonNull
  public final Button j;

  @NonNull
  public final Button k;

  @NonNull
  public final Button l;

  @NonNull
  public final Button m;

  @NonNull
  public final Button n;

  @NonNull
  public final ImageView next;

  @NonNull
  public final Button o;

  @NonNull
  public final Button p;

  @NonNull
  public final TextView playerOne;

  @NonNull
  public final TextView playerTwo;

  @NonNull
  public final Button q;

  @NonNull
  public final Button r;

  @NonNull
  public final Button s;

  @NonNull
  public final Button space;

  @NonNull
  public final Button t;

  @NonNull
  public final Button u;

  @NonNull
  public final Button v;

  @NonNull
  public final Button w;

  @NonNull
  public final Button x;

  @NonNull
  public final Button y;

  @NonNull
  public final Button z;

  /**
   * Private: only bind calls it, after each lookup succeeded, so every argument is non-null. The
   * argument order in bind's call must match this parameter order, because many parameters share
   * the Button type and a swapped pair would compile but put views into the wrong fields.
   */
  private ActivityEnterWordBinding(@NonNull LinearLayout rootView, @NonNull Button a,
      @NonNull Button b, @NonNull ImageView back, @NonNull Button c, @NonNull ImageView caps,
      @NonNull ImageView clear, @NonNull Button d, @NonNull Button e, @NonNull TextView enter,
      @NonNull TextView enterWord, @NonNull TextView error, @NonNull Button f, @NonNull Button g,
      @NonNull Button h, @NonNull Button i, @NonNull Button j, @NonNull Button k, @NonNull Button l,
      @NonNull Button m, @NonNull Button n, @NonNull ImageView next, @NonNull Button o,
      @NonNull Button p, @NonNull TextView playerOne, @NonNull TextView playerTwo, @NonNull Button q,
      @NonNull Button r, @NonNull Button s, @NonNull Button space, @NonNull Button t,
      @NonNull Button u, @NonNull Button v, @NonNull Button w, @NonNull Button x, @NonNull Button y,
      @NonNull Button z) {
    this.rootView = rootView;
    this.a = a;
    this.b = b;
    this.back = back;
    this.c = c;
    this.caps = caps;
    this.clear = clear;
    this.d = d;
    this.e = e;
    this.enter = enter;
    this.enterWord = enterWord;
    this.error = error;
    this.f = f;
    this.g = g;
    this.h = h;
    this.i = i;
    this.j = j;
    this.k = k;
    this.l = l;
    this.m = m;
    this.n = n;
    this.next = next;
    this.o = o;
    this.p = p;
    this.playerOne = playerOne;
    this.playerTwo = playerTwo;
    this.q = q;
    this.r = r;
    this.s = s;
    this.space = space;
    this.t = t;
    this.u = u;
    this.v = v;
    this.w = w;
    this.x = x;
    this.y = y;
    this.z = z;
  }

  /**
   * Returns the stored root, the same view that inflate created or that was passed to bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout parameters from a
   * container.
   */
  @NonNull
  public static ActivityEnterWordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEnterWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's attach flag is forced to false, so parent is used only to read layout
    // parameters; attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_enter_word, parent, false);
    // With attachToParent true, parent must be non-null, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if a child is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityEnterWordBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // A labelled block used as a jump target. Each failed lookup breaks out past the return to the
    // error code, while id keeps the value that failed. Only a full run of all 36 lookups reaches
    // the return.
    missingId: {
      // id is set before each lookup so the error path can name the view. If R.id.c and R.id.z
      // were both absent, only R.id.c would be reported, because the lookups stop at the first
      // failure.
      id = R.id.a;
      Button a = ViewBindings.findChildViewById(rootView, id);
      if (a == null) {
        break missingId;
      }

      id = R.id.b;
      Button b = ViewBindings.findChildViewById(rootView, id);
      if (b == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.c;
      Button c = ViewBindings.findChildViewById(rootView, id);
      if (c == null) {
        break missingId;
      }

      id = R.id.caps;
      ImageView caps = ViewBindings.findChildViewById(rootView, id);
      if (caps == null) {
        break missingId;
      }

      id = R.id.clear;
      ImageView clear = ViewBindings.findChildViewById(rootView, id);
      if (clear == null) {
        break missingId;
      }

      id = R.id.d;
      Button d = ViewBindings.findChildViewById(rootView, id);
      if (d == null) {
        break missingId;
      }

      id = R.id.e;
      Button e = ViewBindings.findChildViewById(rootView, id);
      if (e == null) {
        break missingId;
      }

      id = R.id.enter;
      // The generic result is cast at this assignment, so a view with this id that is not a
      // TextView throws ClassCastException here instead of being reported as missing.
      TextView enter = ViewBindings.findChildViewById(rootView, id);
      if (enter == null) {
        break missingId;
      }

      id = R.id.enter_word;
      TextView enterWord = ViewBindings.findChildViewById(rootView, id);
      if (enterWord == null) {
        break missingId;
      }

      id = R.id.error;
      TextView error = ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }

      id = R.id.f;
      Button f = ViewBindings.findChildViewById(rootView, id);
      if (f == null) {
        break missingId;
      }

      id = R.id.g;
      Button g = ViewBindings.findChildViewById(rootView, id);
      if (g == null) {
        break missingId;
      }

      id = R.id.h;
      Button h = ViewBindings.findChildViewById(rootView, id);
      if (h == null) {
        break missingId;
      }

      id = R.id.i;
      Button i = ViewBindings.findChildViewById(rootView, id);
      if (i == null) {
        break missingId;
      }

      id = R.id.j;
      Button j = ViewBindings.findChildViewById(rootView, id);
      if (j == null) {
        break missingId;
      }

      id = R.id.k;
      Button k = ViewBindings.findChildViewById(rootView, id);
      if (k == null) {
        break missingId;
      }

      id = R.id.l;
      Button l = ViewBindings.findChildViewById(rootView, id);
      if (l == null) {
        break missingId;
      }

      id = R.id.m;
      Button m = ViewBindings.findChildViewById(rootView, id);
      if (m == null) {
        break missingId;
      }

      id = R.id.n;
      Button n = ViewBindings.findChildViewById(rootView, id);
      if (n == null) {
        break missingId;
      }

      id = R.id.next;
      ImageView next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.o;
      Button o = ViewBindings.findChildViewById(rootView, id);
      if (o == null) {
        break missingId;
      }

      id = R.id.p;
      Button p = ViewBindings.findChildViewById(rootView, id);
      if (p == null) {
        break missingId;
      }

      id = R.id.player_one;
      TextView playerOne = ViewBindings.findChildViewById(rootView, id);
      if (playerOne == null) {
        break missingId;
      }

      id = R.id.player_two;
      TextView playerTwo = ViewBindings.findChildViewById(rootView, id);
      if (playerTwo == null) {
        break missingId;
      }

      id = R.id.q;
      Button q = ViewBindings.findChildViewById(rootView, id);
      if (q == null) {
        break missingId;
      }

      id = R.id.r;
      Button r = ViewBindings.findChildViewById(rootView, id);
      if (r == null) {
        break missingId;
      }

      id = R.id.s;
      Button s = ViewBindings.findChildViewById(rootView, id);
      if (s == null) {
        break missingId;
      }

      // Lookups run in field-name order, so space is checked between s and t.
      id = R.id.space;
      Button space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.t;
      Button t = ViewBindings.findChildViewById(rootView, id);
      if (t == null) {
        break missingId;
      }

      id = R.id.u;
      Button u = ViewBindings.findChildViewById(rootView, id);
      if (u == null) {
        break missingId;
      }

      id = R.id.v;
      Button v = ViewBindings.findChildViewById(rootView, id);
      if (v == null) {
        break missingId;
      }

      id = R.id.w;
      Button w = ViewBindings.findChildViewById(rootView, id);
      if (w == null) {
        break missingId;
      }

      id = R.id.x;
      Button x = ViewBindings.findChildViewById(rootView, id);
      if (x == null) {
        break missingId;
      }

      id = R.id.y;
      Button y = ViewBindings.findChildViewById(rootView, id);
      if (y == null) {
        break missingId;
      }

      id = R.id.z;
      Button z = ViewBindings.findChildViewById(rootView, id);
      if (z == null) {
        break missingId;
      }

      // Arguments are passed in constructor order. The cast throws ClassCastException when the
      // root is not a LinearLayout.
      return new ActivityEnterWordBinding((LinearLayout) rootView, a, b, back, c, caps, clear, d, e,
          enter, enterWord, error, f, g, h, i, j, k, l, m, n, next, o, p, playerOne, playerTwo, q, r,
          s, space, t, u, v, w, x, y, z);
    }
    // Reached only through a break. The String named missingId does not clash with the block
    // label, since Java keeps labels in a separate namespace. getResourceName gives the failed
    // id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // bind throws instead of returning null, so callers of bind and inflate get either a complete
    // binding or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to every required view of the activity_two_players layout, so callers can
 * reach them without repeated lookups. Callers get an instance from inflate or from bind. inflate
 * builds the layout, optionally adds it to a parent and hands the result to bind; bind can also be
 * called on a view tree that is already inflated. bind looks up each view by id, stops at the
 * first one that is absent and reports it by resource name, and otherwise passes all of them to
 * the private constructor. Every field is final and set once.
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
 * Instances come only from bind, because the constructor is private, so every field of an existing
 * object refers to a view that was found.
 */
public final class ActivityTwoPlayersBinding implements ViewBinding {
  /**
   * The top-level view of the layout; bind casts the view it was given to LinearLayout, so this is
   * that same object.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Button found under R.id.a; like the other Button fields, it is assigned only in the
   * constructor.
   */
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
  public final Button o;

  @NonNull
  public final Button p;

  /**
   * Found under R.id.pl1 and typed LinearLayout, so the view with that id must be a LinearLayout
   * or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout pl1;

  @NonNull
  public final LinearLayout pl2;

  @NonNull
  public final ImageView play;

  @NonNull
  public final TextView pn1;

  @NonNull
  public final TextView pn2;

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
   * Stores each argument as given and performs no checks of its own, relying on bind having
   * rejected any lookup that returned null.
   */
  private ActivityTwoPlayersBinding(@NonNull LinearLayout rootView, @NonNull Button a,
      @NonNull Button b, @NonNull ImageView back, @NonNull Button c, @NonNull ImageView caps,
      @NonNull ImageView clear, @NonNull Button d, @NonNull Button e, @NonNull TextView error,
      @NonNull Button f, @NonNull Button g, @NonNull Button h, @NonNull Button i, @NonNull Button j,
      @NonNull Button k, @NonNull Button l, @NonNull Button m, @NonNull Button n, @NonNull Button o,
      @NonNull Button p, @NonNull LinearLayout pl1, @NonNull LinearLayout pl2,
      @NonNull ImageView play, @NonNull TextView pn1, @NonNull TextView pn2, @NonNull Button q,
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
    this.o = o;
    this.p = p;
    this.pl1 = pl1;
    this.pl2 = pl2;
    this.play = play;
    this.pn1 = pn1;
    this.pn2 = pn2;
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
   * Returns the view this binding was bound to, which is also the view inflate adds to a parent
   * when asked.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTwoPlayersBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no layout parameters from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTwoPlayersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given. The parent still supplies
    // layout parameters, and the call returns the inflated root itself rather than the parent,
    // which is the view bind needs.
    View root = inflater.inflate(R.layout.activity_two_players, parent, false);
    // The view is added to the parent only on request; a true flag with a null parent throws
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves each required child in a fixed order and stops at the first one that is missing.
   */
  @NonNull
  public static ActivityTwoPlayersBinding bind(@NonNull View rootView) {
    // Reassigned just before each lookup, so after a break it still holds the id of the view that
    // was not found.
    int id;
    // A break out of this labeled block skips the return and falls through to the error path
    // below; only a full set of successful lookups reaches the constructor call.
    missingId: {
      id = R.id.a;
      // findChildViewById returns null when no view under rootView has this id; the result is cast
      // to the declared type at this assignment.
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

      id = R.id.pl1;
      LinearLayout pl1 = ViewBindings.findChildViewById(rootView, id);
      if (pl1 == null) {
        break missingId;
      }

      id = R.id.pl2;
      LinearLayout pl2 = ViewBindings.findChildViewById(rootView, id);
      if (pl2 == null) {
        break missingId;
      }

      id = R.id.play;
      ImageView play = ViewBindings.findChildViewById(rootView, id);
      if (play == null) {
        break missingId;
      }

      id = R.id.pn1;
      TextView pn1 = ViewBindings.findChildViewById(rootView, id);
      if (pn1 == null) {
        break missingId;
      }

      id = R.id.pn2;
      TextView pn2 = ViewBindings.findChildViewById(rootView, id);
      if (pn2 == null) {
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

      // The root is cast without a check, so a root that is not a LinearLayout raises
      // ClassCastException even when every child was found.
      return new ActivityTwoPlayersBinding((LinearLayout) rootView, a, b, back, c, caps, clear, d,
          e, error, f, g, h, i, j, k, l, m, n, o, p, pl1, pl2, play, pn1, pn2, q, r, s, space, t, u,
          v, w, x, y, z);
    }
    // Turns the numeric id into its full resource name. For example, if a and b are found but back
    // is missing, id equals R.id.back and the message ends with that id's name in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is reported; once one lookup fails, the later ids are never
    // checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

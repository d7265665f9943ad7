/*
 * Binds the rate_dialog layout's three buttons to final fields under a LinearLayout root. The
 * inflate overloads build the tree and hand it to bind, which looks up each button by ID. A
 * missing one throws a NullPointerException naming it.
 */
package com.velretro.glow.hangman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velretro.glow.hangman.R;

public final class RateDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button rLater;

  @NonNull
  public final Button rNever;

  @NonNull
  public final Button rYes;

  private RateDialogBinding(@NonNull LinearLayout rootView, @NonNull Button rLater,
      @NonNull Button rNever, @NonNull Button rYes) {
    this.rootView = rootView;
    this.rLater = rLater;
    this.rNever = rNever;
    this.rYes = rYes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so bind receives the layout root itself; attaching with a null
    // parent throws NullPointerException.
    View root = inflater.inflate(R.layout.rate_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RateDialogBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the ID of the missing view.
    int id;
    missingId: {
      id = R.id.r_later;
      Button rLater = ViewBindings.findChildViewById(rootView, id);
      if (rLater == null) {
        break missingId;
      }

      id = R.id.r_never;
      Button rNever = ViewBindings.findChildViewById(rootView, id);
      if (rNever == null) {
        break missingId;
      }

      id = R.id.r_yes;
      Button rYes = ViewBindings.findChildViewById(rootView, id);
      if (rYes == null) {
        break missingId;
      }

      // Casting requires the layout's root to be a LinearLayout, otherwise ClassCastException is
      // thrown.
      return new RateDialogBinding((LinearLayout) rootView, rLater, rNever, rYes);
    }
    // Only the first missing ID in lookup order is named: if r_never and r_yes are both absent,
    // the message names r_never.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

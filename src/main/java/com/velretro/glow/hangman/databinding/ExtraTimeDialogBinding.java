/*
 * Collects the views of the extra_time_dialog layout, whose root is a ConstraintLayout, into one
 * object. bind finds six children by id and takes the root itself as bgDialog, then passes both to
 * the private constructor. As a result, bgDialog and getRoot refer to the same view.
 */
package com.velretro.glow.hangman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velretro.glow.hangman.R;

public final class ExtraTimeDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView ad;

  /**
   * The same object as rootView, not a child. A change made through either reference affects the
   * single root view.
   */
  @NonNull
  public final ConstraintLayout bgDialog;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView counter;

  @NonNull
  public final TextView lifeCount;

  /**
   * Typed as a ConstraintLayout rather than a button, so only View and ViewGroup methods are
   * available on it without a further cast.
   */
  @NonNull
  public final ConstraintLayout ok;

  @NonNull
  public final TextView txtAd;

  private ExtraTimeDialogBinding(@NonNull ConstraintLayout rootView, @NonNull TextView ad,
      @NonNull ConstraintLayout bgDialog, @NonNull ImageView close, @NonNull TextView counter,
      @NonNull TextView lifeCount, @NonNull ConstraintLayout ok, @NonNull TextView txtAd) {
    this.rootView = rootView;
    this.ad = ad;
    this.bgDialog = bgDialog;
    this.close = close;
    this.counter = counter;
    this.lifeCount = lifeCount;
    this.ok = ok;
    this.txtAd = txtAd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExtraTimeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExtraTimeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the value returned is the dialog root, which bind
    // expects.
    View root = inflater.inflate(R.layout.extra_time_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExtraTimeDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id set for the error below.
    int id;
    missingId: {
      id = R.id.ad;
      TextView ad = ViewBindings.findChildViewById(rootView, id);
      if (ad == null) {
        break missingId;
      }

      // No lookup is made here: findChildViewById only searches below the root, so the root is
      // taken directly. The cast throws ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout bgDialog = (ConstraintLayout) rootView;

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.counter;
      TextView counter = ViewBindings.findChildViewById(rootView, id);
      if (counter == null) {
        break missingId;
      }

      id = R.id.lifeCount;
      TextView lifeCount = ViewBindings.findChildViewById(rootView, id);
      if (lifeCount == null) {
        break missingId;
      }

      id = R.id.ok;
      // Assigning to ConstraintLayout casts the view that was found, so the view with this id must
      // be a ConstraintLayout or the assignment throws.
      ConstraintLayout ok = ViewBindings.findChildViewById(rootView, id);
      if (ok == null) {
        break missingId;
      }

      id = R.id.txt_ad;
      TextView txtAd = ViewBindings.findChildViewById(rootView, id);
      if (txtAd == null) {
        break missingId;
      }

      // The root is cast again here and passed twice, once as rootView and once as bgDialog.
      return new ExtraTimeDialogBinding((ConstraintLayout) rootView, ad, bgDialog, close, counter,
          lifeCount, ok, txtAd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

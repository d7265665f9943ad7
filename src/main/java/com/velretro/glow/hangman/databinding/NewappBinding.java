/*
 * Binds the newapp layout's views into final fields, so callers get the three buttons, the image,
 * the inner linear layout and the text view without repeated lookups. Either inflate overload
 * builds the view tree and passes it to bind, which finds each child by ID and then calls the
 * private constructor. A missing child stops construction with a NullPointerException naming its
 * ID, so a returned binding only holds non-null views.
 */
package com.velretro.glow.hangman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velretro.glow.hangman.R;

public final class NewappBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnNever;

  @NonNull
  public final Button btnYes;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout topL1;

  @NonNull
  public final TextView tvTrynewapp;

  /**
   * Private, so every instance comes through bind, which has already checked each argument.
   */
  private NewappBinding(@NonNull RelativeLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnNever, @NonNull Button btnYes, @NonNull ImageView imageView,
      @NonNull LinearLayout topL1, @NonNull TextView tvTrynewapp) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnNever = btnNever;
    this.btnYes = btnYes;
    this.imageView = imageView;
    this.topL1 = topL1;
    this.tvTrynewapp = tvTrynewapp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewappBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewappBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the inflated root itself for bind;
    // a given parent still supplies layout params. Asking to attach with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.newapp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewappBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the ID of the missing view.
    int id;
    missingId: {
      id = R.id.btnCancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnNever;
      Button btnNever = ViewBindings.findChildViewById(rootView, id);
      if (btnNever == null) {
        break missingId;
      }

      id = R.id.btnYes;
      Button btnYes = ViewBindings.findChildViewById(rootView, id);
      if (btnYes == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.top_l1;
      LinearLayout topL1 = ViewBindings.findChildViewById(rootView, id);
      if (topL1 == null) {
        break missingId;
      }

      id = R.id.tv_trynewapp;
      TextView tvTrynewapp = ViewBindings.findChildViewById(rootView, id);
      if (tvTrynewapp == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other type throws
      // ClassCastException here.
      return new NewappBinding((RelativeLayout) rootView, btnCancel, btnNever, btnYes, imageView,
          topL1, tvTrynewapp);
    }
    // id keeps the value set before the failed lookup: if btnYes is absent, the first two lookups
    // succeed and the message names btnYes.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

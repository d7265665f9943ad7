/*
 * Binds the purchase_reward_dialog layout's views into final fields: two images, two text views
 * and the root ConstraintLayout, which is exposed again as parent. The inflate overloads build the
 * tree and pass it to bind, which looks up each child by ID before calling the private
 * constructor. Any missing child throws a NullPointerException naming that ID instead of returning
 * a partial binding.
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

public final class PurchaseRewardDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView msg;

  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final ImageView picture;

  @NonNull
  public final TextView watchAd;

  private PurchaseRewardDialogBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView close,
      @NonNull TextView msg, @NonNull ConstraintLayout parent, @NonNull ImageView picture,
      @NonNull TextView watchAd) {
    this.rootView = rootView;
    this.close = close;
    this.msg = msg;
    this.parent = parent;
    this.picture = picture;
    this.watchAd = watchAd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PurchaseRewardDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PurchaseRewardDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so the returned view is the layout's own root. Passing
    // attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.purchase_reward_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PurchaseRewardDialogBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the ID of the missing view.
    int id;
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.msg;
      TextView msg = ViewBindings.findChildViewById(rootView, id);
      if (msg == null) {
        break missingId;
      }

      // parent is the root itself, cast rather than looked up, so this step cannot miss and parent
      // and getRoot() return the same object.
      ConstraintLayout parent = (ConstraintLayout) rootView;

      id = R.id.picture;
      ImageView picture = ViewBindings.findChildViewById(rootView, id);
      if (picture == null) {
        break missingId;
      }

      id = R.id.watch_ad;
      TextView watchAd = ViewBindings.findChildViewById(rootView, id);
      if (watchAd == null) {
        break missingId;
      }

      // Both casts require the layout's root to be a ConstraintLayout, otherwise
      // ClassCastException is thrown.
      return new PurchaseRewardDialogBinding((ConstraintLayout) rootView, close, msg, parent,
          picture, watchAd);
    }
    // The lookups run in a fixed order, so if close and picture are both missing, only close is
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

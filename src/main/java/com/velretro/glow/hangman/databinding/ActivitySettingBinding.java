/*
 * Gives typed, direct access to the views of the activity_setting layout so callers need no ID
 * lookups of their own. Both inflate methods build the view tree and then hand it to bind, and
 * bind can also be called on a root that was inflated elsewhere. bind looks up each of the twelve
 * child views by ID in a fixed order and builds the object only when every one is found, so no
 * public field is ever null. The root must be a LinearLayout, because bind casts it to that type.
 */
package com.velretro.glow.hangman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velretro.glow.hangman.R;

public final class ActivitySettingBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which is the single accessor the ViewBinding
   * interface requires.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnMoreApps;

  @NonNull
  public final ImageView btnRateUs;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView facebook;

  @NonNull
  public final ImageView next1;

  @NonNull
  public final ImageView prev1;

  @NonNull
  public final ToggleButton switchMusic;

  @NonNull
  public final ToggleButton switchSound;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView tvMusic;

  @NonNull
  public final TextView tvSound;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null
   * before this plain field copy runs.
   */
  private ActivitySettingBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnMoreApps,
      @NonNull ImageView btnRateUs, @NonNull ImageView close, @NonNull ImageView facebook,
      @NonNull ImageView next1, @NonNull ImageView prev1, @NonNull ToggleButton switchMusic,
      @NonNull ToggleButton switchSound, @NonNull TextView text1, @NonNull TextView textView,
      @NonNull TextView tvMusic, @NonNull TextView tvSound) {
    this.rootView = rootView;
    this.btnMoreApps = btnMoreApps;
    this.btnRateUs = btnRateUs;
    this.close = close;
    this.facebook = facebook;
    this.next1 = next1;
    this.prev1 = prev1;
    this.switchMusic = switchMusic;
    this.switchSound = switchSound;
    this.text1 = text1;
    this.textView = textView;
    this.tvMusic = tvMusic;
    this.tvSound = tvSound;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, because it then returns the inflated root, which
    // bind needs, instead of the parent; parent is still used, when given, to build the root's
    // layout params.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    // parent is dereferenced only on this path, so passing null is fine whenever attachToParent is
    // false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // A failed lookup breaks out of this labeled block and skips the constructor call, landing on
    // the error code below; id is set before each search, so it always holds the ID that was not
    // found.
    missingId: {
      // Example: if btnMoreApps and btnRateUs are found but close is not, id is R.id.close at the
      // break and the message names that view.
      id = R.id.btnMoreApps;
      ImageView btnMoreApps = ViewBindings.findChildViewById(rootView, id);
      if (btnMoreApps == null) {
        break missingId;
      }

      id = R.id.btnRateUs;
      ImageView btnRateUs = ViewBindings.findChildViewById(rootView, id);
      if (btnRateUs == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.facebook;
      ImageView facebook = ViewBindings.findChildViewById(rootView, id);
      if (facebook == null) {
        break missingId;
      }

      id = R.id.next1;
      ImageView next1 = ViewBindings.findChildViewById(rootView, id);
      if (next1 == null) {
        break missingId;
      }

      id = R.id.prev1;
      ImageView prev1 = ViewBindings.findChildViewById(rootView, id);
      if (prev1 == null) {
        break missingId;
      }

      id = R.id.switch_music;
      // The generic lookup result is cast to the declared local type on assignment, so a view with
      // this ID that is not a ToggleButton fails with a ClassCastException rather than a
      // missing-view error.
      ToggleButton switchMusic = ViewBindings.findChildViewById(rootView, id);
      if (switchMusic == null) {
        break missingId;
      }

      id = R.id.switch_sound;
      ToggleButton switchSound = ViewBindings.findChildViewById(rootView, id);
      if (switchSound == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.tv_music;
      TextView tvMusic = ViewBindings.findChildViewById(rootView, id);
      if (tvMusic == null) {
        break missingId;
      }

      id = R.id.tv_sound;
      TextView tvSound = ViewBindings.findChildViewById(rootView, id);
      if (tvSound == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the cast throws ClassCastException if the
      // given root is not a LinearLayout.
      return new ActivitySettingBinding((LinearLayout) rootView, btnMoreApps, btnRateUs, close,
          facebook, next1, prev1, switchMusic, switchSound, text1, textView, tvMusic, tvSound);
    }
    // Turns the integer ID into its readable resource name in package:type/entry form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means bind, and through it both inflate methods, never return a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the first_time_dialog layout, a LinearLayout root with eleven children: three check boxes,
 * a radio group, a button and six text views. Either inflate method feeds bind. bind looks the
 * children up in alphabetical id order, stops at the first one that is absent, and otherwise
 * builds an instance whose final fields hold those views for as long as the binding is kept.
 */
package com.velretro.glow.hangman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velretro.glow.hangman.R;

public final class FirstTimeDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * adult, kid and toddler are bound independently of age and of each other. This class sets no
   * checked state and no listener on any of them.
   */
  @NonNull
  public final CheckBox adult;

  /**
   * A RadioGroup, unlike the three CheckBox fields, so callers can read its selection through
   * RadioGroup methods.
   */
  @NonNull
  public final RadioGroup age;

  @NonNull
  public final TextView ageTitle;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView desc1;

  /**
   * The only Button bound from this layout; its type is enforced by the cast at its lookup in
   * bind.
   */
  @NonNull
  public final Button dialogbtnYes;

  @NonNull
  public final CheckBox kid;

  @NonNull
  public final TextView link;

  @NonNull
  public final TextView link1;

  @NonNull
  public final TextView title;

  @NonNull
  public final CheckBox toddler;

  private FirstTimeDialogBinding(@NonNull LinearLayout rootView, @NonNull CheckBox adult,
      @NonNull RadioGroup age, @NonNull TextView ageTitle, @NonNull TextView desc,
      @NonNull TextView desc1, @NonNull Button dialogbtnYes, @NonNull CheckBox kid,
      @NonNull TextView link, @NonNull TextView link1, @NonNull TextView title,
      @NonNull CheckBox toddler) {
    this.rootView = rootView;
    this.adult = adult;
    this.age = age;
    this.ageTitle = ageTitle;
    this.desc = desc;
    this.desc1 = desc1;
    this.dialogbtnYes = dialogbtnYes;
    this.kid = kid;
    this.link = link;
    this.link1 = link1;
    this.title = title;
    this.toddler = toddler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FirstTimeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FirstTimeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the returned view is the dialog's own LinearLayout even when
    // a parent is given.
    View root = inflater.inflate(R.layout.first_time_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FirstTimeDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id set for the error below.
    int id;
    // Eleven lookups follow, each ending the block on null, so the id reported in the exception is
    // the first absent one in this order.
    missingId: {
      id = R.id.adult;
      CheckBox adult = ViewBindings.findChildViewById(rootView, id);
      if (adult == null) {
        break missingId;
      }

      id = R.id.age;
      // Fetched as a RadioGroup; a different widget class under this id throws ClassCastException
      // at this assignment instead of producing null.
      RadioGroup age = ViewBindings.findChildViewById(rootView, id);
      if (age == null) {
        break missingId;
      }

      id = R.id.age_title;
      TextView ageTitle = ViewBindings.findChildViewById(rootView, id);
      if (ageTitle == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      // desc and desc1 are distinct ids looked up separately, and link and link1 are handled the
      // same way, so each pair of fields refers to two different views.
      id = R.id.desc1;
      TextView desc1 = ViewBindings.findChildViewById(rootView, id);
      if (desc1 == null) {
        break missingId;
      }

      id = R.id.dialogbtn_yes;
      Button dialogbtnYes = ViewBindings.findChildViewById(rootView, id);
      if (dialogbtnYes == null) {
        break missingId;
      }

      id = R.id.kid;
      CheckBox kid = ViewBindings.findChildViewById(rootView, id);
      if (kid == null) {
        break missingId;
      }

      id = R.id.link;
      TextView link = ViewBindings.findChildViewById(rootView, id);
      if (link == null) {
        break missingId;
      }

      id = R.id.link1;
      TextView link1 = ViewBindings.findChildViewById(rootView, id);
      if (link1 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toddler;
      CheckBox toddler = ViewBindings.findChildViewById(rootView, id);
      if (toddler == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the layout root is a LinearLayout.
      return new FirstTimeDialogBinding((LinearLayout) rootView, adult, age, ageTitle, desc, desc1,
          dialogbtnYes, kid, link, link1, title, toddler);
    }
    // Reached only through a break, with id holding the id of the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

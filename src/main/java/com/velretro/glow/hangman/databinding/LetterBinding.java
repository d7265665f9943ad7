/*
 * Wraps the letter layout, whose root is a single Button with no child views to look up, so the
 * binding is just that button.
 */
package com.velretro.glow.hangman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velretro.glow.hangman.R;

public final class LetterBinding implements ViewBinding {
  @NonNull
  private final Button rootView;

  private LetterBinding(@NonNull Button rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public Button getRoot() {
    return rootView;
  }

  @NonNull
  public static LetterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LetterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Like the other bindings, this attaches by hand rather than through the inflater, so the
    // value bound is the Button itself.
    View root = inflater.inflate(R.layout.letter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LetterBinding bind(@NonNull View rootView) {
    // With no lookups that could fail, a null root is the only case checked; the message names the
    // parameter rather than a resource id.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is not a Button.
    return new LetterBinding((Button) rootView);
  }
}

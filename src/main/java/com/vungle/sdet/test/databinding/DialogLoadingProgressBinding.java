/*
 * Holds the root FrameLayout of the dialog_loading_progress layout, which callers reach through
 * getRoot. Both inflate overloads pass the inflated view to bind. bind only checks for null and
 * casts, so a layout whose root is not a FrameLayout makes bind throw ClassCastException.
 */
package com.vungle.sdet.test.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.vungle.sdet.test.R;

public final class DialogLoadingProgressBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private DialogLoadingProgressBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoadingProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoadingProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the new root instead of parent, while a non-null
    // parent still supplies LayoutParams. Attaching is then done by hand, and that step needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_loading_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoadingProgressBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new DialogLoadingProgressBinding((FrameLayout) rootView);
  }
}

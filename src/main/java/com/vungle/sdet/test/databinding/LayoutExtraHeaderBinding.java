/*
 * Binds the extra-header row layout, holding its two EditText fields, edtKey and edtValue, under a
 * ConstraintLayout root. bind looks up both by ID and throws NullPointerException naming the first
 * one that is missing.
 */
package com.vungle.sdet.test.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vungle.sdet.test.R;

public final class LayoutExtraHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText edtKey;

  @NonNull
  public final EditText edtValue;

  /**
   * Private, so only bind creates instances, and only after both lookups succeed.
   */
  private LayoutExtraHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull EditText edtKey,
      @NonNull EditText edtValue) {
    this.rootView = rootView;
    this.edtKey = edtKey;
    this.edtValue = edtValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutExtraHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutExtraHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching is done below when asked, so bind receives
    // the row root, and a null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.layout_extra_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutExtraHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // edtKey is looked up first, so if both fields are absent, the error names edtKey. The cast
      // of rootView in the return below requires a ConstraintLayout root.
      id = R.id.edtKey;
      EditText edtKey = ViewBindings.findChildViewById(rootView, id);
      if (edtKey == null) {
        break missingId;
      }

      id = R.id.edtValue;
      EditText edtValue = ViewBindings.findChildViewById(rootView, id);
      if (edtValue == null) {
        break missingId;
      }

      return new LayoutExtraHeaderBinding((ConstraintLayout) rootView, edtKey, edtValue);
    }
    // Reached only by a break, with id holding the failed lookup's ID; getResourceName turns it
    // into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the privacy-option layout. bind looks up three Buttons and a TextView below the
 * ConstraintLayout root in order, hands them to the private constructor, and throws
 * NullPointerException naming the first missing ID. Callers reach the views through the final
 * public fields and the root through getRoot.
 */
package com.vungle.sdet.test.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vungle.sdet.test.R;

public final class LayoutPrivacyOptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnNotSet;

  @NonNull
  public final Button btnOptIn;

  @NonNull
  public final Button btnOptOut;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, with all four views already confirmed non-null.
   */
  private LayoutPrivacyOptionBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnNotSet,
      @NonNull Button btnOptIn, @NonNull Button btnOptOut, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnNotSet = btnNotSet;
    this.btnOptIn = btnOptIn;
    this.btnOptOut = btnOptOut;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPrivacyOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is not attached and receives no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPrivacyOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false in this call and done by hand below, so bind gets the layout root
    // rather than the parent; a null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.layout_privacy_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPrivacyOptionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each of the four steps sets id before searching, so a break leaves the failing ID for the
      // message. With btnOptIn absent, btnNotSet is found, the second search returns null, and the
      // error names btnOptIn.
      id = R.id.btnNotSet;
      Button btnNotSet = ViewBindings.findChildViewById(rootView, id);
      if (btnNotSet == null) {
        break missingId;
      }

      id = R.id.btnOptIn;
      Button btnOptIn = ViewBindings.findChildViewById(rootView, id);
      if (btnOptIn == null) {
        break missingId;
      }

      id = R.id.btnOptOut;
      Button btnOptOut = ViewBindings.findChildViewById(rootView, id);
      if (btnOptOut == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all four views exist. The root cast throws ClassCastException for a root
      // that is not a ConstraintLayout.
      return new LayoutPrivacyOptionBinding((ConstraintLayout) rootView, btnNotSet, btnOptIn,
          btnOptOut, tvTitle);
    }
    // getResourceName turns the numeric ID left by the break into its package:type/entry name for
    // the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

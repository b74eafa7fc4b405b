/*
 * Binds the app-bar layout. inflate loads it, and bind fetches two ImageViews and three TextViews
 * from below its ConstraintLayout root in declaration order; the binding keeps them as final
 * public fields. The first ID that is not found stops the lookups and becomes the name in the
 * thrown NullPointerException, and no partial binding is returned.
 */
package com.vungle.sdet.test.databinding;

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

import com.vungle.sdet.test.R;

public final class LayoutAppbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgLiftoff;

  @NonNull
  public final ImageView imgVungle;

  @NonNull
  public final TextView lbAppVersion;

  @NonNull
  public final TextView lbSdkVersion;

  @NonNull
  public final TextView tvLiftoff;

  /**
   * Private, so the only way to build one is bind, which supplies five non-null views and the cast
   * root.
   */
  private LayoutAppbarBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgLiftoff,
      @NonNull ImageView imgVungle, @NonNull TextView lbAppVersion, @NonNull TextView lbSdkVersion,
      @NonNull TextView tvLiftoff) {
    this.rootView = rootView;
    this.imgLiftoff = imgLiftoff;
    this.imgVungle = imgVungle;
    this.lbAppVersion = lbAppVersion;
    this.lbSdkVersion = lbSdkVersion;
    this.tvLiftoff = tvLiftoff;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAppbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAppbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false here so that the inflater returns the layout root, which bind
    // needs, and not the parent. Attaching happens by hand afterwards when requested.
    View root = inflater.inflate(R.layout.layout_appbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAppbarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in field order, so when several views are absent, only the earliest in this
      // order is reported.
      id = R.id.imgLiftoff;
      ImageView imgLiftoff = ViewBindings.findChildViewById(rootView, id);
      if (imgLiftoff == null) {
        break missingId;
      }

      id = R.id.imgVungle;
      ImageView imgVungle = ViewBindings.findChildViewById(rootView, id);
      if (imgVungle == null) {
        break missingId;
      }

      id = R.id.lbAppVersion;
      TextView lbAppVersion = ViewBindings.findChildViewById(rootView, id);
      if (lbAppVersion == null) {
        break missingId;
      }

      id = R.id.lbSdkVersion;
      TextView lbSdkVersion = ViewBindings.findChildViewById(rootView, id);
      if (lbSdkVersion == null) {
        break missingId;
      }

      // The last of five checks. Passing it means every field is non-null, matching its NonNull
      // annotation.
      id = R.id.tvLiftoff;
      TextView tvLiftoff = ViewBindings.findChildViewById(rootView, id);
      if (tvLiftoff == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root and otherwise throws ClassCastException.
      return new LayoutAppbarBinding((ConstraintLayout) rootView, imgLiftoff, imgVungle,
          lbAppVersion, lbSdkVersion, tvLiftoff);
    }
    // id still holds the ID whose lookup returned null, and getResourceName converts it to a
    // readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

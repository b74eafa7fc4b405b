/*
 * Binds the placement item layout. inflate loads it, and bind collects three TextViews by ID,
 * throwing NullPointerException that names the first missing ID. The root ConstraintLayout is held
 * twice, as the private root returned by getRoot and as the public cContainer field, and both
 * refer to the same object.
 */
package com.vungle.sdet.test.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vungle.sdet.test.R;

public final class ItemPlacementBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView; the cast in bind assigns it.
   */
  @NonNull
  public final ConstraintLayout cContainer;

  @NonNull
  public final TextView lbAdType;

  @NonNull
  public final TextView lbInAppBidding;

  @NonNull
  public final TextView lbPlacementId;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private ItemPlacementBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cContainer, @NonNull TextView lbAdType,
      @NonNull TextView lbInAppBidding, @NonNull TextView lbPlacementId) {
    this.rootView = rootView;
    this.cContainer = cContainer;
    this.lbAdType = lbAdType;
    this.lbInAppBidding = lbInAppBidding;
    this.lbPlacementId = lbPlacementId;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlacementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlacementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params. Attaching is done below so that bind gets
    // the item root rather than the parent, and a null parent with attachToParent true throws at
    // addView.
    View root = inflater.inflate(R.layout.item_placement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlacementBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The container is the root itself, taken by cast rather than looked up, because
      // findChildViewById searches only descendants of rootView. The cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout cContainer = (ConstraintLayout) rootView;

      // id is set before each lookup. If lbInAppBidding is absent, lbAdType is found, the block
      // exits with id holding R.id.lbInAppBidding, and the exception names it.
      id = R.id.lbAdType;
      TextView lbAdType = ViewBindings.findChildViewById(rootView, id);
      if (lbAdType == null) {
        break missingId;
      }

      id = R.id.lbInAppBidding;
      TextView lbInAppBidding = ViewBindings.findChildViewById(rootView, id);
      if (lbInAppBidding == null) {
        break missingId;
      }

      id = R.id.lbPlacementId;
      TextView lbPlacementId = ViewBindings.findChildViewById(rootView, id);
      if (lbPlacementId == null) {
        break missingId;
      }

      return new ItemPlacementBinding((ConstraintLayout) rootView, cContainer, lbAdType,
          lbInAppBidding, lbPlacementId);
    }
    // Runs only after a break, turning the failing ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

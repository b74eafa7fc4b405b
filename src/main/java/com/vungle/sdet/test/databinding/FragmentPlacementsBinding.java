/*
 * Binds the containerPrivacy ConstraintLayout, three SwitchMaterial toggles with their TextViews,
 * and a RecyclerView from the fragment_placements layout to typed final fields. inflate produces
 * the root and passes it to bind, which looks up each of the eight views in declaration order.
 * bind throws with the name of the first view that is absent and otherwise calls the private
 * constructor. Every field is required, so none can be null.
 */
package com.vungle.sdet.test.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.vungle.sdet.test.R;

public final class FragmentPlacementsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout containerPrivacy;

  @NonNull
  public final SwitchMaterial swCCPA;

  @NonNull
  public final SwitchMaterial swCOPPA;

  @NonNull
  public final SwitchMaterial swGDPR;

  /**
   * The RecyclerView is only bound here and gets no adapter or layout manager in this class, so
   * the caller must set both before it shows any rows.
   */
  @NonNull
  public final RecyclerView tblPlacementList;

  @NonNull
  public final TextView tvCCPA;

  @NonNull
  public final TextView tvCOPPA;

  @NonNull
  public final TextView tvGDPR;

  private FragmentPlacementsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerPrivacy, @NonNull SwitchMaterial swCCPA,
      @NonNull SwitchMaterial swCOPPA, @NonNull SwitchMaterial swGDPR,
      @NonNull RecyclerView tblPlacementList, @NonNull TextView tvCCPA, @NonNull TextView tvCOPPA,
      @NonNull TextView tvGDPR) {
    this.rootView = rootView;
    this.containerPrivacy = containerPrivacy;
    this.swCCPA = swCCPA;
    this.swCOPPA = swCOPPA;
    this.swGDPR = swGDPR;
    this.tblPlacementList = tblPlacementList;
    this.tvCCPA = tvCCPA;
    this.tvCOPPA = tvCOPPA;
    this.tvGDPR = tvGDPR;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlacementsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlacementsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root; parent, when given, only
    // supplies LayoutParams until the manual addView below.
    View root = inflater.inflate(R.layout.fragment_placements, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: if containerPrivacy and swCCPA are found but swCOPPA is not, id holds R.id.swCOPPA at
   * the break, the exception names that ID, and the views after it are never looked up.
   */
  @NonNull
  public static FragmentPlacementsBinding bind(@NonNull View rootView) {
    // On a missing required view, id holds its ID when leaving the block.
    int id;
    missingId: {
      id = R.id.containerPrivacy;
      ConstraintLayout containerPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (containerPrivacy == null) {
        break missingId;
      }

      id = R.id.swCCPA;
      SwitchMaterial swCCPA = ViewBindings.findChildViewById(rootView, id);
      if (swCCPA == null) {
        break missingId;
      }

      id = R.id.swCOPPA;
      SwitchMaterial swCOPPA = ViewBindings.findChildViewById(rootView, id);
      if (swCOPPA == null) {
        break missingId;
      }

      id = R.id.swGDPR;
      SwitchMaterial swGDPR = ViewBindings.findChildViewById(rootView, id);
      if (swGDPR == null) {
        break missingId;
      }

      id = R.id.tblPlacementList;
      RecyclerView tblPlacementList = ViewBindings.findChildViewById(rootView, id);
      if (tblPlacementList == null) {
        break missingId;
      }

      id = R.id.tvCCPA;
      TextView tvCCPA = ViewBindings.findChildViewById(rootView, id);
      if (tvCCPA == null) {
        break missingId;
      }

      id = R.id.tvCOPPA;
      TextView tvCOPPA = ViewBindings.findChildViewById(rootView, id);
      if (tvCOPPA == null) {
        break missingId;
      }

      id = R.id.tvGDPR;
      TextView tvGDPR = ViewBindings.findChildViewById(rootView, id);
      if (tvGDPR == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only after all eight lookups succeed. The three
      // switches and three TextViews share types, so their argument order must match the
      // constructor's parameter order.
      return new FragmentPlacementsBinding((ConstraintLayout) rootView, containerPrivacy, swCCPA,
          swCOPPA, swGDPR, tblPlacementList, tvCCPA, tvCOPPA, tvGDPR);
    }
    // Reached only through a break; turns the failing ID into its resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

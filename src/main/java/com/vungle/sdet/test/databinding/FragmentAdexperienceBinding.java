/*
 * Binds the views of the fragment_adexperience layout to typed final fields, so callers skip
 * repeated findViewById lookups. Both inflate overloads inflate the layout and hand the root to
 * bind. bind looks up every view by ID in a fixed order, stops at the first required one that is
 * absent, and throws with its resource name. The private constructor runs only when every required
 * view exists, so each @NonNull field is set and only divider3, divider4 and guideline can be
 * null.
 */
package com.vungle.sdet.test.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vungle.sdet.test.R;

public final class FragmentAdexperienceBinding implements ViewBinding {
  /**
   * The same View that was passed to bind, narrowed to ConstraintLayout by the cast in bind;
   * getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bind looks up each of the sixteen Button fields and requires it, so a missing button stops
   * binding instead of leaving a null field.
   */
  @NonNull
  public final Button btnAutoRotateOrientation;

  @NonNull
  public final Button btnBanner320x50;

  @NonNull
  public final Button btnBottomLeftPosition;

  @NonNull
  public final Button btnBottomRightPosition;

  @NonNull
  public final Button btnDestroyAd;

  @NonNull
  public final Button btnGetAdMarkup;

  @NonNull
  public final Button btnLandscapeOrientation;

  @NonNull
  public final Button btnLeaderboard728x90;

  @NonNull
  public final Button btnLoadAd;

  @NonNull
  public final Button btnNotSetOrientation;

  @NonNull
  public final Button btnNotSetPosition;

  @NonNull
  public final Button btnPlayAd;

  @NonNull
  public final Button btnPortraitOrientation;

  @NonNull
  public final Button btnShort300x50;

  @NonNull
  public final Button btnTopLeftPosition;

  @NonNull
  public final Button btnTopRightPosition;

  /**
   * divider1 and divider2 are typed as plain View, so any widget carrying these IDs binds; bind
   * requires both.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  /**
   * bind stores whatever the lookup returns without a null check, so code using divider3 or
   * divider4 must handle null.
   */
  @Nullable
  public final View divider3;

  @Nullable
  public final View divider4;

  /**
   * Group is a ConstraintLayout helper whose visibility setting applies to the views it
   * references; bind requires all five groups.
   */
  @NonNull
  public final Group groupAdSize;

  @NonNull
  public final Group groupBanner;

  @NonNull
  public final Group groupHb;

  @NonNull
  public final Group groupOrientation;

  @NonNull
  public final Group groupPosition;

  /**
   * Like divider3 and divider4, guideline may be null because bind skips the null check for it.
   */
  @Nullable
  public final Guideline guideline;

  /**
   * bind requires every TextView from lbAdClick through lbPlacementId and checks them in
   * declaration order, so the exception names the first one that is absent.
   */
  @NonNull
  public final TextView lbAdClick;

  @NonNull
  public final TextView lbAdEnd;

  @NonNull
  public final TextView lbAdImpression;

  @NonNull
  public final TextView lbAdLoaded;

  @NonNull
  public final TextView lbAdMarkupFailed;

  @NonNull
  public final TextView lbAdMarkupLoaded;

  @NonNull
  public final TextView lbAdOptionsPosition;

  @NonNull
  public final TextView lbAdSize;

  @NonNull
  public final TextView lbAdStart;

  @NonNull
  public final TextView lbAdType;

  @NonNull
  public final TextView lbError;

  @NonNull
  public final TextView lbInAppBidding;

  @NonNull
  public final TextView lbOnAdLeftApplication;

  @NonNull
  public final TextView lbOnRewarded;

  @NonNull
  public final TextView lbOrientation;

  @NonNull
  public final TextView lbPlacementId;

  /**
   * Required; bind fails with the missing-view exception when no view carries this ID.
   */
  @NonNull
  public final FrameLayout pnlBannerAdVideo;

  @NonNull
  public final LinearLayout tblCallbacksLogList;

  /**
   * txtAdHeight and txtAdWidth are the last two lookups in bind, so they are reported missing only
   * after every earlier view was found.
   */
  @NonNull
  public final TextView txtAdHeight;

  @NonNull
  public final TextView txtAdWidth;

  private FragmentAdexperienceBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnAutoRotateOrientation, @NonNull Button btnBanner320x50,
      @NonNull Button btnBottomLeftPosition, @NonNull Button btnBottomRightPosition,
      @NonNull Button btnDestroyAd, @NonNull Button btnGetAdMarkup,
      @NonNull Button btnLandscapeOrientation, @NonNull Button btnLeaderboard728x90,
      @NonNull Button btnLoadAd, @NonNull Button btnNotSetOrientation,
      @NonNull Button btnNotSetPosition, @NonNull Button btnPlayAd,
      @NonNull Button btnPortraitOrientation, @NonNull Button btnShort300x50,
      @NonNull Button btnTopLeftPosition, @NonNull Button btnTopRightPosition,
      @NonNull View divider1, @NonNull View divider2, @Nullable View divider3, @Nullable View divider4,
      @NonNull Group groupAdSize, @NonNull Group groupBanner, @NonNull Group groupHb,
      @NonNull Group groupOrientation, @NonNull Group groupPosition, @Nullable Guideline guideline,
      @NonNull TextView lbAdClick, @NonNull TextView lbAdEnd, @NonNull TextView lbAdImpression,
      @NonNull TextView lbAdLoaded, @NonNull TextView lbAdMarkupFailed,
      @NonNull TextView lbAdMarkupLoaded, @NonNull TextView lbAdOptionsPosition,
      @NonNull TextView lbAdSize, @NonNull TextView lbAdStart, @NonNull TextView lbAdType,
      @NonNull TextView lbError, @NonNull TextView lbInAppBidding,
      @NonNull TextView lbOnAdLeftApplication, @NonNull TextView lbOnRewarded,
      @NonNull TextView lbOrientation, @NonNull TextView lbPlacementId,
      @NonNull FrameLayout pnlBannerAdVideo, @NonNull LinearLayout tblCallbacksLogList,
      @NonNull TextView txtAdHeight, @NonNull TextView txtAdWidth) {
    this.rootView = rootView;
    this.btnAutoRotateOrientation = btnAutoRotateOrientation;
    this.btnBanner320x50 = btnBanner320x50;
    this.btnBottomLeftPosition = btnBottomLeftPosition;
    this.btnBottomRightPosition = btnBottomRightPosition;
    this.btnDestroyAd = btnDestroyAd;
    this.btnGetAdMarkup = btnGetAdMarkup;
    this.btnLandscapeOrientation = btnLandscapeOrientation;
    this.btnLeaderboard728x90 = btnLeaderboard728x90;
    this.btnLoadAd = btnLoadAd;
    this.btnNotSetOrientation = btnNotSetOrientation;
    this.btnNotSetPosition = btnNotSetPosition;
    this.btnPlayAd = btnPlayAd;
    this.btnPortraitOrientation = btnPortraitOrientation;
    this.btnShort300x50 = btnShort300x50;
    this.btnTopLeftPosition = btnTopLeftPosition;
    this.btnTopRightPosition = btnTopRightPosition;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.divider4 = divider4;
    this.groupAdSize = groupAdSize;
    this.groupBanner = groupBanner;
    this.groupHb = groupHb;
    this.groupOrientation = groupOrientation;
    this.groupPosition = groupPosition;
    this.guideline = guideline;
    this.lbAdClick = lbAdClick;
    this.lbAdEnd = lbAdEnd;
    this.lbAdImpression = lbAdImpression;
    this.lbAdLoaded = lbAdLoaded;
    this.lbAdMarkupFailed = lbAdMarkupFailed;
    this.lbAdMarkupLoaded = lbAdMarkupLoaded;
    this.lbAdOptionsPosition = lbAdOptionsPosition;
    this.lbAdSize = lbAdSize;
    this.lbAdStart = lbAdStart;
    this.lbAdType = lbAdType;
    this.lbError = lbError;
    this.lbInAppBidding = lbInAppBidding;
    this.lbOnAdLeftApplication = lbOnAdLeftApplication;
    this.lbOnRewarded = lbOnRewarded;
    this.lbOrientation = lbOrientation;
    this.lbPlacementId = lbPlacementId;
    this.pnlBannerAdVideo = pnlBannerAdVideo;
    this.tblCallbacksLogList = tblCallbacksLogList;
    this.txtAdHeight = txtAdHeight;
    this.txtAdWidth = txtAdWidth;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower ConstraintLayout type, so callers need no
   * cast.
   */
  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflating with no parent means the XML root's layout_ attributes produce no LayoutParams until
   * the view is added to some parent.
   */
  @NonNull
  public static FragmentAdexperienceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAdexperienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build matching LayoutParams from the root's layout_
    // attributes. attachToRoot stays false so the call returns the inflated root rather than
    // parent, and bind needs that root.
    View root = inflater.inflate(R.layout.fragment_adexperience, parent, false);
    // Attaching by hand keeps those LayoutParams; a true flag with a null parent throws
    // NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves the views one by one in a fixed order, then builds the binding. Example: if the first
   * eight buttons exist but btnLoadAd does not, id equals R.id.btnLoadAd at the break, and the
   * message is the fixed prefix followed by the name getResourceName returns, in the form
   * package:id/btnLoadAd.
   */
  @NonNull
  public static FragmentAdexperienceBinding bind(@NonNull View rootView) {
    // On a missing required view, id holds its ID when leaving the block.
    int id;
    // Each break skips the constructor call and lands on the throw below the block. A normal pass
    // never reaches the throw because the block ends in return.
    missingId: {
      id = R.id.btnAutoRotateOrientation;
      // findChildViewById searches below rootView and returns null when no view has the ID. Its
      // generic return type makes this assignment a cast, so a view of the wrong class throws
      // ClassCastException here instead of yielding null.
      Button btnAutoRotateOrientation = ViewBindings.findChildViewById(rootView, id);
      if (btnAutoRotateOrientation == null) {
        break missingId;
      }

      id = R.id.btnBanner320x50;
      Button btnBanner320x50 = ViewBindings.findChildViewById(rootView, id);
      if (btnBanner320x50 == null) {
        break missingId;
      }

      id = R.id.btnBottomLeftPosition;
      Button btnBottomLeftPosition = ViewBindings.findChildViewById(rootView, id);
      if (btnBottomLeftPosition == null) {
        break missingId;
      }

      id = R.id.btnBottomRightPosition;
      Button btnBottomRightPosition = ViewBindings.findChildViewById(rootView, id);
      if (btnBottomRightPosition == null) {
        break missingId;
      }

      id = R.id.btnDestroyAd;
      Button btnDestroyAd = ViewBindings.findChildViewById(rootView, id);
      if (btnDestroyAd == null) {
        break missingId;
      }

      id = R.id.btnGetAdMarkup;
      Button btnGetAdMarkup = ViewBindings.findChildViewById(rootView, id);
      if (btnGetAdMarkup == null) {
        break missingId;
      }

      id = R.id.btnLandscapeOrientation;
      Button btnLandscapeOrientation = ViewBindings.findChildViewById(rootView, id);
      if (btnLandscapeOrientation == null) {
        break missingId;
      }

      id = R.id.btnLeaderboard728x90;
      Button btnLeaderboard728x90 = ViewBindings.findChildViewById(rootView, id);
      if (btnLeaderboard728x90 == null) {
        break missingId;
      }

      id = R.id.btnLoadAd;
      Button btnLoadAd = ViewBindings.findChildViewById(rootView, id);
      if (btnLoadAd == null) {
        break missingId;
      }

      id = R.id.btnNotSetOrientation;
      Button btnNotSetOrientation = ViewBindings.findChildViewById(rootView, id);
      if (btnNotSetOrientation == null) {
        break missingId;
      }

      id = R.id.btnNotSetPosition;
      Button btnNotSetPosition = ViewBindings.findChildViewById(rootView, id);
      if (btnNotSetPosition == null) {
        break missingId;
      }

      id = R.id.btnPlayAd;
      Button btnPlayAd = ViewBindings.findChildViewById(rootView, id);
      if (btnPlayAd == null) {
        break missingId;
      }

      id = R.id.btnPortraitOrientation;
      Button btnPortraitOrientation = ViewBindings.findChildViewById(rootView, id);
      if (btnPortraitOrientation == null) {
        break missingId;
      }

      id = R.id.btnShort300x50;
      Button btnShort300x50 = ViewBindings.findChildViewById(rootView, id);
      if (btnShort300x50 == null) {
        break missingId;
      }

      id = R.id.btnTopLeftPosition;
      Button btnTopLeftPosition = ViewBindings.findChildViewById(rootView, id);
      if (btnTopLeftPosition == null) {
        break missingId;
      }

      id = R.id.btnTopRightPosition;
      Button btnTopRightPosition = ViewBindings.findChildViewById(rootView, id);
      if (btnTopRightPosition == null) {
        break missingId;
      }

      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      // Optional lookup with no null check, so a missing divider3 passes null to the constructor.
      // Reassigning id here is harmless because the next required lookup overwrites it before any
      // break.
      id = R.id.divider3;
      View divider3 = ViewBindings.findChildViewById(rootView, id);

      // Like divider3, divider4 is optional and may stay null.
      id = R.id.divider4;
      View divider4 = ViewBindings.findChildViewById(rootView, id);

      id = R.id.groupAdSize;
      Group groupAdSize = ViewBindings.findChildViewById(rootView, id);
      if (groupAdSize == null) {
        break missingId;
      }

      id = R.id.groupBanner;
      Group groupBanner = ViewBindings.findChildViewById(rootView, id);
      if (groupBanner == null) {
        break missingId;
      }

      id = R.id.groupHb;
      Group groupHb = ViewBindings.findChildViewById(rootView, id);
      if (groupHb == null) {
        break missingId;
      }

      id = R.id.groupOrientation;
      Group groupOrientation = ViewBindings.findChildViewById(rootView, id);
      if (groupOrientation == null) {
        break missingId;
      }

      id = R.id.groupPosition;
      Group groupPosition = ViewBindings.findChildViewById(rootView, id);
      if (groupPosition == null) {
        break missingId;
      }

      // guideline is optional too; its null result is kept, and the lbAdClick lookup overwrites id
      // before any further break.
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);

      id = R.id.lbAdClick;
      TextView lbAdClick = ViewBindings.findChildViewById(rootView, id);
      if (lbAdClick == null) {
        break missingId;
      }

      id = R.id.lbAdEnd;
      TextView lbAdEnd = ViewBindings.findChildViewById(rootView, id);
      if (lbAdEnd == null) {
        break missingId;
      }

      id = R.id.lbAdImpression;
      TextView lbAdImpression = ViewBindings.findChildViewById(rootView, id);
      if (lbAdImpression == null) {
        break missingId;
      }

      id = R.id.lbAdLoaded;
      TextView lbAdLoaded = ViewBindings.findChildViewById(rootView, id);
      if (lbAdLoaded == null) {
        break missingId;
      }

      id = R.id.lbAdMarkupFailed;
      TextView lbAdMarkupFailed = ViewBindings.findChildViewById(rootView, id);
      if (lbAdMarkupFailed == null) {
        break missingId;
      }

      id = R.id.lbAdMarkupLoaded;
      TextView lbAdMarkupLoaded = ViewBindings.findChildViewById(rootView, id);
      if (lbAdMarkupLoaded == null) {
        break missingId;
      }

      id = R.id.lbAdOptionsPosition;
      TextView lbAdOptionsPosition = ViewBindings.findChildViewById(rootView, id);
      if (lbAdOptionsPosition == null) {
        break missingId;
      }

      id = R.id.lbAdSize;
      TextView lbAdSize = ViewBindings.findChildViewById(rootView, id);
      if (lbAdSize == null) {
        break missingId;
      }

      id = R.id.lbAdStart;
      TextView lbAdStart = ViewBindings.findChildViewById(rootView, id);
      if (lbAdStart == null) {
        break missingId;
      }

      id = R.id.lbAdType;
      TextView lbAdType = ViewBindings.findChildViewById(rootView, id);
      if (lbAdType == null) {
        break missingId;
      }

      id = R.id.lbError;
      TextView lbError = ViewBindings.findChildViewById(rootView, id);
      if (lbError == null) {
        break missingId;
      }

      id = R.id.lbInAppBidding;
      TextView lbInAppBidding = ViewBindings.findChildViewById(rootView, id);
      if (lbInAppBidding == null) {
        break missingId;
      }

      id = R.id.lbOnAdLeftApplication;
      TextView lbOnAdLeftApplication = ViewBindings.findChildViewById(rootView, id);
      if (lbOnAdLeftApplication == null) {
        break missingId;
      }

      id = R.id.lbOnRewarded;
      TextView lbOnRewarded = ViewBindings.findChildViewById(rootView, id);
      if (lbOnRewarded == null) {
        break missingId;
      }

      id = R.id.lbOrientation;
      TextView lbOrientation = ViewBindings.findChildViewById(rootView, id);
      if (lbOrientation == null) {
        break missingId;
      }

      id = R.id.lbPlacementId;
      TextView lbPlacementId = ViewBindings.findChildViewById(rootView, id);
      if (lbPlacementId == null) {
        break missingId;
      }

      id = R.id.pnlBannerAdVideo;
      FrameLayout pnlBannerAdVideo = ViewBindings.findChildViewById(rootView, id);
      if (pnlBannerAdVideo == null) {
        break missingId;
      }

      id = R.id.tblCallbacksLogList;
      LinearLayout tblCallbacksLogList = ViewBindings.findChildViewById(rootView, id);
      if (tblCallbacksLogList == null) {
        break missingId;
      }

      id = R.id.txtAdHeight;
      TextView txtAdHeight = ViewBindings.findChildViewById(rootView, id);
      if (txtAdHeight == null) {
        break missingId;
      }

      id = R.id.txtAdWidth;
      TextView txtAdWidth = ViewBindings.findChildViewById(rootView, id);
      if (txtAdWidth == null) {
        break missingId;
      }

      // The cast runs only after every lookup succeeds, so a root that is not a ConstraintLayout
      // raises ClassCastException only when no required view is missing. Arguments are positional
      // and many share a type, so swapping two Buttons or TextViews here or in the constructor
      // compiles but binds the wrong views.
      return new FragmentAdexperienceBinding((ConstraintLayout) rootView, btnAutoRotateOrientation,
          btnBanner320x50, btnBottomLeftPosition, btnBottomRightPosition, btnDestroyAd,
          btnGetAdMarkup, btnLandscapeOrientation, btnLeaderboard728x90, btnLoadAd,
          btnNotSetOrientation, btnNotSetPosition, btnPlayAd, btnPortraitOrientation,
          btnShort300x50, btnTopLeftPosition, btnTopRightPosition, divider1, divider2, divider3,
          divider4, groupAdSize, groupBanner, groupHb, groupOrientation, groupPosition, guideline,
          lbAdClick, lbAdEnd, lbAdImpression, lbAdLoaded, lbAdMarkupFailed, lbAdMarkupLoaded,
          lbAdOptionsPosition, lbAdSize, lbAdStart, lbAdType, lbError, lbInAppBidding,
          lbOnAdLeftApplication, lbOnRewarded, lbOrientation, lbPlacementId, pnlBannerAdVideo,
          tblCallbacksLogList, txtAdHeight, txtAdWidth);
    }
    // Reached only through a break; getResourceName turns the numeric ID left in id into a
    // readable package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException with the resource name from the line
    // above appended to the fixed prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

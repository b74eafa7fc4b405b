/*
 * Binds the native ad layout. inflate loads it under a FrameLayout root, and bind gathers a
 * button, an icon, four text labels and a MediaView by ID, then stores them with the root in final
 * public fields. The root is also exposed as nativeAdContainer, so that field and getRoot return
 * the same FrameLayout. Any absent ID stops binding with a NullPointerException that names it.
 */
package com.vungle.sdet.test.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vungle.ads.internal.ui.view.MediaView;
import com.vungle.sdet.test.R;

public final class LayoutNativeAdBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnAdCta;

  @NonNull
  public final ImageView imgAdIcon;

  @NonNull
  public final TextView lbAdBody;

  @NonNull
  public final TextView lbAdRating;

  @NonNull
  public final TextView lbAdSponsor;

  @NonNull
  public final TextView lbAdTitle;

  /**
   * The same object as rootView, set by a cast in bind rather than by an ID lookup.
   */
  @NonNull
  public final FrameLayout nativeAdContainer;

  @NonNull
  public final MediaView pnlVideoAd;

  /**
   * Private, so instances exist only after bind has found all seven child views.
   */
  private LayoutNativeAdBinding(@NonNull FrameLayout rootView, @NonNull Button btnAdCta,
      @NonNull ImageView imgAdIcon, @NonNull TextView lbAdBody, @NonNull TextView lbAdRating,
      @NonNull TextView lbAdSponsor, @NonNull TextView lbAdTitle,
      @NonNull FrameLayout nativeAdContainer, @NonNull MediaView pnlVideoAd) {
    this.rootView = rootView;
    this.btnAdCta = btnAdCta;
    this.imgAdIcon = imgAdIcon;
    this.lbAdBody = lbAdBody;
    this.lbAdRating = lbAdRating;
    this.lbAdSponsor = lbAdSponsor;
    this.lbAdTitle = lbAdTitle;
    this.nativeAdContainer = nativeAdContainer;
    this.pnlVideoAd = pnlVideoAd;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNativeAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNativeAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater, so it returns the layout root that bind needs; the
    // parent here only shapes the root's layout params.
    View root = inflater.inflate(R.layout.layout_native_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNativeAdBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in this order and the first null wins. For example, a layout missing both
      // lbAdRating and pnlVideoAd reports lbAdRating.
      id = R.id.btnAdCta;
      Button btnAdCta = ViewBindings.findChildViewById(rootView, id);
      if (btnAdCta == null) {
        break missingId;
      }

      id = R.id.imgAdIcon;
      ImageView imgAdIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgAdIcon == null) {
        break missingId;
      }

      id = R.id.lbAdBody;
      TextView lbAdBody = ViewBindings.findChildViewById(rootView, id);
      if (lbAdBody == null) {
        break missingId;
      }

      id = R.id.lbAdRating;
      TextView lbAdRating = ViewBindings.findChildViewById(rootView, id);
      if (lbAdRating == null) {
        break missingId;
      }

      id = R.id.lbAdSponsor;
      TextView lbAdSponsor = ViewBindings.findChildViewById(rootView, id);
      if (lbAdSponsor == null) {
        break missingId;
      }

      id = R.id.lbAdTitle;
      TextView lbAdTitle = ViewBindings.findChildViewById(rootView, id);
      if (lbAdTitle == null) {
        break missingId;
      }

      // Taken from the root by cast, not by lookup, since findChildViewById searches only
      // rootView's descendants. The cast leaves id unchanged and throws ClassCastException if the
      // root is not a FrameLayout.
      FrameLayout nativeAdContainer = (FrameLayout) rootView;

      id = R.id.pnlVideoAd;
      // The result is assigned as a MediaView, so a view with this ID of another type fails with
      // ClassCastException rather than returning null.
      MediaView pnlVideoAd = ViewBindings.findChildViewById(rootView, id);
      if (pnlVideoAd == null) {
        break missingId;
      }

      return new LayoutNativeAdBinding((FrameLayout) rootView, btnAdCta, imgAdIcon, lbAdBody, lbAdRating, lbAdSponsor, lbAdTitle, nativeAdContainer, pnlVideoAd);
    }
    // Runs only after a break, naming the first ID whose lookup failed in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the start-page layout to typed view references. inflate loads the layout and hands its
 * root to bind. bind looks up sixteen child views by ID in a fixed order, stops at the first one
 * that is absent, and otherwise passes them all with the root to the private constructor. Callers
 * read the views through final public fields, and getRoot returns the NestedScrollView at the top
 * of the layout. A layout that lacks any listed ID fails with NullPointerException instead of
 * yielding a partial binding.
 */
package com.vungle.sdet.test.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vungle.sdet.test.R;
import com.vungle.sdet.test.view.custom.ExtraHeader;
import com.vungle.sdet.test.view.custom.PrivacyOption;

public final class FragmentStartpageBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot. bind casts the given root to NestedScrollView,
   * so a layout whose root is another view type throws ClassCastException there.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button btnNotSetMinimumSpaceForAd;

  @NonNull
  public final Button btnStart;

  @NonNull
  public final View divider1;

  /**
   * The three header views share one custom type and are told apart only by their IDs.
   */
  @NonNull
  public final ExtraHeader extraHeader1;

  @NonNull
  public final ExtraHeader extraHeader2;

  @NonNull
  public final ExtraHeader extraHeader3;

  @NonNull
  public final PrivacyOption groupCcpa;

  @NonNull
  public final PrivacyOption groupCoppa;

  @NonNull
  public final PrivacyOption groupGdpr;

  @NonNull
  public final TextView lbExtraHeaders;

  @NonNull
  public final TextView tvAppId;

  @NonNull
  public final TextView tvHost;

  @NonNull
  public final TextView tvMinimumSpace;

  @NonNull
  public final AutoCompleteTextView txtApiHost;

  @NonNull
  public final EditText txtMinimumSpaceForAd;

  @NonNull
  public final AutoCompleteTextView txtPubId;

  /**
   * Private, so every instance comes from bind, which has already confirmed that each argument is
   * non-null. The constructor only stores the views.
   */
  private FragmentStartpageBinding(@NonNull NestedScrollView rootView,
      @NonNull Button btnNotSetMinimumSpaceForAd, @NonNull Button btnStart,
      @NonNull View divider1, @NonNull ExtraHeader extraHeader1, @NonNull ExtraHeader extraHeader2,
      @NonNull ExtraHeader extraHeader3, @NonNull PrivacyOption groupCcpa,
      @NonNull PrivacyOption groupCoppa, @NonNull PrivacyOption groupGdpr,
      @NonNull TextView lbExtraHeaders, @NonNull TextView tvAppId, @NonNull TextView tvHost,
      @NonNull TextView tvMinimumSpace, @NonNull AutoCompleteTextView txtApiHost,
      @NonNull EditText txtMinimumSpaceForAd, @NonNull AutoCompleteTextView txtPubId) {
    this.rootView = rootView;
    this.btnNotSetMinimumSpaceForAd = btnNotSetMinimumSpaceForAd;
    this.btnStart = btnStart;
    this.divider1 = divider1;
    this.extraHeader1 = extraHeader1;
    this.extraHeader2 = extraHeader2;
    this.extraHeader3 = extraHeader3;
    this.groupCcpa = groupCcpa;
    this.groupCoppa = groupCoppa;
    this.groupGdpr = groupGdpr;
    this.lbExtraHeaders = lbExtraHeaders;
    this.tvAppId = tvAppId;
    this.tvHost = tvHost;
    this.tvMinimumSpace = tvMinimumSpace;
    this.txtApiHost = txtApiHost;
    this.txtMinimumSpaceForAd = txtMinimumSpaceForAd;
    this.txtPubId = txtPubId;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater cannot build layout params for the root, so the root's layout_*
   * attributes from XML are not applied, and the view is not attached anywhere.
   */
  @NonNull
  public static FragmentStartpageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStartpageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params for the root.
    // Attaching is always left false here and done by hand below, so bind always receives the
    // inflated root and never the parent.
    View root = inflater.inflate(R.layout.fragment_startpage, parent, false);
    // Passing attachToParent as true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStartpageBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the ID of the
    // lookup that failed.
    int id;
    // Each step sets id first and breaks out of this block on null, and the statements after the
    // block run only on such a failure. Example: if the layout lacks tvHost, the first eleven
    // lookups succeed, id is R.id.tvHost when the twelfth returns null, and the exception names
    // that resource.
    missingId: {
      id = R.id.btnNotSetMinimumSpaceForAd;
      // findChildViewById searches below rootView, not rootView itself. The result is assigned as
      // a Button, so a view with this ID of another type fails with ClassCastException rather than
      // null.
      Button btnNotSetMinimumSpaceForAd = ViewBindings.findChildViewById(rootView, id);
      if (btnNotSetMinimumSpaceForAd == null) {
        break missingId;
      }

      id = R.id.btnStart;
      Button btnStart = ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.extraHeader1;
      ExtraHeader extraHeader1 = ViewBindings.findChildViewById(rootView, id);
      if (extraHeader1 == null) {
        break missingId;
      }

      id = R.id.extraHeader2;
      ExtraHeader extraHeader2 = ViewBindings.findChildViewById(rootView, id);
      if (extraHeader2 == null) {
        break missingId;
      }

      id = R.id.extraHeader3;
      ExtraHeader extraHeader3 = ViewBindings.findChildViewById(rootView, id);
      if (extraHeader3 == null) {
        break missingId;
      }

      id = R.id.groupCcpa;
      PrivacyOption groupCcpa = ViewBindings.findChildViewById(rootView, id);
      if (groupCcpa == null) {
        break missingId;
      }

      id = R.id.groupCoppa;
      PrivacyOption groupCoppa = ViewBindings.findChildViewById(rootView, id);
      if (groupCoppa == null) {
        break missingId;
      }

      id = R.id.groupGdpr;
      PrivacyOption groupGdpr = ViewBindings.findChildViewById(rootView, id);
      if (groupGdpr == null) {
        break missingId;
      }

      id = R.id.lbExtraHeaders;
      TextView lbExtraHeaders = ViewBindings.findChildViewById(rootView, id);
      if (lbExtraHeaders == null) {
        break missingId;
      }

      id = R.id.tvAppId;
      TextView tvAppId = ViewBindings.findChildViewById(rootView, id);
      if (tvAppId == null) {
        break missingId;
      }

      id = R.id.tvHost;
      TextView tvHost = ViewBindings.findChildViewById(rootView, id);
      if (tvHost == null) {
        break missingId;
      }

      id = R.id.tvMinimumSpace;
      TextView tvMinimumSpace = ViewBindings.findChildViewById(rootView, id);
      if (tvMinimumSpace == null) {
        break missingId;
      }

      id = R.id.txtApiHost;
      AutoCompleteTextView txtApiHost = ViewBindings.findChildViewById(rootView, id);
      if (txtApiHost == null) {
        break missingId;
      }

      id = R.id.txtMinimumSpaceForAd;
      EditText txtMinimumSpaceForAd = ViewBindings.findChildViewById(rootView, id);
      if (txtMinimumSpaceForAd == null) {
        break missingId;
      }

      id = R.id.txtPubId;
      AutoCompleteTextView txtPubId = ViewBindings.findChildViewById(rootView, id);
      if (txtPubId == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded, so every public field is non-null, as its
      // annotation promises.
      return new FragmentStartpageBinding((NestedScrollView) rootView,
          btnNotSetMinimumSpaceForAd, btnStart, divider1, extraHeader1, extraHeader2,
          extraHeader3, groupCcpa, groupCoppa, groupGdpr, lbExtraHeaders, tvAppId, tvHost,
          tvMinimumSpace, txtApiHost, txtMinimumSpaceForAd, txtPubId);
    }
    // getResourceName gives the full package:type/entry name of the failing ID, so the message
    // points at the exact view, for example one ending in id/tvHost.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

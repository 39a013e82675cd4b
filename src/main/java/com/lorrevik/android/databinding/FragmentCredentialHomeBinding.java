/*
 * Binds the fragment_credential_home layout, pairing plain views with nested bindings for included
 * layouts. bind requires the content layout, the body include and the status bar view. The footer
 * include, header include and scroll view are looked up but not required: when absent, their
 * fields are left null rather than causing a failure. A required view that is missing ends binding
 * with a NullPointerException naming its ID. Callers must null-check footerView, headerView and
 * scrollView before use.
 */
package com.lorrevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrevik.android.R;
import com.lorrevik.android.common.custom.StatusBarView;

public final class FragmentCredentialHomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as the private root, exposed as a public field; the root must be a RelativeLayout.
   */
  @NonNull
  public final RelativeLayout allview;

  @NonNull
  public final RelativeLayout contentLayout;

  /**
   * A nested binding for the included layout rather than a View; its child views are reached
   * through its own fields.
   */
  @NonNull
  public final CredentialBodyLayoutBinding credentialBodyLayout;

  /**
   * Null when the inflated tree has no view with the footerView ID.
   */
  @Nullable
  public final CredentialFooterLayoutBinding footerView;

  /**
   * Null when the inflated tree has no view with the headerView ID.
   */
  @Nullable
  public final CredentialHeaderLayoutBinding headerView;

  /**
   * Null when the inflated tree has no view with the scrollView ID.
   */
  @Nullable
  public final ScrollView scrollView;

  @NonNull
  public final StatusBarView statusBarView;

  private FragmentCredentialHomeBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout allview, @NonNull RelativeLayout contentLayout,
      @NonNull CredentialBodyLayoutBinding credentialBodyLayout,
      @Nullable CredentialFooterLayoutBinding footerView,
      @Nullable CredentialHeaderLayoutBinding headerView, @Nullable ScrollView scrollView,
      @NonNull StatusBarView statusBarView) {
    this.rootView = rootView;
    this.allview = allview;
    this.contentLayout = contentLayout;
    this.credentialBodyLayout = credentialBodyLayout;
    this.footerView = footerView;
    this.headerView = headerView;
    this.scrollView = scrollView;
    this.statusBarView = statusBarView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCredentialHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCredentialHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the root is returned while parent supplies layout params; with
    // attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.fragment_credential_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCredentialHomeBinding bind(@NonNull View rootView) {
    // Stops at the first missing required view and reports its ID; optional views may be null.
    int id;
    // Only required lookups break out of this block; id then still holds the failed ID, which the
    // code after the block reports.
    missingId: {
      RelativeLayout allview = (RelativeLayout) rootView;

      id = R.id.content_layout;
      RelativeLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.credentialBodyLayout;
      // Found as a plain View because it is the root of an included layout;
      // CredentialBodyLayoutBinding.bind then does its own lookups and can fail on its own missing
      // children.
      View credentialBodyLayout = ViewBindings.findChildViewById(rootView, id);
      if (credentialBodyLayout == null) {
        break missingId;
      }
      CredentialBodyLayoutBinding binding_credentialBodyLayout = CredentialBodyLayoutBinding.bind(credentialBodyLayout);

      id = R.id.footerView;
      View footerView = ViewBindings.findChildViewById(rootView, id);
      CredentialFooterLayoutBinding binding_footerView;
      // A missing footer leads to a null binding, not an exception; a present one is bound and can
      // still fail inside its own bind.
      if (footerView == null) {
        binding_footerView = null;
      } else {
        binding_footerView = CredentialFooterLayoutBinding.bind(footerView);
      }

      id = R.id.headerView;
      View headerView = ViewBindings.findChildViewById(rootView, id);
      CredentialHeaderLayoutBinding binding_headerView;
      if (headerView == null) {
        binding_headerView = null;
      } else {
        binding_headerView = CredentialHeaderLayoutBinding.bind(headerView);
      }

      id = R.id.scrollView;
      // No null check follows, so a missing scroll view only leaves the field null; if
      // statusBarView then fails, id is overwritten and the message names statusBarView.
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);

      id = R.id.statusBarView;
      StatusBarView statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      return new FragmentCredentialHomeBinding((RelativeLayout) rootView, allview, contentLayout,
          binding_credentialBodyLayout, binding_footerView, binding_headerView, scrollView,
          statusBarView);
    }
    // Converts the failed int ID into its readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

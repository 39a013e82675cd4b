/*
 * Declares the abstract data-binding type for the premium-ticket layout, holding its twelve child
 * views as final fields that the constructor sets once. Every static entry point ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's resource id, so
 * instances come from the data-binding library rather than from direct construction. The overloads
 * without a component argument supply DataBindingUtil's default component and delegate to the
 * deprecated overloads that take one.
 */
package com.lorrevik.android.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.lorrevik.android.common.R;

public abstract class ActivityPremiumTicketBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout buttonUse;

  @NonNull
  public final FragmentContainerView container;

  @NonNull
  public final TextView cross;

  @NonNull
  public final View divider;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView label;

  @NonNull
  public final TextView premiumTicketCount;

  @NonNull
  public final ImageView premiumTicketImage;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final View ticketBackground;

  @NonNull
  public final TextView title;

  @NonNull
  public final CardView usePremiumTicketButton;

  /**
   * The first three arguments go to ViewDataBinding. The views arrive already located, in the
   * order a subclass reads them from its mapped array.
   */
  public ActivityPremiumTicketBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout buttonUse, FragmentContainerView container, TextView cross, View divider,
      Guideline guideline, TextView label, TextView premiumTicketCount, ImageView premiumTicketImage,
      TextView subtitle, View ticketBackground, TextView title, CardView usePremiumTicketButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonUse = buttonUse;
    this.container = container;
    this.cross = cross;
    this.divider = divider;
    this.guideline = guideline;
    this.label = label;
    this.premiumTicketCount = premiumTicketCount;
    this.premiumTicketImage = premiumTicketImage;
    this.subtitle = subtitle;
    this.ticketBackground = ticketBackground;
    this.title = title;
    this.usePremiumTicketButton = usePremiumTicketButton;
  }

  @NonNull
  public static ActivityPremiumTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component so callers need not name one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPremiumTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_premium_ticket with root as parent and returns the binding for it. The
    // layout is added to root only when attachToRoot is true.
    return ViewDataBinding.<ActivityPremiumTicketBinding>inflateInternal(inflater, R.layout.activity_premium_ticket, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPremiumTicketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPremiumTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated layout is left unattached, and the inflater has no parent from
    // which to build layout parameters for the root view.
    return ViewDataBinding.<ActivityPremiumTicketBinding>inflateInternal(inflater, R.layout.activity_premium_ticket, null, false, component);
  }

  public static ActivityPremiumTicketBinding bind(@NonNull View view) {
    // Uses the default component, the same one the inflate overloads fall back on.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPremiumTicketBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from activity_premium_ticket, because the
    // library picks the binding class by layout id.
    return (ActivityPremiumTicketBinding)bind(component, view, R.layout.activity_premium_ticket);
  }
}

/*
 * Abstract data-binding base for the permission dialog layout. It holds seven view references
 * pulled out of that layout, a bindable view-model field, and static factories that either inflate
 * the layout or attach to an already inflated view. Every factory that takes no component passes
 * DataBindingUtil's default component, so callers normally use the shorter overloads. The subclass
 * supplies setViewModel, which stores the model in mViewModel and schedules the views to refresh
 * from it.
 */
package com.lorrevik.android.common.databinding;

import com.lorrevik.android.common.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorrevik.android.common.permissiondialog.PermissionDialogViewModel;

public abstract class DialogFragmentPermissionBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout buttonPermission;

  @NonNull
  public final TextView buttonPermissionLabel;

  @NonNull
  public final FrameLayout close;

  @NonNull
  public final CardView dialogButtonLayout;

  @NonNull
  public final ImageView dialogImage;

  @NonNull
  public final TextView dialogMessage;

  @NonNull
  public final CardView popupElement;

  /**
   * Read by getViewModel and written only through the subclass's setViewModel, so it is null until
   * a model is set and may be set back to null.
   */
  @Bindable
  public PermissionDialogViewModel mViewModel;

  /**
   * The local field count is the number of observable values the subclass tracks; the concrete
   * subclass passes 3, one each for description, header image and button label.
   */
  public DialogFragmentPermissionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout buttonPermission, TextView buttonPermissionLabel, FrameLayout close,
      CardView dialogButtonLayout, ImageView dialogImage, TextView dialogMessage,
      CardView popupElement) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonPermission = buttonPermission;
    this.buttonPermissionLabel = buttonPermissionLabel;
    this.close = close;
    this.dialogButtonLayout = dialogButtonLayout;
    this.dialogImage = dialogImage;
    this.dialogMessage = dialogMessage;
    this.popupElement = popupElement;
  }

  public abstract void setViewModel(@Nullable PermissionDialogViewModel viewModel);

  @Nullable
  public PermissionDialogViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogFragmentPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, with the default binding component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogFragmentPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFragmentPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The result type is inferred from the return type, so no cast is needed here.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_fragment_permission, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogFragmentPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the new view is not attached to anything, and the caller must
    // add it to a parent itself.
    return ViewDataBinding.<DialogFragmentPermissionBinding>inflateInternal(inflater, R.layout.dialog_fragment_permission, null, false, component);
  }

  public static DialogFragmentPermissionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFragmentPermissionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Finds or creates the binding for a view that was inflated from the permission dialog layout;
    // the cast relies on that layout producing this binding type.
    return (DialogFragmentPermissionBinding)bind(component, view, R.layout.dialog_fragment_permission);
  }
}

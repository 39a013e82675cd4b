/*
 * Declares the data-binding type for the best-play-count dialog. It holds sixteen views, among
 * them popup title and message TextViews, date and week texts, play-count texts, an OK button, a
 * status bar view and a KonfettiView. It keeps no state besides these references, which are set
 * once in the constructor. Static overloads without a component fetch DataBindingUtil's default
 * component and forward to the deprecated ones. Those give the layout id to the library's bind or
 * inflateInternal and cast the result to this type.
 */
package com.lorrevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorrevik.android.R;
import com.lorrevik.android.common.custom.StatusBarView;

import nl.dionsegijn.konfetti.KonfettiView;

public abstract class DialogUpdateBestPlayCountBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout buttonOk;

  @NonNull
  public final ImageView iconAllPlayCount;

  @NonNull
  public final TextView labelAllPlayCount;

  @NonNull
  public final RelativeLayout layoutAllPlayCount;

  @NonNull
  public final RelativeLayout layoutSelectedDate;

  @NonNull
  public final CardView okLayout;

  @NonNull
  public final CardView popupElement;

  @NonNull
  public final TextView popupMessage;

  @NonNull
  public final TextView popupTitle;

  @NonNull
  public final StatusBarView statusBarView;

  @NonNull
  public final TextView textAllPlayCount;

  @NonNull
  public final TextView textIncrementCount;

  @NonNull
  public final TextView textSelectedDate;

  @NonNull
  public final TextView textSelectedWeek;

  @NonNull
  public final TextView titleOkButton;

  @NonNull
  public final KonfettiView viewConfetti;

  /**
   * Views arrive in alphabetical order of their field names, from buttonOk to viewConfetti, and
   * each is stored as given. Callers must keep this order, because several arguments share a type,
   * such as the eight TextViews, so a swap would still compile.
   */
  public DialogUpdateBestPlayCountBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout buttonOk, ImageView iconAllPlayCount,
      TextView labelAllPlayCount, RelativeLayout layoutAllPlayCount,
      RelativeLayout layoutSelectedDate, CardView okLayout, CardView popupElement,
      TextView popupMessage, TextView popupTitle, StatusBarView statusBarView,
      TextView textAllPlayCount, TextView textIncrementCount, TextView textSelectedDate,
      TextView textSelectedWeek, TextView titleOkButton, KonfettiView viewConfetti) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonOk = buttonOk;
    this.iconAllPlayCount = iconAllPlayCount;
    this.labelAllPlayCount = labelAllPlayCount;
    this.layoutAllPlayCount = layoutAllPlayCount;
    this.layoutSelectedDate = layoutSelectedDate;
    this.okLayout = okLayout;
    this.popupElement = popupElement;
    this.popupMessage = popupMessage;
    this.popupTitle = popupTitle;
    this.statusBarView = statusBarView;
    this.textAllPlayCount = textAllPlayCount;
    this.textIncrementCount = textIncrementCount;
    this.textSelectedDate = textSelectedDate;
    this.textSelectedWeek = textSelectedWeek;
    this.titleOkButton = titleOkButton;
    this.viewConfetti = viewConfetti;
  }

  public static DialogUpdateBestPlayCountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogUpdateBestPlayCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogUpdateBestPlayCountBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast throws ClassCastException if the binding the library returns for this layout is not
    // of this type.
    return (DialogUpdateBestPlayCountBinding)bind(component, view, R.layout.dialog_update_best_play_count);
  }

  @Deprecated
  @NonNull
  public static DialogUpdateBestPlayCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout goes into root. The cast assumes the layout
    // maps to a subclass of this type.
    return (DialogUpdateBestPlayCountBinding)inflateInternal(inflater, R.layout.dialog_update_best_play_count, root, attachToRoot, component);
  }

  @NonNull
  public static DialogUpdateBestPlayCountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogUpdateBestPlayCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the root comes back detached.
    return (DialogUpdateBestPlayCountBinding)inflateInternal(inflater, R.layout.dialog_update_best_play_count, null, false, component);
  }
}

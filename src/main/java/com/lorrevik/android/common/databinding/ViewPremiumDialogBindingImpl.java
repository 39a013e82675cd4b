/*
 * Concrete premium-dialog binding that copies view model state into the dialog's views. Three
 * dirty bits drive executeBindings: 0x1 when the observed isVisibleDialogView changes, 0x2 when
 * setViewmodel runs, and 0x4 for the first pass. Texts, sub-view visibilities and click listeners
 * follow 0x6. The overlay visibility follows any of 0x7. The touch-dispatch flag is applied only
 * on 0x4. The two listener classes are created once, re-pointed at each new model, and forward
 * clicks to it.
 */
package com.lorrevik.android.common.databinding;

import com.lorrevik.android.common.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;


import unnamed.BindingIds;
import unnamed.ClickableBindingAdapter;
import unnamed.PremiumDialogViewModel;

public class ViewPremiumDialogBindingImpl extends ViewPremiumDialogBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Views with ids but no expressions get fixed slots 10 and 11; slots 0 to 9 hold views with
    // binding expressions.
    sViewsWithIds.put(R.id.button_register_premium, 10);
    sViewsWithIds.put(R.id.title_register_premium, 11);
  }

  // views
  @NonNull
  private final View mboundView1;

  /**
   * Shown or hidden from isImageVisible.
   */
  @NonNull
  private final ImageView mboundView3;

  /**
   * Like mboundView1 and mboundView9, its visibility follows isRegisterPremiumVisible.
   */
  @NonNull
  private final View mboundView8;

  @NonNull
  private final View mboundView9;
  // listeners
  private BackgroundClickListener mViewmodelOnBackgroundClickAndroidViewViewOnClickListener;

  /**
   * Cached so each rebind reuses one instance rather than allocating a new listener.
   */
  private ButtonClickListener mViewmodelOnButtonClickAndroidViewViewOnClickListener;

  /**
   * Bit 0x1 marks an observable change, 0x2 a new model and 0x4 the initial pass; executeBindings
   * reads and resets it.
   */
  private long mDirtyFlags;

  public ViewPremiumDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Twelve slots cover indices 0 to 11 used in the constructor below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private ViewPremiumDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field: slot 0 tracks the isVisibleDialogView observable.
    super(bindingComponent, root, 1
        , (FrameLayout) bindings[10]
        , (TextView) bindings[5]
        , (TextView) bindings[4]
        , (FrameLayout) bindings[0]
        , (CardView) bindings[2]
        , (CardView) bindings[6]
        , (TextView) bindings[7]
        , (TextView) bindings[11]
        );
    // Set to all bits only until invalidateAll below narrows it to 0x4.
    this.mDirtyFlags = -1L;
    this.dialogSubtitle.setTag(null);
    this.dialogTitle.setTag(null);
    this.disableTouchView.setTag(null);
    this.mboundView1 = (View) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView3 = (ImageView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView8 = (View) bindings[8];
    this.mboundView8.setTag(null);
    this.mboundView9 = (View) bindings[9];
    this.mboundView9.setTag(null);
    this.popupElement.setTag(null);
    this.registerPremiumLayout.setTag(null);
    this.subtitleRegisterPremium.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Replaces rather than ORs, so a full invalidate forces the initial-pass branch, which also
      // covers everything 0x6 covers.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BindingIds.viewmodel == variableId) {
      // Casts without a check; a value of another type for this id throws ClassCastException.
      setViewmodel((PremiumDialogViewModel) variable);
    }
    else {
      // Unknown ids return false so the caller can try another binding.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewmodel(@Nullable PremiumDialogViewModel Viewmodel) {
    this.mViewmodel = Viewmodel;
    synchronized(this) {
      // ORed so a pending observable change (0x1) is not lost if both arrive before the next pass.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BindingIds.viewmodel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Slot 0 was registered in executeBindings with the isVisibleDialogView observable.
        return onChangeViewmodelIsVisibleDialogView((ObservableBoolean) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewmodelIsVisibleDialogView(ObservableBoolean ViewmodelIsVisibleDialogView, int fieldId) {
    // Only a whole-object change of the ObservableBoolean marks it dirty; other field ids return
    // false and trigger no rebind.
    if (fieldId == BindingIds._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and reset under the lock, so changes arriving during this pass set new bits and
      // cause another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    PremiumDialogViewModel viewmodel = mViewmodel;
    String viewmodelDialogSubtitle = null;
    String viewmodelDialogTitle = null;
    String viewmodelRegisterPremiumDescription = null;
    boolean viewmodelIsImageVisible = false;
    boolean viewmodelIsRegisterPremiumVisible = false;
    boolean viewmodelIsVisibleDialogViewGet = false;
    int viewmodelImageVisibility = 0;
    int viewmodelRegisterPremiumVisibility = 0;
    int viewmodelDialogViewVisibility = 0;
    ObservableBoolean viewmodelIsVisibleDialogView = null;
    BackgroundClickListener viewmodelOnBackgroundClickAndroidViewViewOnClickListener = null;
    ButtonClickListener viewmodelOnButtonClickAndroidViewViewOnClickListener = null;

    // flag 0x1: viewmodel.isVisibleDialogView changed, 0x2: viewmodel set, 0x4: initial binding
    if ((dirtyFlags & 0x7L) != 0) {
      if ((dirtyFlags & 0x6L) != 0) {
        // With a null model every value keeps its default: null text, GONE visibility and null
        // listeners, which removes the click handlers.
        if (viewmodel != null) {
          viewmodelIsImageVisible = viewmodel.isImageVisible();
          viewmodelIsRegisterPremiumVisible = viewmodel.isRegisterPremiumVisible();
          viewmodelRegisterPremiumDescription = viewmodel.getRegisterPremiumDescription();
          viewmodelDialogSubtitle = viewmodel.getDialogSubtitle();
          // read viewmodel::onBackgroundClick
          viewmodelOnBackgroundClickAndroidViewViewOnClickListener = (((mViewmodelOnBackgroundClickAndroidViewViewOnClickListener == null) ? (mViewmodelOnBackgroundClickAndroidViewViewOnClickListener = new BackgroundClickListener()) : mViewmodelOnBackgroundClickAndroidViewViewOnClickListener).setValue(viewmodel));
          // read viewmodel::onButtonClick
          viewmodelOnButtonClickAndroidViewViewOnClickListener = (((mViewmodelOnButtonClickAndroidViewViewOnClickListener == null) ? (mViewmodelOnButtonClickAndroidViewViewOnClickListener = new ButtonClickListener()) : mViewmodelOnButtonClickAndroidViewViewOnClickListener).setValue(viewmodel));
          viewmodelDialogTitle = viewmodel.getDialogTitle();
        }
        if ((dirtyFlags & 0x6L) != 0) {
          // Records which visibility branch was taken in the local flags; for example, an image
          // flag of true adds 0x100.
          dirtyFlags |= viewmodelIsImageVisible ? 0x100L : 0x80L;
        }
        if ((dirtyFlags & 0x6L) != 0) {
          dirtyFlags |= viewmodelIsRegisterPremiumVisible ? 0x40L : 0x20L;
        }
        viewmodelImageVisibility = viewmodelIsImageVisible ? View.VISIBLE : View.GONE;
        viewmodelRegisterPremiumVisibility = viewmodelIsRegisterPremiumVisible ? View.VISIBLE : View.GONE;
      }
      if (viewmodel != null) {
        // Read on any of the three bits, so an observable change alone (0x1) re-reads the current
        // ObservableBoolean.
        viewmodelIsVisibleDialogView = viewmodel.isVisibleDialogView();
      }
      // Replaces whatever observable sat in slot 0, so future changes to this model's flag come
      // back through onFieldChange.
      updateRegistration(0, viewmodelIsVisibleDialogView);
      if (viewmodelIsVisibleDialogView != null) {
        viewmodelIsVisibleDialogViewGet = viewmodelIsVisibleDialogView.get();
      }
      if ((dirtyFlags & 0x7L) != 0) {
        dirtyFlags |= viewmodelIsVisibleDialogViewGet ? 0x10L : 0x8L;
      }
      // Example: observable true gives VISIBLE, while false or a missing observable gives GONE.
      viewmodelDialogViewVisibility = viewmodelIsVisibleDialogViewGet ? View.VISIBLE : View.GONE;
    }

      // A pass caused only by 0x1 skips this block, so texts and listeners are not re-applied when
      // only the overlay flag changes.
      if ((dirtyFlags & 0x6L) != 0) {
          TextViewBindingAdapter.setText(this.dialogSubtitle, viewmodelDialogSubtitle);
          TextViewBindingAdapter.setText(this.dialogTitle, viewmodelDialogTitle);
          this.disableTouchView.setOnClickListener(viewmodelOnBackgroundClickAndroidViewViewOnClickListener);
          this.mboundView1.setVisibility(viewmodelRegisterPremiumVisibility);
          this.mboundView3.setVisibility(viewmodelImageVisibility);
          this.mboundView8.setVisibility(viewmodelRegisterPremiumVisibility);
          this.mboundView9.setVisibility(viewmodelRegisterPremiumVisibility);
          this.registerPremiumLayout.setOnClickListener(viewmodelOnButtonClickAndroidViewViewOnClickListener);
          TextViewBindingAdapter.setText(this.subtitleRegisterPremium, viewmodelRegisterPremiumDescription);
      }
      if ((dirtyFlags & 0x4L) != 0) {
          // Applied once, on the initial pass; later model changes do not repeat it.
          ClickableBindingAdapter.setDispatchTouch(this.popupElement, true);
      }
      if ((dirtyFlags & 0x7L) != 0) {
          // Runs on every dirty pass, covering both a new model and a flip of the observable.
          this.disableTouchView.setVisibility(viewmodelDialogViewVisibility);
      }
  }

  /**
   * Forwards overlay clicks to the current model's onBackgroundClick.
   */
  public static class BackgroundClickListener implements View.OnClickListener{
    public PremiumDialogViewModel value;
    public BackgroundClickListener setValue(PremiumDialogViewModel value) {
      this.value = value;
      // Returning null for a null model keeps this listener off the view while value is null.
      return value == null ? null : this;
    }
    @Override
    public void onClick(View arg0) {
      this.value.onBackgroundClick(arg0);
    }
  }
  /**
   * Forwards clicks on the register card to the current model's onButtonClick.
   */
  public static class ButtonClickListener implements View.OnClickListener{
    public PremiumDialogViewModel value;
    public ButtonClickListener setValue(PremiumDialogViewModel value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(View arg0) {
      this.value.onButtonClick(arg0);
    }
  }
}

/*
 * Keeps the views of fragment_live_item_menu in step with a LiveItemMenuViewModel. The model's
 * observables drive the texts, visibilities, card colour, check image and send button state, while
 * three small listener classes forward clicks back to the model. Each change is recorded as a bit
 * in mDirtyFlags: seven bits for the observed fields (local field ids 0 to 6), 0x80 for a new
 * model and 0x100 for invalidateAll. requestRebind later runs executeBindings, which rereads only
 * the dirty parts and writes only the views that depend on them. Flags are changed only under the
 * object's lock, and executeBindings works from a snapshot it takes and clears in one step.
 */
package com.lorrevik.android.liveimprove.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorrevik.android.liveimprove.R;

import unnamed.BR;
import unnamed.ImageBindingAdapters;

public class FragmentLiveItemMenuBindingImpl extends FragmentLiveItemMenuBinding {
  /**
   * There are no included layouts, so mapBindings has nothing extra to merge in.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps the views that have an id but no binding expression to their slots (11 to 14) in the
   * bindings array; slots 0 to 10 hold the root and the expression-driven views. executeBindings
   * never writes to these four views, so code holding the binding must set them up itself.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.utadama_top_container, 11);
    sViewsWithIds.put(R.id.utadama_image, 12);
    sViewsWithIds.put(R.id.gift_list, 13);
    sViewsWithIds.put(R.id.get_point_button, 14);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  // variables
  private UtadamaItemClickListener mViewModelOnClickUtadamaItemAndroidViewViewOnClickListener;
  /**
   * Each of the three listener fields is created on the first bind that has a model and then
   * reused; later binds only change which model it forwards to.
   */
  private SendPartyItemClickListener mViewModelOnClickSendPartyItemAndroidViewViewOnClickListener;
  private PurchasePointClickListener mViewModelOnClickPurchasePointAndroidViewViewOnClickListener;

  // dirty flag
  private long mDirtyFlags = -1L;

  /**
   * Finds the layout's views once. mapBindings fills a 15-element array, using sViewsWithIds for
   * the id-only views, and the private constructor then casts each slot to its field.
   */
  public FragmentLiveItemMenuBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }
  private FragmentLiveItemMenuBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 7 is the number of observable slots; it matches local field ids 0 to 6 in onFieldChange and
    // the registration calls in executeBindings. The casts pair each bindings index with its
    // field, e.g. index 1 with utadamaContainer and index 14 with getPointButton.
    super(bindingComponent, root, 7
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[5]
        , (com.google.android.material.tabs.TabLayout) bindings[8]
        , (android.widget.TextView) bindings[14]
        , (com.takusemba.multisnaprecyclerview.MultiSnapRecyclerView) bindings[13]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[3]
        , (com.google.android.material.card.MaterialCardView) bindings[1]
        , (androidx.cardview.widget.CardView) bindings[6]
        , (android.widget.ImageView) bindings[12]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
        , (android.widget.TextView) bindings[7]
        );
    // Clears the tags of the expression-bound views now that they are mapped; the id-only views in
    // slots 11 to 14 are left as they are.
    this.checkImage.setTag(null);
    this.description.setTag(null);
    this.dotTab.setTag(null);
    // The root ConstraintLayout sits in slot 0 and has no field in the base class, so this class
    // keeps it as mboundView0.
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.point.setTag(null);
    this.purchasePointButton.setTag(null);
    this.sendItemButton.setTag(null);
    this.title.setTag(null);
    this.utadamaContainer.setTag(null);
    this.utadamaContainerDisable.setTag(null);
    this.utadamaUnavailableTitle.setTag(null);
    // Stores this binding on the root view so it can be looked up from the view later.
    setRootTag(root);
    // Schedules the first full bind; until it runs, no view shows model data.
    invalidateAll();
  }

  /**
   * Overwrites all flags with 0x100 alone. Every section mask in executeBindings includes that
   * bit, so the next pass rereads the whole model and rewrites every bound view.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x100L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // True from any change until executeBindings takes and clears the flags.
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
    if (BR.viewModel == variableId) {
      setViewModel((com.lorrevik.android.liveimprove.room.itemmenu.LiveItemMenuViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.lorrevik.android.liveimprove.room.itemmenu.LiveItemMenuViewModel ViewModel) {
    // The field is written before the flag, so the pass that sees bit 0x80 also reads the new
    // model. 0x80 is in every section mask, so a new model rereads every observable and moves
    // every registration to the new model's fields.
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x80L;
    }
    // Tells observers of this binding that the variable changed, then schedules executeBindings.
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelIsUtadamaAvailable((androidx.databinding.ObservableBoolean) object, fieldId);
      case 1 :
        return onChangeViewModelIsIndicatorVisible((androidx.databinding.ObservableBoolean) object, fieldId);
      case 2 :
        return onChangeViewModelUtadamaTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 3 :
        return onChangeViewModelSelectedGiftType((androidx.lifecycle.MutableLiveData<com.lorrevik.android.model.PartyGiftType>) object, fieldId);
      case 4 :
        return onChangeViewModelCurrentPointLabel((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 5 :
        return onChangeViewModelUtadamaPoint((androidx.databinding.ObservableInt) object, fieldId);
      case 6 :
        return onChangeViewModelUtadamaDescription((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelIsUtadamaAvailable(
      androidx.databinding.ObservableBoolean ViewModelIsUtadamaAvailable, int fieldId) {
    // Only BR._all, the id reported when the whole observed value changes, marks the section
    // dirty; any other property id is ignored and returns false. The other six handlers follow the
    // same rule with their own bits.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelIsIndicatorVisible(
      androidx.databinding.ObservableBoolean ViewModelIsIndicatorVisible, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelUtadamaTitle(
      androidx.databinding.ObservableField<java.lang.String> ViewModelUtadamaTitle, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelSelectedGiftType(
      androidx.lifecycle.MutableLiveData<com.lorrevik.android.model.PartyGiftType> ViewModelSelectedGiftType,
      int fieldId) {
    // Changes to the LiveData reach this handler through the LiveData registration on slot 3 and
    // set bit 0x8.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelCurrentPointLabel(
      androidx.databinding.ObservableField<java.lang.String> ViewModelCurrentPointLabel, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelUtadamaPoint(
      androidx.databinding.ObservableInt ViewModelUtadamaPoint, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelUtadamaDescription(
      androidx.databinding.ObservableField<java.lang.String> ViewModelUtadamaDescription,
      int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }

  /**
   * Applies pending changes to the views. Each section is guarded by its own bit plus 0x80 and
   * 0x100; for example, the title's mask is 0x184, so it runs when utadamaTitle changed, when a
   * new model was set or after invalidateAll, and is skipped otherwise. Without a model, every
   * read falls back to its default: null text, false, or 0.
   */
  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Taking and clearing the flags together means a change that arrives during the pass sets
    // fresh bits and triggers another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Read once, so the whole pass works with a single model.
    com.lorrevik.android.liveimprove.room.itemmenu.LiveItemMenuViewModel viewModel = mViewModel;
    androidx.databinding.ObservableBoolean viewModelIsUtadamaAvailable = null;
    boolean viewModelIsUtadamaAvailableGet = false;
    int viewModelIsUtadamaAvailableViewVISIBLEViewINVISIBLE = 0;
    int viewModelIsUtadamaAvailableViewGONEViewVISIBLE = 0;
    UtadamaItemClickListener viewModelOnClickUtadamaItemAndroidViewViewOnClickListener = null;
    SendPartyItemClickListener viewModelOnClickSendPartyItemAndroidViewViewOnClickListener = null;
    PurchasePointClickListener viewModelOnClickPurchasePointAndroidViewViewOnClickListener = null;
    androidx.databinding.ObservableBoolean viewModelIsIndicatorVisible = null;
    boolean viewModelIsIndicatorVisibleGet = false;
    int viewModelIsIndicatorVisibleViewVISIBLEViewGONE = 0;
    androidx.databinding.ObservableField<java.lang.String> viewModelUtadamaTitle = null;
    java.lang.String viewModelUtadamaTitleGet = null;
    androidx.lifecycle.LiveData<com.lorrevik.android.model.PartyGiftType> viewModelSelectedGiftType = null;
    com.lorrevik.android.model.PartyGiftType viewModelSelectedGiftTypeValue = null;
    boolean viewModelSelectedGiftTypeSendButtonEnable = false;
    boolean viewModelSelectedGiftTypeIsUtadama = false;
    int viewModelSelectedGiftTypeCheckImageResId = 0;
    int viewModelSelectedGiftTypeBackgroundColor = 0;
    androidx.databinding.ObservableField<java.lang.String> viewModelCurrentPointLabel = null;
    java.lang.String viewModelCurrentPointLabelGet = null;
    androidx.databinding.ObservableInt viewModelUtadamaPoint = null;
    int viewModelUtadamaPointGet = 0;
    java.lang.String viewModelUtadamaPointToString = null;
    androidx.databinding.ObservableField<java.lang.String> viewModelUtadamaDescription = null;
    java.lang.String viewModelUtadamaDescriptionGet = null;

    // 0x1ff covers all nine flag bits; when none is set, no observable is read or re-registered.
    if ((dirtyFlags & 0x1ffL) != 0) {

      if ((dirtyFlags & 0x181L) != 0) {
          if (viewModel != null) {
              // read viewModel.isUtadamaAvailable
              viewModelIsUtadamaAvailable = viewModel.isUtadamaAvailable();
          }
          // Moves slot 0's observation to the model's current ObservableBoolean, replacing any
          // earlier one; with no model, null is passed and the slot is left unobserved.
          updateRegistration(0, viewModelIsUtadamaAvailable);

          if (viewModelIsUtadamaAvailable != null) {
              // read viewModel.isUtadamaAvailable.get()
              viewModelIsUtadamaAvailableGet = viewModelIsUtadamaAvailable.get();
          }
        if((dirtyFlags & 0x181L) != 0) {
          if(viewModelIsUtadamaAvailableGet) {
                dirtyFlags |= 0x1000L;
                  dirtyFlags |= 0x4000L;
          }
          else {
                dirtyFlags |= 0x800L;
                  dirtyFlags |= 0x2000L;
          }
        }
          // read viewModel.isUtadamaAvailable.get() ? View.VISIBLE : View.INVISIBLE
          viewModelIsUtadamaAvailableViewVISIBLEViewINVISIBLE = ((viewModelIsUtadamaAvailableGet) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
          // read viewModel.isUtadamaAvailable.get() ? View.GONE : View.VISIBLE
          viewModelIsUtadamaAvailableViewGONEViewVISIBLE = ((viewModelIsUtadamaAvailableGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
      }

      // Listeners are built only when there is a model. With a null model these locals stay null,
      // so setViewModel(null) removes all three click handlers from their views.
      if ((dirtyFlags & 0x180L) != 0 && viewModel != null) {
              // read viewModel::onClickUtadamaItem
              viewModelOnClickUtadamaItemAndroidViewViewOnClickListener = (((mViewModelOnClickUtadamaItemAndroidViewViewOnClickListener == null) ? (mViewModelOnClickUtadamaItemAndroidViewViewOnClickListener = new UtadamaItemClickListener()) : mViewModelOnClickUtadamaItemAndroidViewViewOnClickListener).setValue(viewModel));
              // read viewModel::onClickSendPartyItem
              viewModelOnClickSendPartyItemAndroidViewViewOnClickListener = (((mViewModelOnClickSendPartyItemAndroidViewViewOnClickListener == null) ? (mViewModelOnClickSendPartyItemAndroidViewViewOnClickListener = new SendPartyItemClickListener()) : mViewModelOnClickSendPartyItemAndroidViewViewOnClickListener).setValue(viewModel));
              // read viewModel::onClickPurchasePoint
              viewModelOnClickPurchasePointAndroidViewViewOnClickListener = (((mViewModelOnClickPurchasePointAndroidViewViewOnClickListener == null) ? (mViewModelOnClickPurchasePointAndroidViewViewOnClickListener = new PurchasePointClickListener()) : mViewModelOnClickPurchasePointAndroidViewViewOnClickListener).setValue(viewModel));
      }

      if ((dirtyFlags & 0x182L) != 0) {
          if (viewModel != null) {
              // read viewModel.isIndicatorVisible
              viewModelIsIndicatorVisible = viewModel.isIndicatorVisible();
          }
          updateRegistration(1, viewModelIsIndicatorVisible);

          if (viewModelIsIndicatorVisible != null) {
              // read viewModel.isIndicatorVisible.get()
              viewModelIsIndicatorVisibleGet = viewModelIsIndicatorVisible.get();
          }
        if((dirtyFlags & 0x182L) != 0) {
          if(viewModelIsIndicatorVisibleGet) {
                dirtyFlags |= 0x400L;
          }
          else {
                dirtyFlags |= 0x200L;
          }
        }
          // read viewModel.isIndicatorVisible.get() ? View.VISIBLE : View.GONE
          viewModelIsIndicatorVisibleViewVISIBLEViewGONE = ((viewModelIsIndicatorVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
      }

      if ((dirtyFlags & 0x184L) != 0) {
          if (viewModel != null) {
              // read viewModel.utadamaTitle
              viewModelUtadamaTitle = viewModel.getUtadamaTitle();
          }
          updateRegistration(2, viewModelUtadamaTitle);

          if (viewModelUtadamaTitle != null) {
              // read viewModel.utadamaTitle.get()
              viewModelUtadamaTitleGet = viewModelUtadamaTitle.get();
          }
      }

      if ((dirtyFlags & 0x188L) != 0) {
          if (viewModel != null) {
              // read viewModel.selectedGiftType
              viewModelSelectedGiftType = viewModel.getSelectedGiftType();
          }
          // selectedGiftType is LiveData, so it is observed through the LiveData registration
          // rather than as an Observable.
          updateLiveDataRegistration(3, viewModelSelectedGiftType);

          // getValue is null until a value is set. In that case, and with no model, the UNKNOWN
          // comparison below yields true, so the send button ends up enabled.
          if (viewModelSelectedGiftType != null) {
              // read viewModel.selectedGiftType.getValue()
              viewModelSelectedGiftTypeValue = viewModelSelectedGiftType.getValue();
          }

          // read selectedGiftType != PartyGiftType.UNKNOWN
          viewModelSelectedGiftTypeSendButtonEnable = viewModelSelectedGiftTypeValue != com.lorrevik.android.model.PartyGiftType.UNKNOWN;

          // isUtadama stays false when the value is null. The check image and the card colour
          // below always come from PartyGiftType.UTADAMA called with this flag, whichever type is
          // selected.
          if (viewModelSelectedGiftTypeValue != null) {
              // read selectedGiftType.isUtadama()
              viewModelSelectedGiftTypeIsUtadama = viewModelSelectedGiftTypeValue.isUtadama();
          }

          // read PartyGiftType.UTADAMA.checkImageResId(isUtadama)
          viewModelSelectedGiftTypeCheckImageResId = com.lorrevik.android.model.PartyGiftType.UTADAMA.checkImageResId(viewModelSelectedGiftTypeIsUtadama);
          // read PartyGiftType.UTADAMA.backgroundColor(context, isUtadama)
          viewModelSelectedGiftTypeBackgroundColor = com.lorrevik.android.model.PartyGiftType.UTADAMA.backgroundColor(getRoot().getContext(), viewModelSelectedGiftTypeIsUtadama);
      }

      if ((dirtyFlags & 0x190L) != 0) {
          if (viewModel != null) {
              // read viewModel.currentPointLabel
              viewModelCurrentPointLabel = viewModel.getCurrentPointLabel();
          }
          updateRegistration(4, viewModelCurrentPointLabel);

          if (viewModelCurrentPointLabel != null) {
              // read viewModel.currentPointLabel.get()
              viewModelCurrentPointLabelGet = viewModelCurrentPointLabel.get();
          }
      }

      // The int is turned into text with String.valueOf, so with no model the point label shows
      // "0" rather than staying empty.
      if ((dirtyFlags & 0x1a0L) != 0) {
          if (viewModel != null) {
              // read viewModel.utadamaPoint
              viewModelUtadamaPoint = viewModel.getUtadamaPoint();
          }
          updateRegistration(5, viewModelUtadamaPoint);

          if (viewModelUtadamaPoint != null) {
              // read viewModel.utadamaPoint.get()
              viewModelUtadamaPointGet = viewModelUtadamaPoint.get();
          }

          // read viewModel.utadamaPoint.get().toString()
          viewModelUtadamaPointToString = java.lang.String.valueOf(viewModelUtadamaPointGet);
      }

      if ((dirtyFlags & 0x1c0L) != 0) {
          if (viewModel != null) {
              // read viewModel.utadamaDescription
              viewModelUtadamaDescription = viewModel.getUtadamaDescription();
          }
          updateRegistration(6, viewModelUtadamaDescription);

          if (viewModelUtadamaDescription != null) {
              // read viewModel.utadamaDescription.get()
              viewModelUtadamaDescriptionGet = viewModelUtadamaDescription.get();
          }
      }
    }
    // batch finished
    if ((dirtyFlags & 0x188L) != 0) {
      // The check image, the send button's enabled state and the card background are all updated
      // together whenever the selected gift type, the model or the whole binding is dirty.
      ImageBindingAdapters.setSrcCompat(this.checkImage, viewModelSelectedGiftTypeCheckImageResId);
      this.sendItemButton.setEnabled(viewModelSelectedGiftTypeSendButtonEnable);
      this.utadamaContainer.setCardBackgroundColor(viewModelSelectedGiftTypeBackgroundColor);
    }
    if ((dirtyFlags & 0x1c0L) != 0) {
      // TextViewBindingAdapter.setText returns without writing when the new text matches the
      // current one.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, viewModelUtadamaDescriptionGet);
    }
    if ((dirtyFlags & 0x182L) != 0) {
      // The indicator uses GONE rather than INVISIBLE, so hidden dots free their space.
      this.dotTab.setVisibility(viewModelIsIndicatorVisibleViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0x1a0L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.point, viewModelUtadamaPointToString);
    }
    // Click listeners are rewired only for a new model or after invalidateAll, because they
    // forward to the model and do not depend on its observable values.
    if ((dirtyFlags & 0x180L) != 0) {
      this.purchasePointButton.setOnClickListener(viewModelOnClickPurchasePointAndroidViewViewOnClickListener);
      this.sendItemButton.setOnClickListener(viewModelOnClickSendPartyItemAndroidViewViewOnClickListener);
      this.utadamaContainer.setOnClickListener(viewModelOnClickUtadamaItemAndroidViewViewOnClickListener);
    }
    if ((dirtyFlags & 0x190L) != 0) {
      // purchasePointButton shows currentPointLabel as its text, in addition to the click listener
      // set above.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.purchasePointButton, viewModelCurrentPointLabelGet);
    }
    if ((dirtyFlags & 0x184L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewModelUtadamaTitleGet);
    }
    if ((dirtyFlags & 0x181L) != 0) {
      // Worked case: isUtadamaAvailable true makes utadamaContainer VISIBLE and sets
      // utadamaContainerDisable and utadamaUnavailableTitle to GONE. False makes the container
      // INVISIBLE, keeping its space, and shows the disabled card and the title.
      this.utadamaContainer.setVisibility(viewModelIsUtadamaAvailableViewVISIBLEViewINVISIBLE);
      this.utadamaContainerDisable.setVisibility(viewModelIsUtadamaAvailableViewGONEViewVISIBLE);
      this.utadamaUnavailableTitle.setVisibility(viewModelIsUtadamaAvailableViewGONEViewVISIBLE);
    }
  }
  // Listener Stub Implementations
  public static class UtadamaItemClickListener implements android.view.View.OnClickListener{
    /**
     * The model that clicks are forwarded to; setValue replaces it on every bind that has a model.
     */
    public com.lorrevik.android.liveimprove.room.itemmenu.LiveItemMenuViewModel value;
    /**
     * Returns this, or null when the model is null, so a caller that installs the result as the
     * click listener removes clicking rather than attaching a listener with no target.
     */
    public UtadamaItemClickListener setValue(com.lorrevik.android.liveimprove.room.itemmenu.LiveItemMenuViewModel value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      // Passes the clicked view to the model's handler; value is set before the listener is
      // attached.
      this.value.onClickUtadamaItem(arg0);
    }
  }
  /**
   * Same pattern as UtadamaItemClickListener, forwarding clicks to onClickSendPartyItem.
   */
  public static class SendPartyItemClickListener implements android.view.View.OnClickListener{
    public com.lorrevik.android.liveimprove.room.itemmenu.LiveItemMenuViewModel value;
    public SendPartyItemClickListener setValue(com.lorrevik.android.liveimprove.room.itemmenu.LiveItemMenuViewModel value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      this.value.onClickSendPartyItem(arg0);
    }
  }
  /**
   * Same pattern as UtadamaItemClickListener, forwarding clicks to onClickPurchasePoint.
   */
  public static class PurchasePointClickListener implements android.view.View.OnClickListener{
    public com.lorrevik.android.liveimprove.room.itemmenu.LiveItemMenuViewModel value;
    public PurchasePointClickListener setValue(com.lorrevik.android.liveimprove.room.itemmenu.LiveItemMenuViewModel value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      this.value.onClickPurchasePoint(arg0);
    }
  }
}

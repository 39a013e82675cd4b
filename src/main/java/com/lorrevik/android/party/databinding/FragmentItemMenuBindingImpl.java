/*
 * Binds an ItemMenuViewModel to the fragment_item_menu views, updating only the views whose inputs
 * changed. Nine bits in mDirtyFlags track the inputs: 0x1 to 0x40 for the seven observed
 * view-model fields, 0x80 for a new view model and 0x100 for invalidateAll. setViewModel and the
 * onChange handlers set bits and request a rebind. executeBindings then takes and clears the bits
 * under the lock, reads each needed value from the model, re-registers observers for the fields it
 * read, and writes results into the views. Three nested listener classes are reused across rebinds
 * and forward clicks to the current model.
 */
package com.lorrevik.android.party.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;
import com.lorrevik.android.model.PartyGiftType;
import com.lorrevik.android.party.R;
import com.lorrevik.android.party.ui.itemmenu.ItemMenuViewModel;
import com.takusemba.multisnaprecyclerview.MultiSnapRecyclerView;

import unnamed.BR;
import unnamed.ImageBindingAdapters;

public class FragmentItemMenuBindingImpl extends FragmentItemMenuBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots 11 to 14 of the bindings array are filled by looking these ids up; slots 0 to 10 are
     * the views that receive bound values, which mapBindings locates by their tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.utadama_top_container, 11);
        sViewsWithIds.put(R.id.utadama_image, 12);
        sViewsWithIds.put(R.id.gift_list, 13);
        sViewsWithIds.put(R.id.get_point_button, 14);
    }
    /**
     * Slot 0 of the bindings array, the layout's root; it is held only so its tag can be cleared.
     */
    @NonNull
    private final ConstraintLayout rootContainer;
    /**
     * Each listener is created on the first bind with a non-null view model and then reused with
     * only its value swapped, so views keep the same listener object across rebinds.
     */
    private FragmentItemMenuBindingImpl.PurchasePointClickListener mViewModelOnClickPurchasePointAndroidViewViewOnClickListener;
    private FragmentItemMenuBindingImpl.SendItemClickListener mViewModelOnClickSendPartyItemAndroidViewViewOnClickListener;
    private FragmentItemMenuBindingImpl.UtadamaItemClickListener mViewModelOnClickUtadamaItemAndroidViewViewOnClickListener;
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x100.
     */
    private long mDirtyFlags = -1L;
    public FragmentItemMenuBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen is the size of the bindings array, slots 0 to 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentItemMenuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Seven local fields match the registration ids 0 to 6 used by onFieldChange and
        // executeBindings. Each array index is the slot assigned to that view, so every cast
        // depends on the layout's slot numbering.
        super(bindingComponent, root, 7
            , (ImageView) bindings[2]
            , (TextView) bindings[5]
            , (TabLayout) bindings[8]
            , (TextView) bindings[14]
            , (MultiSnapRecyclerView) bindings[13]
            , (TextView) bindings[4]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[3]
            , (MaterialCardView) bindings[1]
            , (CardView) bindings[6]
            , (ImageView) bindings[12]
            , (ConstraintLayout) bindings[11]
            , (TextView) bindings[7]
            );
        // mapBindings located these views by their tags; the tags are cleared once the views are
        // held in fields.
        this.checkImage.setTag(null);
        this.description.setTag(null);
        this.dotTab.setTag(null);
        this.rootContainer = (ConstraintLayout) bindings[0];
        this.rootContainer.setTag(null);
        this.point.setTag(null);
        this.purchasePointButton.setTag(null);
        this.sendItemButton.setTag(null);
        this.title.setTag(null);
        this.utadamaContainer.setTag(null);
        this.utadamaContainerDisable.setTag(null);
        this.utadamaUnavailableTitle.setTag(null);
        // Stores this binding on the root view so a later bind on the same view can return it.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view, even before a view
        // model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: 0x100 lies inside every mask tested in
                // executeBindings (0x181, 0x180, 0x182 and the rest), so it alone forces every
                // block to run and makes any other pending bit redundant.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including 0x100 from invalidateAll, means executeBindings still has
            // views to refresh.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id leaves the binding unchanged and returns
        // false, telling the caller the variable does not belong to this layout.
        if (BR.viewModel == variableId) {
            setViewModel((ItemMenuViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ItemMenuViewModel ViewModel) {
        // The field is written before bit 0x80 is raised, so executeBindings, which reads
        // mViewModel after taking the flags, sees the new model. 0x80 lies in every mask, so a new
        // model, or null, refreshes every view and re-registers every observer.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        // Notifies listeners on this binding that viewModel changed; requestRebind then schedules
        // executeBindings.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration or updateLiveDataRegistration in
        // executeBindings, from 0 to 6. Any other id returns false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsUtadamaAvailable((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelIsIndicatorVisible((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelUtadamaTitle((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeViewModelSelectedGiftType((MutableLiveData<PartyGiftType>) object, fieldId);
            case 4 :
                return onChangeViewModelCurrentPointLabel((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeViewModelUtadamaPoint((ObservableInt) object, fieldId);
            case 6 :
                return onChangeViewModelUtadamaDescription((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) marks a bit and returns true to request a rebind; any
     * other fieldId is ignored. Bit 0x1 drives the 0x181 blocks, which set the visibility of
     * utadamaContainer, utadamaContainerDisable and utadamaUnavailableTitle.
     */
    private boolean onChangeViewModelIsUtadamaAvailable(ObservableBoolean ViewModelIsUtadamaAvailable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 feeds only the 0x182 blocks, which set dotTab's visibility.
     */
    private boolean onChangeViewModelIsIndicatorVisible(ObservableBoolean ViewModelIsIndicatorVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 feeds only the 0x184 blocks, which set the title text.
     */
    private boolean onChangeViewModelUtadamaTitle(ObservableField<String> ViewModelUtadamaTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 drives the 0x188 blocks: check image, card background color and whether
     * sendItemButton is enabled.
     */
    private boolean onChangeViewModelSelectedGiftType(MutableLiveData<PartyGiftType> ViewModelSelectedGiftType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 feeds the 0x190 blocks, which set the text of purchasePointButton.
     */
    private boolean onChangeViewModelCurrentPointLabel(ObservableField<String> ViewModelCurrentPointLabel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 feeds the 0x1a0 blocks, which set the point text.
     */
    private boolean onChangeViewModelUtadamaPoint(ObservableInt ViewModelUtadamaPoint, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 feeds the 0x1c0 blocks, which set the description text.
     */
    private boolean onChangeViewModelUtadamaDescription(ObservableField<String> ViewModelUtadamaDescription, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot then clear under the lock: a field change that lands while views are being
        // written sets a fresh bit and earns another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These locals keep their defaults when viewModel or an observable is null, so a null
        // model yields false flags, null texts, 0 for the point and no click listeners.
        boolean viewModelIsUtadamaAvailableGet = false;
        ItemMenuViewModel viewModel = mViewModel;
        ObservableField<String> viewModelUtadamaTitle = null;
        String viewModelUtadamaTitleGet = null;
        String viewModelCurrentPointLabelGet = null;
        int viewModelUtadamaPointGet = 0;
        int viewModelIsUtadamaAvailableViewVISIBLEViewINVISIBLE = 0;
        PartyGiftType viewModelSelectedGiftTypeGet = null;
        boolean viewModelIsIndicatorVisibleGet = false;
        boolean viewModelSelectedGiftTypeGetIsUtadama = false;
        String viewModelUtadamaDescriptionGet = null;
        int utadamaContainerBackgroundColor = 0;
        int viewModelIsIndicatorVisibleViewVISIBLEViewGONE = 0;
        ObservableField<String> viewModelCurrentPointLabel = null;
        LiveData<PartyGiftType> viewModelSelectedGiftType = null;
        boolean viewModelSelectedGiftTypeGetNotUnknown = false;
        String javaLangStringValueOfViewModelUtadamaPointGet = null;
        int viewModelIsUtadamaAvailableViewGONEViewVISIBLE = 0;
        ObservableInt viewModelUtadamaPoint = null;
        int checkImageResId = 0;
        FragmentItemMenuBindingImpl.SendItemClickListener viewModelOnClickSendPartyItemAndroidViewViewOnClickListener = null;
        ObservableField<String> viewModelUtadamaDescription = null;
        ObservableBoolean viewModelIsUtadamaAvailable = null;
        ObservableBoolean viewModelIsIndicatorVisible = null;
        FragmentItemMenuBindingImpl.UtadamaItemClickListener viewModelOnClickUtadamaItemAndroidViewViewOnClickListener = null;
        FragmentItemMenuBindingImpl.PurchasePointClickListener viewModelOnClickPurchasePointAndroidViewViewOnClickListener = null;

        // 0x1ff covers all nine input bits; with none set, nothing is recomputed.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // Runs for bit 0x1, a new model (0x80) or invalidateAll (0x100). Registration slot 0
            // is refreshed each time so the observer follows whatever ObservableBoolean the
            // current model returns.
            if ((dirtyFlags & 0x181L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isUtadamaAvailable()
                        viewModelIsUtadamaAvailable = viewModel.isUtadamaAvailable();
                    }
                    updateRegistration(0, viewModelIsUtadamaAvailable);


                    if (viewModelIsUtadamaAvailable != null) {
                        // read viewModel.isUtadamaAvailable().get()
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
                    // read viewModel.isUtadamaAvailable().get() ? View.VISIBLE : View.INVISIBLE
                    viewModelIsUtadamaAvailableViewVISIBLEViewINVISIBLE = ((viewModelIsUtadamaAvailableGet) ? (View.VISIBLE) : (View.INVISIBLE));
                    // read viewModel.isUtadamaAvailable().get() ? View.GONE : View.VISIBLE
                    viewModelIsUtadamaAvailableViewGONEViewVISIBLE = ((viewModelIsUtadamaAvailableGet) ? (View.GONE) : (View.VISIBLE));
            }
            // Listeners depend only on which model is set, so they refresh on 0x80 or 0x100 alone;
            // with a null model the locals stay null and the views lose their listeners.
            if ((dirtyFlags & 0x180L) != 0) {



                    // Creates the listener on first use, otherwise reuses the cached one pointed
                    // at the current model; setValue returns the listener itself because the model
                    // is non-null here.
                    if (viewModel != null) {
                        // read viewModel::onClickUtadamaItem
                        viewModelOnClickUtadamaItemAndroidViewViewOnClickListener = (((mViewModelOnClickUtadamaItemAndroidViewViewOnClickListener == null) ? (mViewModelOnClickUtadamaItemAndroidViewViewOnClickListener = new FragmentItemMenuBindingImpl.UtadamaItemClickListener()) : mViewModelOnClickUtadamaItemAndroidViewViewOnClickListener).setValue(viewModel));
                    }
                    if (viewModel != null) {
                        // read viewModel::onClickSendPartyItem
                        viewModelOnClickSendPartyItemAndroidViewViewOnClickListener = (((mViewModelOnClickSendPartyItemAndroidViewViewOnClickListener == null) ? (mViewModelOnClickSendPartyItemAndroidViewViewOnClickListener = new FragmentItemMenuBindingImpl.SendItemClickListener()) : mViewModelOnClickSendPartyItemAndroidViewViewOnClickListener).setValue(viewModel));
                    }
                    if (viewModel != null) {
                        // read viewModel::onClickPurchasePoint
                        viewModelOnClickPurchasePointAndroidViewViewOnClickListener = (((mViewModelOnClickPurchasePointAndroidViewViewOnClickListener == null) ? (mViewModelOnClickPurchasePointAndroidViewViewOnClickListener = new FragmentItemMenuBindingImpl.PurchasePointClickListener()) : mViewModelOnClickPurchasePointAndroidViewViewOnClickListener).setValue(viewModel));
                    }
            }
            // Visible maps to VISIBLE and anything else, including a null observable, to GONE, so
            // a hidden dotTab takes no space.
            if ((dirtyFlags & 0x182L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isIndicatorVisible()
                        viewModelIsIndicatorVisible = viewModel.isIndicatorVisible();
                    }
                    updateRegistration(1, viewModelIsIndicatorVisible);


                    if (viewModelIsIndicatorVisible != null) {
                        // read viewModel.isIndicatorVisible().get()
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
                    // read viewModel.isIndicatorVisible().get() ? View.VISIBLE : View.GONE
                    viewModelIsIndicatorVisibleViewVISIBLEViewGONE = ((viewModelIsIndicatorVisibleGet) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getUtadamaTitle()
                        viewModelUtadamaTitle = viewModel.getUtadamaTitle();
                    }
                    updateRegistration(2, viewModelUtadamaTitle);


                    if (viewModelUtadamaTitle != null) {
                        // read viewModel.getUtadamaTitle().get()
                        viewModelUtadamaTitleGet = viewModelUtadamaTitle.get();
                    }
            }
            // The point label is shown on purchasePointButton, not on the point view.
            if ((dirtyFlags & 0x190L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getCurrentPointLabel()
                        viewModelCurrentPointLabel = viewModel.getCurrentPointLabel();
                    }
                    updateRegistration(4, viewModelCurrentPointLabel);


                    if (viewModelCurrentPointLabel != null) {
                        // read viewModel.getCurrentPointLabel().get()
                        viewModelCurrentPointLabelGet = viewModelCurrentPointLabel.get();
                    }
            }
            // The int is turned into text here, for example 250 becomes "250"; with no model or
            // observable it stays 0 and shows "0".
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getUtadamaPoint()
                        viewModelUtadamaPoint = viewModel.getUtadamaPoint();
                    }
                    updateRegistration(5, viewModelUtadamaPoint);


                    if (viewModelUtadamaPoint != null) {
                        // read viewModel.getUtadamaPoint().get()
                        viewModelUtadamaPointGet = viewModelUtadamaPoint.get();
                    }


                    // read String.valueOf(viewModel.getUtadamaPoint().get())
                    javaLangStringValueOfViewModelUtadamaPointGet = String.valueOf(viewModelUtadamaPointGet);
            }
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getUtadamaDescription()
                        viewModelUtadamaDescription = viewModel.getUtadamaDescription();
                    }
                    updateRegistration(6, viewModelUtadamaDescription);


                    if (viewModelUtadamaDescription != null) {
                        // read viewModel.getUtadamaDescription().get()
                        viewModelUtadamaDescriptionGet = viewModelUtadamaDescription.get();
                    }
            }
            // selectedGiftType is LiveData, so it is registered with updateLiveDataRegistration
            // and read with getValue. sendItemButton is enabled for any value other than UNKNOWN,
            // and the check image and card color come from PartyGiftType.UTADAMA, told whether the
            // selection isUtadama.
            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getSelectedGiftType()
                        viewModelSelectedGiftType = viewModel.getSelectedGiftType();
                    }
                    updateLiveDataRegistration(3, viewModelSelectedGiftType);


                    if (viewModelSelectedGiftType != null) {
                        // read viewModel.getSelectedGiftType().getValue()
                        viewModelSelectedGiftTypeGet = viewModelSelectedGiftType.getValue();
                    }


                    // read viewModel.getSelectedGiftType().getValue() != PartyGiftType.UNKNOWN
                    viewModelSelectedGiftTypeGetNotUnknown = viewModelSelectedGiftTypeGet != PartyGiftType.UNKNOWN;
                // isUtadama is called only on a non-null value; a null value leaves the flag
                // false, giving the unselected image and color.
                if(viewModelSelectedGiftTypeGet != null) {
                    // read viewModel.getSelectedGiftType().getValue().isUtadama()
                    viewModelSelectedGiftTypeGetIsUtadama = viewModelSelectedGiftTypeGet.isUtadama();
                }


                    // check image and card color of the utadama item, depending on whether it is selected
                    checkImageResId = PartyGiftType.UTADAMA.checkImageResId(viewModelSelectedGiftTypeGetIsUtadama);
                    // backgroundColor takes a Context, supplied from the root view.
                    utadamaContainerBackgroundColor = PartyGiftType.UTADAMA.backgroundColor(getRoot().getContext(), viewModelSelectedGiftTypeGetIsUtadama);
            }
        }

        // Each apply block tests the same mask as the block that computed its values; otherwise
        // the defaults declared above would overwrite views whose inputs did not change.
        if ((dirtyFlags & 0x188L) != 0) {
                ImageBindingAdapters.setSrcCompat(this.checkImage, checkImageResId);
                this.sendItemButton.setEnabled(viewModelSelectedGiftTypeGetNotUnknown);
                this.utadamaContainer.setCardBackgroundColor(utadamaContainerBackgroundColor);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            TextViewBindingAdapter.setText(this.description, viewModelUtadamaDescriptionGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            this.dotTab.setVisibility(viewModelIsIndicatorVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            TextViewBindingAdapter.setText(this.point, javaLangStringValueOfViewModelUtadamaPointGet);
        }
        // All three listeners are set together because each depends only on bits 0x80 and 0x100.
        if ((dirtyFlags & 0x180L) != 0) {
            this.purchasePointButton.setOnClickListener(viewModelOnClickPurchasePointAndroidViewViewOnClickListener);
            this.sendItemButton.setOnClickListener(viewModelOnClickSendPartyItemAndroidViewViewOnClickListener);
            this.utadamaContainer.setOnClickListener(viewModelOnClickUtadamaItemAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            TextViewBindingAdapter.setText(this.purchasePointButton, viewModelCurrentPointLabelGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            TextViewBindingAdapter.setText(this.title, viewModelUtadamaTitleGet);
        }
        // Example: available true gives the container VISIBLE and the disabled card and
        // unavailable title GONE; false gives INVISIBLE, so the container keeps its space, while
        // the other two become VISIBLE.
        if ((dirtyFlags & 0x181L) != 0) {
            this.utadamaContainer.setVisibility(viewModelIsUtadamaAvailableViewVISIBLEViewINVISIBLE);
            this.utadamaContainerDisable.setVisibility(viewModelIsUtadamaAvailableViewGONEViewVISIBLE);
            this.utadamaUnavailableTitle.setVisibility(viewModelIsUtadamaAvailableViewGONEViewVISIBLE);
        }
    }

    /**
     * Holds the model that clicks are forwarded to; setValue returns null for a null model so its
     * result can go straight to setOnClickListener.
     */
    public static class UtadamaItemClickListener implements View.OnClickListener{
        public ItemMenuViewModel value;
        public UtadamaItemClickListener setValue(ItemMenuViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Forwards the clicked view to the model set by the latest executeBindings.
            this.value.onClickUtadamaItem(arg0); 
        }
    }
    public static class SendItemClickListener implements View.OnClickListener{
        public ItemMenuViewModel value;
        public SendItemClickListener setValue(ItemMenuViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Forwards the clicked view to onClickSendPartyItem on the current model.
            this.value.onClickSendPartyItem(arg0); 
        }
    }
    public static class PurchasePointClickListener implements View.OnClickListener{
        public ItemMenuViewModel value;
        public PurchasePointClickListener setValue(ItemMenuViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Forwards the clicked view to onClickPurchasePoint on the current model.
            this.value.onClickPurchasePoint(arg0); 
        }
    }
}

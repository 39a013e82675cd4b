/*
 * Binds view_sound_reservation_search_box to a SoundReservationSearchViewModel. The clear button's
 * visibility follows an ObservableBoolean of the model, and the clear button, a text watcher and
 * the search key call back into the model. setViewmodel, invalidateAll and a change of the
 * observed boolean set bits in mDirtyFlags and ask for a rebind. executeBindings then takes and
 * clears those bits under the lock and redoes only the parts they cover.
 */
package com.lorrevik.android.party.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorrevik.android.party.R;

public class ViewSoundReservationSearchBoxBindingImpl extends ViewSoundReservationSearchBoxBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Index 0 is the root; the ids of the clear button, the dummy view and the search text
        // take slots 1 to 3, which the private constructor casts to their view types.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clear_button, 1);
        sViewsWithIds.put(R.id.dummy_view, 2);
        sViewsWithIds.put(R.id.search_text, 3);
    }

    // views
    @NonNull
    private final android.view.View mboundView0;

    /**
     * Starts with every bit set, so hasPendingBindings is true even before the constructor's
     * invalidateAll narrows the flags to 0x2.
     */
    private long mDirtyFlags = -1L;

    public ViewSoundReservationSearchBoxBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 4 views, the root plus the three ids in sViewsWithIds;
        // sIncludes is null because the layout includes no other layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ViewSoundReservationSearchBoxBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable field: viewmodel.isClearButtonVisible (local id 0).
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[1]
            , (android.view.View) bindings[2]
            , (android.widget.EditText) bindings[3]);
        this.mboundView0 = (android.view.View) bindings[0];
        // The root's tag is cleared and setRootTag then marks root as belonging to this binding;
        // invalidateAll schedules the first bind.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so earlier bits are replaced; 0x2 alone still passes both
            // checks in executeBindings, so everything is rebound.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only the viewmodel variable is known; any other id returns false, and a value of another
        // type fails the cast.
        if (unnamed.BR.viewmodel == variableId) {
            setViewmodel((com.lorrevik.android.party.ui.soundreservation.search.SoundReservationSearchViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewmodel(@Nullable com.lorrevik.android.party.ui.soundreservation.search.SoundReservationSearchViewModel viewmodel) {
        this.mViewmodel = viewmodel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged informs observers of this binding's own viewmodel property,
        // separately from the rebind of its views.
        notifyPropertyChanged(unnamed.BR.viewmodel);
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only a change reported on local field 0 with unnamed.BR._all marks the flag; returning
        // true lets ViewDataBinding schedule the rebind, while false drops the event.
        if (localFieldId == 0 && fieldId == unnamed.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and zeroing the flags in one locked step means a change that arrives during
            // the bind sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final com.lorrevik.android.party.ui.soundreservation.search.SoundReservationSearchViewModel viewmodel = mViewmodel;
        androidx.databinding.ObservableBoolean viewmodelIsClearButtonVisible = null;
        boolean viewmodelIsClearButtonVisibleGet = false;
        // 0x7: the model, invalidateAll or viewmodel.isClearButtonVisible.
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewmodel != null) {
                // read viewmodel.isClearButtonVisible
                viewmodelIsClearButtonVisible = viewmodel.isClearButtonVisible();
            }
            // Runs even when the model is null, so the listener on the previous model's observable
            // is moved or removed and that model no longer triggers rebinds.
            updateRegistration(0, viewmodelIsClearButtonVisible);
            if (viewmodelIsClearButtonVisible != null) {
                viewmodelIsClearButtonVisibleGet = viewmodelIsClearButtonVisible.get();
            }
            // A null model or a null observable leaves the flag false, so the clear button is
            // hidden with GONE and takes no space.
            this.clearButton.setVisibility(viewmodelIsClearButtonVisibleGet ? View.VISIBLE : View.GONE);
        }
        // 0x3: the listeners depend only on the model.
        if ((dirtyFlags & 0x3L) != 0) {
            // viewmodel::clearSearchText, viewmodel.onAfterTextChanged(text), viewmodel.onActionSearch(text)
            this.clearButton.setOnClickListener(viewmodel == null ? null : viewmodel::clearSearchText);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.searchText, null, null,
                    viewmodel == null ? null : text -> viewmodel.onAfterTextChanged(text.toString()), null);
            this.searchText.setOnEditorActionListener(viewmodel == null ? null : (v, actionId, event) -> {
                // Other editor actions return false, so the EditText handles them as usual; the
                // search action is consumed after the current text is handed to the model.
                if (actionId != android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH) {
                    return false;
                }
                viewmodel.onActionSearch(v.getText().toString());
                return true;
            });
        }
    }
}

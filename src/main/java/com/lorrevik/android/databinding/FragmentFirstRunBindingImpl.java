/*
 * Binds the first-run screen's view model to its views: a message text, the container visibility,
 * the login background visibility and the visibility of the Japanese and English first-page
 * layouts. Changes arrive through setViewModel and through the view model's observables, which
 * report back via onFieldChange. Both paths only set bits in mDirtyFlags and request a rebind.
 * executeBindings then takes and clears those bits under the lock, rereads only the view-model
 * values whose bits are set, writes the affected views and finally runs the three included
 * bindings. invalidateAll, hasPendingBindings and setLifecycleOwner also forward to those included
 * bindings.
 */
package com.lorrevik.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lorrevik.android.R;
import com.lorrevik.android.common.custom.StatusBarView;
import com.lorrevik.android.fragments.viewmodel.FirstRunFragmentViewModel;

public class FragmentFirstRunBindingImpl extends FragmentFirstRunBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The root (slot 0) includes three layouts whose bindings land in slots 3, 4 and 5 of the
        // binding array; the English layout appears twice, for firstRunFragmentEn and for
        // firstRunLoginBackground, and the size 8 matches the count given to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"fragment_first_run_jp", "fragment_first_run_en", "fragment_first_run_en"},
            new int[] {3, 4, 5},
            new int[] {com.lorrevik.android.R.layout.fragment_first_run_jp,
                com.lorrevik.android.R.layout.fragment_first_run_en,
                com.lorrevik.android.R.layout.fragment_first_run_en});
        // Views looked up by resource id rather than by binding tag go to slots 6 and 7, which the
        // constructor casts to the status bar view and the image view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.status_bar_view, 6);
        sViewsWithIds.put(R.id.ic_nanachan, 7);
    }
    /**
     * The root (slot 0) and the message text view (slot 2) have no public field, so they are kept
     * here for tag clearing and, for the text view, for setting the message.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    public FragmentFirstRunBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated hierarchy once and returns an array of 8 entries, views
        // or included bindings, indexed by the slots declared above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentFirstRunBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of observable local fields, matching cases 0 to 6 in onFieldChange;
        // the casts must follow the parameter order of the superclass constructor.
        super(bindingComponent, root, 7
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.lorrevik.android.databinding.FragmentFirstRunEnBinding) bindings[4]
            , (com.lorrevik.android.databinding.FragmentFirstRunJpBinding) bindings[3]
            , (com.lorrevik.android.databinding.FragmentFirstRunEnBinding) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (StatusBarView) bindings[6]
            );
        this.firstRunFragmentContainer.setTag(null);
        // Makes each included binding a child of this one, so that a rebind requested by one of
        // them is routed through this binding.
        setContainedBinding(this.firstRunFragmentEn);
        setContainedBinding(this.firstRunFragmentJp);
        setContainedBinding(this.firstRunLoginBackground);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Forces a first full pass; until executeBindings runs, hasPendingBindings reports true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial value with only the full-rebind bit; each
                // view-model section mask in executeBindings contains it, and the first-page read
                // is reached through the language branch bits it causes.
                mDirtyFlags = 0x100L;
        }
        // The included bindings keep their own dirty state, so each is invalidated separately
        // before the single rebind request.
        firstRunFragmentJp.invalidateAll();
        firstRunFragmentEn.invalidateAll();
        firstRunLoginBackground.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A pending change in this binding or in any included one counts, and the checks stop
            // at the first true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (firstRunFragmentJp.hasPendingBindings()) {
            return true;
        }
        if (firstRunFragmentEn.hasPendingBindings()) {
            return true;
        }
        if (firstRunLoginBackground.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 20 is the generated id of the viewModel variable
        if (20 == variableId) {
            setViewModel((FirstRunFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable FirstRunFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passed down so the included bindings observe with the same lifecycle owner as this one.
        super.setLifecycleOwner(lifecycleOwner);
        firstRunFragmentJp.setLifecycleOwner(lifecycleOwner);
        firstRunFragmentEn.setLifecycleOwner(lifecycleOwner);
        firstRunLoginBackground.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFirstPageViewVisibility((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelContainerViewMessage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeFirstRunFragmentJp((com.lorrevik.android.databinding.FragmentFirstRunJpBinding) object, fieldId);
            case 3 :
                return onChangeViewModelContainerViewVisibility((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeFirstRunLoginBackground((com.lorrevik.android.databinding.FragmentFirstRunEnBinding) object, fieldId);
            case 5 :
                return onChangeFirstRunFragmentEn((com.lorrevik.android.databinding.FragmentFirstRunEnBinding) object, fieldId);
            case 6 :
                return onChangeViewModelLoginContainerViewVisibility((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelFirstPageViewVisibility(androidx.databinding.ObservableBoolean ViewModelFirstPageViewVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelContainerViewMessage(androidx.databinding.ObservableField<java.lang.String> ViewModelContainerViewMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFirstRunFragmentJp(com.lorrevik.android.databinding.FragmentFirstRunJpBinding FirstRunFragmentJp, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelContainerViewVisibility(androidx.databinding.ObservableBoolean ViewModelContainerViewVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFirstRunLoginBackground(com.lorrevik.android.databinding.FragmentFirstRunEnBinding FirstRunLoginBackground, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFirstRunFragmentEn(com.lorrevik.android.databinding.FragmentFirstRunEnBinding FirstRunFragmentEn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoginContainerViewVisibility(androidx.databinding.ObservableBoolean ViewModelLoginContainerViewVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and clearing under the lock means a change arriving during this pass sets fresh
        // bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These locals keep their defaults when a section is skipped, but each view write below is
        // guarded by the same mask as its computation, so a default never reaches a view.
        java.lang.String viewModelContainerViewMessageGet = null;
        int viewModelContainerViewVisibilityViewVisibleViewGone = 0;
        int viewModelLoginContainerViewVisibilityViewVisibleViewGone = 0;
        boolean viewModelIsJapanese = false;
        boolean viewModelIsNotJapanese = false;
        boolean viewModelFirstPageViewVisibilityGet = false;
        int firstRunFragmentEnVisibility = View.VISIBLE;
        int firstRunFragmentJpVisibility = View.VISIBLE;
        FirstRunFragmentViewModel viewModel = mViewModel;
        ObservableField<String> viewModelContainerViewMessage = null;
        ObservableBoolean viewModelContainerViewVisibility = null;
        ObservableBoolean viewModelLoginContainerViewVisibility = null;
        ObservableBoolean viewModelFirstPageViewVisibility = null;

        // 0x1cb is the union of the four inner masks, so every view-model read is skipped when
        // only included-binding bits are set.
        if ((dirtyFlags & 0x1cbL) != 0) {
            if ((dirtyFlags & 0x182L) != 0) {
                if (viewModel != null) {
                    viewModelContainerViewMessage = viewModel.getContainerViewMessage();
                }
                // Called with whatever observable is current, so later changes to it come back as
                // local field 1 in onFieldChange.
                updateRegistration(1, viewModelContainerViewMessage);

                if (viewModelContainerViewMessage != null) {
                    viewModelContainerViewMessageGet = viewModelContainerViewMessage.get();
                }
            }
            if ((dirtyFlags & 0x188L) != 0) {
                boolean viewModelContainerViewVisibilityGet = false;
                if (viewModel != null) {
                    viewModelContainerViewVisibility = viewModel.getContainerViewVisibility();
                }
                updateRegistration(3, viewModelContainerViewVisibility);

                if (viewModelContainerViewVisibility != null) {
                    viewModelContainerViewVisibilityGet = viewModelContainerViewVisibility.get();
                }
                boolean containerViewVisible = ViewDataBinding.safeUnbox(viewModelContainerViewVisibilityGet);
                if (containerViewVisible) {
                    dirtyFlags |= 0x400L;
                }
                else {
                    dirtyFlags |= 0x200L;
                }

                // A container observable holding false, or a null view model, gives View.GONE for
                // the container.
                viewModelContainerViewVisibilityViewVisibleViewGone = containerViewVisible ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x1c0L) != 0) {
                boolean viewModelLoginContainerViewVisibilityGet = false;
                if (viewModel != null) {
                    viewModelLoginContainerViewVisibility = viewModel.getLoginContainerViewVisibility();
                }
                updateRegistration(6, viewModelLoginContainerViewVisibility);

                if (viewModelLoginContainerViewVisibility != null) {
                    viewModelLoginContainerViewVisibilityGet = viewModelLoginContainerViewVisibility.get();
                }
                boolean loginContainerViewVisible = ViewDataBinding.safeUnbox(viewModelLoginContainerViewVisibilityGet);
                if (loginContainerViewVisible) {
                    dirtyFlags |= 0x4000L;
                }
                else {
                    dirtyFlags |= 0x2000L;
                }

                viewModelLoginContainerViewVisibilityViewVisibleViewGone = loginContainerViewVisible ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x181L) != 0) {
                if (viewModel != null) {
                    viewModelIsJapanese = viewModel.isJapanese();
                    viewModelIsNotJapanese = viewModel.isNotJapanese();
                }
                // With isJapanese true and isNotJapanese false, bits 0x40000 and 0x80000 are set,
                // so the mask 0x140000 below matches through 0x40000 and the first-page value is
                // read.
                if (viewModelIsJapanese) {
                    dirtyFlags |= 0x40000L;
                }
                else {
                    dirtyFlags |= 0x20000L;
                }
                if (viewModelIsNotJapanese) {
                    dirtyFlags |= 0x100000L;
                }
                else {
                    dirtyFlags |= 0x80000L;
                }
            }
        }
        // the first page visibility is only read when one of the language checks passed
        if ((dirtyFlags & 0x140000L) != 0) {
            if (viewModel != null) {
                viewModelFirstPageViewVisibility = viewModel.getFirstPageViewVisibility();
            }
            // Registered as local field 0, whose bit 0x1 belongs to mask 0x181, so a change reruns
            // the language section and, through its branch bits, this read.
            updateRegistration(0, viewModelFirstPageViewVisibility);

            if (viewModelFirstPageViewVisibility != null) {
                viewModelFirstPageViewVisibilityGet = viewModelFirstPageViewVisibility.get();
            }
        }
        // Example: isJapanese true, isNotJapanese false and first page true give the Japanese
        // layout VISIBLE and the English one GONE; with first page false both are GONE.
        if ((dirtyFlags & 0x181L) != 0) {
            boolean jpVisible = ViewDataBinding.safeUnbox(viewModelIsJapanese ? viewModelFirstPageViewVisibilityGet : false);
            boolean enVisible = ViewDataBinding.safeUnbox(viewModelIsNotJapanese ? viewModelFirstPageViewVisibilityGet : false);
            if (jpVisible) {
                dirtyFlags |= 0x10000L;
            }
            else {
                dirtyFlags |= 0x8000L;
            }
            if (enVisible) {
                dirtyFlags |= 0x1000L;
            }
            else {
                dirtyFlags |= 0x800L;
            }

            firstRunFragmentJpVisibility = jpVisible ? View.VISIBLE : View.GONE;
            firstRunFragmentEnVisibility = enVisible ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x188L) != 0) {
                this.firstRunFragmentContainer.setVisibility(viewModelContainerViewVisibilityViewVisibleViewGone);
        }
        if ((dirtyFlags & 0x181L) != 0) {
                // Visibility goes on each included layout's root view, because the binding objects
                // themselves are not views.
                this.firstRunFragmentEn.getRoot().setVisibility(firstRunFragmentEnVisibility);
                this.firstRunFragmentJp.getRoot().setVisibility(firstRunFragmentJpVisibility);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            // The second copy of the English layout is driven only by the login container
            // observable.
            this.firstRunLoginBackground.getRoot().setVisibility(viewModelLoginContainerViewVisibilityViewVisibleViewGone);
        }
        if ((dirtyFlags & 0x182L) != 0) {
                // When the view model or its message observable is null, null is passed to the
                // text adapter.
                TextViewBindingAdapter.setText(this.mboundView2, viewModelContainerViewMessageGet);
        }
        // Included bindings run after this binding's own writes, including the visibility changes
        // on their root views above.
        executeBindingsOn(firstRunFragmentJp);
        executeBindingsOn(firstRunFragmentEn);
        executeBindingsOn(firstRunLoginBackground);
    }
    // bits 0-6: observed fields by local field id, 0x80: viewModel, 0x100: full rebind,
    // higher bits: branches taken while evaluating bindings
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Binds the first-run registration screen to a FirstRunSelectRegistrationFragmentViewModel through
 * data binding. The constructor maps the inflated hierarchy into view slots. setViewModel or
 * setVariable stores the model and marks it dirty. executeBindings later turns the dirty bits into
 * click listeners on three views. Two bits are used: 0x1 for a new view model and 0x2 for a full
 * invalidation, and mDirtyFlags is only read or written under the instance lock. Each listener
 * class is created lazily, once, and is repointed at the current view model on every rebind.
 */
package com.lorrevik.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.lorrevik.android.R;

public class FragmentFirstRunSelectRegistrationBindingImpl extends FragmentFirstRunSelectRegistrationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding expression fill slots 4 to 8 of the array built by
     * mapBindings; slots 0 to 3 hold the root and the three views whose listeners are bound.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.twitter_icon, 4);
        sViewsWithIds.put(R.id.twitter_button_text, 5);
        sViewsWithIds.put(R.id.facebook_icon, 6);
        sViewsWithIds.put(R.id.facebook_button_text, 7);
        sViewsWithIds.put(R.id.terms_view, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners, created once and reused for every bound view model
    private FacebookClickListener mViewModelOnFacebookClickAndroidViewViewOnClickListener;
    private LoginClickListener mViewModelOnLoginClickAndroidViewViewOnClickListener;
    private TwitterClickListener mViewModelOnTwitterClickAndroidViewViewOnClickListener;

    public FragmentFirstRunSelectRegistrationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the total slot count, covering indexes 0 to 8, so it must grow if a slot index
        // above 8 is added.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentFirstRunSelectRegistrationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 passed to the superclass means no observable fields are tracked, which is why
        // onFieldChange returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            );
        // Clears the binding tags that mapBindings read to place these views, now that their slots
        // are filled.
        this.facebookInsideLayout.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.signInView.setTag(null);
        this.twitterInsideLayout.setTag(null);
        setRootTag(root);
        // This runs after the field initializer, so the all-ones starting value of mDirtyFlags is
        // replaced by 0x2 and a first rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment rather than an OR, so a full invalidation drops any other
                // pending bits; 0x2 alone still passes the 0x3 mask in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, whether 0x1 or 0x2, means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 20 is the binding variable id for the view model; any other id leaves every field
        // untouched and returns false.
        if (20 == variableId) {
            setViewModel((com.lorrevik.android.fragments.viewmodel.FirstRunSelectRegistrationFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lorrevik.android.fragments.viewmodel.FirstRunSelectRegistrationFragmentViewModel ViewModel) {
        // Only the dirty bit is guarded by the lock; the field itself is written outside it.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id, 20, that setVariable accepts, so observers of that variable are told
        // it changed.
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying the flags and then zeroing them in one locked step means a setViewModel arriving
        // mid-bind sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorrevik.android.fragments.viewmodel.FirstRunSelectRegistrationFragmentViewModel viewModel = mViewModel;
        android.view.View.OnClickListener viewModelOnTwitterClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelOnFacebookClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelOnLoginClickAndroidViewViewOnClickListener = null;

        // Passes on either bit, a new view model (0x1) or a full invalidation (0x2).
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null view model the three locals stay null, so the block below removes
                // any listeners from the views.
                if (viewModel != null) {
                    // read viewModel::onTwitterClick
                    viewModelOnTwitterClickAndroidViewViewOnClickListener = (((mViewModelOnTwitterClickAndroidViewViewOnClickListener == null) ? (mViewModelOnTwitterClickAndroidViewViewOnClickListener = new TwitterClickListener()) : mViewModelOnTwitterClickAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel::onFacebookClick
                    viewModelOnFacebookClickAndroidViewViewOnClickListener = (((mViewModelOnFacebookClickAndroidViewViewOnClickListener == null) ? (mViewModelOnFacebookClickAndroidViewViewOnClickListener = new FacebookClickListener()) : mViewModelOnFacebookClickAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel::onLoginClick
                    viewModelOnLoginClickAndroidViewViewOnClickListener = (((mViewModelOnLoginClickAndroidViewViewOnClickListener == null) ? (mViewModelOnLoginClickAndroidViewViewOnClickListener = new LoginClickListener()) : mViewModelOnLoginClickAndroidViewViewOnClickListener).setValue(viewModel));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // Example: after setViewModel(vm) the flags are 0x1, and 0x1 & 0x3 is nonzero, so each
            // view gets its cached listener now pointing at vm; after setViewModel(null) each view
            // gets null.
            this.facebookInsideLayout.setOnClickListener(viewModelOnFacebookClickAndroidViewViewOnClickListener);
            this.signInView.setOnClickListener(viewModelOnLoginClickAndroidViewViewOnClickListener);
            this.twitterInsideLayout.setOnClickListener(viewModelOnTwitterClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class TwitterClickListener implements android.view.View.OnClickListener{
        public com.lorrevik.android.fragments.viewmodel.FirstRunSelectRegistrationFragmentViewModel value;
        /**
         * Stores the model and returns this instance so it can be handed straight to
         * setOnClickListener; a null model yields null, so no listener is installed.
         */
        public TwitterClickListener setValue(com.lorrevik.android.fragments.viewmodel.FirstRunSelectRegistrationFragmentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards each click to the view model stored at the last rebind.
            this.value.onTwitterClick(arg0);
        }
    }
    /**
     * Same pattern as TwitterClickListener, forwarding clicks to onFacebookClick.
     */
    public static class FacebookClickListener implements android.view.View.OnClickListener{
        public com.lorrevik.android.fragments.viewmodel.FirstRunSelectRegistrationFragmentViewModel value;
        public FacebookClickListener setValue(com.lorrevik.android.fragments.viewmodel.FirstRunSelectRegistrationFragmentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onFacebookClick(arg0);
        }
    }
    /**
     * Same pattern again, forwarding clicks to onLoginClick on signInView.
     */
    public static class LoginClickListener implements android.view.View.OnClickListener{
        public com.lorrevik.android.fragments.viewmodel.FirstRunSelectRegistrationFragmentViewModel value;
        public LoginClickListener setValue(com.lorrevik.android.fragments.viewmodel.FirstRunSelectRegistrationFragmentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onLoginClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Shows the new-user premium screen, whose toolbar action advances to the next screen. A view
 * model, which must be assigned to the public field before attach, is added as a lifecycle
 * observer on attach, removed on detach, and bound into the layout inflated in onCreateView. The
 * toolbar is set up in onActivityCreated from that binding, so the view must already exist. Its
 * menu taps run through onOptionsItemSelected, where a click guard lets navigation happen only
 * while it is unlocked.
 */
package com.lorrevik.android.newuserpremium;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;

import com.lorrevik.android.fragments.SetupFragment;
import com.lorrevik.android.model.AnalyticsScreenNameType;

import java.util.HashMap;

import unnamed.FragmentNewUserPremiumBinding;
import unnamed.Navigator;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;

public final class NewUserPremiumFragment extends SetupFragment {
    /**
     * Single shared factory holder, which newInstance delegates to.
     */
    public static final Companion Companion = new Companion(null);
    private HashMap _$_findViewCache;
    /**
     * Set in onCreateView; onCreateView and initActionBar throw if it is still null when they read
     * it.
     */
    private FragmentNewUserPremiumBinding binding;
    /**
     * Public and unset here; onAttach, onDetach and onCreateView throw
     * UninitializedPropertyAccessException if it is still null.
     */
    public NewUserPremiumViewModel viewModel;

    public static final NewUserPremiumFragment newInstance() {
        return Companion.getInstance();
    }

    @Override
    public void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        // Observing from attach to detach ties the view model to the fragment's own lifecycle
        // rather than the view's.
        Lifecycle lifecycle = getLifecycle();
        NewUserPremiumViewModel viewModel = this.viewModel;
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        }
        lifecycle.addObserver((LifecycleObserver) viewModel);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        Lifecycle lifecycle = getLifecycle();
        NewUserPremiumViewModel viewModel = this.viewModel;
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        }
        // Removal mirrors the add in onAttach, so the view model stops receiving lifecycle events
        // once the fragment is detached.
        lifecycle.removeObserver((LifecycleObserver) viewModel);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        super.onCreateView(inflater, container, savedInstanceState);
        // attachToRoot is false, so the root is not added to container here; the fragment
        // framework adds the returned view itself.
        FragmentNewUserPremiumBinding fragmentNewUserPremiumBinding = FragmentNewUserPremiumBinding.inflate(inflater, container, false);
        Intrinsics.checkNotNullExpressionValue(fragmentNewUserPremiumBinding, "fragmentNewUserPremiumBinding");
        NewUserPremiumViewModel viewModel = this.viewModel;
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        }
        // Binding the view model lets layout expressions read from it directly.
        fragmentNewUserPremiumBinding.setViewModel(viewModel);
        Intrinsics.checkNotNullExpressionValue(fragmentNewUserPremiumBinding, "FragmentNewUserPremiumBi\u2026del = viewModel\n        }");
        this.binding = fragmentNewUserPremiumBinding;
        FragmentNewUserPremiumBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        return binding.f();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // This runs after onCreateView, so binding is already set when initActionBar reads it.
        initActionBar();
    }

    @Override
    public AnalyticsScreenNameType getScreenNameType() {
        return AnalyticsScreenNameType.NEW_USER_PREMIUM;
    }

    private final void initActionBar() {
        FragmentNewUserPremiumBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        Toolbar toolbar = binding.toolbar;
        toolbar.a(com.lorrevik.android.data.R.menu.ok_button);
        // Toolbar menu taps are forwarded to onOptionsItemSelected so they pass through the same
        // click guard.
        toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public final boolean onMenuItemClick(MenuItem item) {
                NewUserPremiumFragment fragment = NewUserPremiumFragment.this;
                Intrinsics.checkNotNullExpressionValue(item, "it");
                return fragment.onOptionsItemSelected(item);
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // Only the first tap is handled
        if (getMenuClickGuard().isLocked()) {
            return false;
        }
        // Locking before navigating means a quick second tap sees the lock and is dropped.
        getMenuClickGuard().lock();
        FragmentActivity activity = t();
        // If no activity is returned, navigation is skipped but the guard stays locked and the
        // super call still runs.
        if (activity != null) {
            Navigator.navigateNext((Activity) activity);
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void _$_clearFindViewByIdCache() {
        if (this._$_findViewCache != null) {
            this._$_findViewCache.clear();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears cached view lookups, since they point into the view that was just destroyed.
        _$_clearFindViewByIdCache();
    }

    /**
     * Factory holder whose getInstance builds a new fragment on each call without setting an
     * arguments bundle.
     */
    public static final class Companion {
        private Companion() {
        }

        /**
         * Public marker overload that only forwards to the private constructor; the static
         * Companion field is created through it.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final NewUserPremiumFragment getInstance() {
            return new NewUserPremiumFragment();
        }
    }
}

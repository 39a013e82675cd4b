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
import unnamed.jdx;
import unnamed.jid;
import unnamed.jig;
import unnamed.lm;
import unnamed.lo;

@jdx(a = {1, 1, 13}, b = "\0X\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u000b\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\u0018\0  2\u00020\u0001:\u0001 B\u0005\u00a2\u0006\u0002\u0010\u0002J\b\u0010\u000b\u001a\u00020\fH\u0016J\b\u0010\r\u001a\u00020\u000eH\u0002J\u0012\u0010\u000f\u001a\u00020\u000e2\b\u0010\u0010\u001a\u0004\u0018\u00010\u0011H\u0016J\u0010\u0010\u0012\u001a\u00020\u000e2\u0006\u0010\u0013\u001a\u00020\u0014H\u0016J&\u0010\u0015\u001a\u0004\u0018\u00010\u00162\u0006\u0010\u0017\u001a\u00020\u00182\b\u0010\u0019\u001a\u0004\u0018\u00010\u001a2\b\u0010\u0010\u001a\u0004\u0018\u00010\u0011H\u0016J\b\u0010\u001b\u001a\u00020\u000eH\u0016J\u0010\u0010\u001c\u001a\u00020\u001d2\u0006\u0010\u001e\u001a\u00020\u001fH\u0016R\u000e\u0010\u0003\u001a\u00020\u0004X\u0082.\u00a2\u0006\u0002\n\0R\u001e\u0010\u0005\u001a\u00020\u00068\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0007\u0010\b\"\u0004\b\t\u0010\n\u00a8\u0006!", c = {"Lcom/lorrevik/android/newuserpremium/NewUserPremiumFragment;", "Lcom/lorrevik/android/fragments/SetupFragment;", "()V", "binding", "Lcom/lorrevik/android/databinding/FragmentNewUserPremiumBinding;", "viewModel", "Lcom/lorrevik/android/newuserpremium/NewUserPremiumViewModel;", "getViewModel", "()Lcom/lorrevik/android/newuserpremium/NewUserPremiumViewModel;", "setViewModel", "(Lcom/lorrevik/android/newuserpremium/NewUserPremiumViewModel;)V", "getScreenNameType", "Lcom/lorrevik/android/model/AnalyticsScreenNameType;", "initActionBar", "", "onActivityCreated", "savedInstanceState", "Landroid/os/Bundle;", "onAttach", "context", "Landroid/content/Context;", "onCreateView", "Landroid/view/View;", "inflater", "Landroid/view/LayoutInflater;", "container", "Landroid/view/ViewGroup;", "onDetach", "onOptionsItemSelected", "", "item", "Landroid/view/MenuItem;", "Companion", "app_productionRelease"})
public final class NewUserPremiumFragment extends SetupFragment {
    public static final Companion Companion = new Companion(null);
    private HashMap _$_findViewCache;
    private FragmentNewUserPremiumBinding binding;
    public NewUserPremiumViewModel viewModel;

    public static final NewUserPremiumFragment newInstance() {
        return Companion.getInstance();
    }

    @Override
    public void onAttach(Context context) {
        jig.b(context, "context");
        super.onAttach(context);
        lm lifecycle = b();
        NewUserPremiumViewModel viewModel = this.viewModel;
        if (viewModel == null) {
            jig.b("viewModel");
        }
        lifecycle.a((lo) viewModel);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        lm lifecycle = b();
        NewUserPremiumViewModel viewModel = this.viewModel;
        if (viewModel == null) {
            jig.b("viewModel");
        }
        lifecycle.b((lo) viewModel);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        jig.b(inflater, "inflater");
        super.onCreateView(inflater, container, savedInstanceState);
        FragmentNewUserPremiumBinding fragmentNewUserPremiumBinding = FragmentNewUserPremiumBinding.inflate(inflater, container, false);
        jig.a(fragmentNewUserPremiumBinding, "fragmentNewUserPremiumBinding");
        NewUserPremiumViewModel viewModel = this.viewModel;
        if (viewModel == null) {
            jig.b("viewModel");
        }
        fragmentNewUserPremiumBinding.setViewModel(viewModel);
        jig.a(fragmentNewUserPremiumBinding, "FragmentNewUserPremiumBi\u2026del = viewModel\n        }");
        this.binding = fragmentNewUserPremiumBinding;
        FragmentNewUserPremiumBinding binding = this.binding;
        if (binding == null) {
            jig.b("binding");
        }
        return binding.f();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initActionBar();
    }

    @Override
    public AnalyticsScreenNameType getScreenNameType() {
        return AnalyticsScreenNameType.NEW_USER_PREMIUM;
    }

    private final void initActionBar() {
        FragmentNewUserPremiumBinding binding = this.binding;
        if (binding == null) {
            jig.b("binding");
        }
        Toolbar toolbar = binding.toolbar;
        toolbar.a(com.lorrevik.android.data.R.menu.ok_button);
        toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public final boolean onMenuItemClick(MenuItem item) {
                NewUserPremiumFragment fragment = NewUserPremiumFragment.this;
                jig.a(item, "it");
                return fragment.onOptionsItemSelected(item);
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        jig.b(item, "item");
        // Only the first tap is handled
        if (getMenuClickGuard().isLocked()) {
            return false;
        }
        getMenuClickGuard().lock();
        FragmentActivity activity = t();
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
        _$_clearFindViewByIdCache();
    }

    @jdx(a = {1, 1, 13}, b = "\0\u0012\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\b\u0086\u0003\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002J\b\u0010\u0003\u001a\u00020\u0004H\u0007\u00a8\u0006\u0005", c = {"Lcom/lorrevik/android/newuserpremium/NewUserPremiumFragment$Companion;", "", "()V", "getInstance", "Lcom/lorrevik/android/newuserpremium/NewUserPremiumFragment;", "app_productionRelease"})
    public static final class Companion {
        private Companion() {
        }

        public Companion(jid jid) {
            this();
        }

        public final NewUserPremiumFragment getInstance() {
            return new NewUserPremiumFragment();
        }
    }
}

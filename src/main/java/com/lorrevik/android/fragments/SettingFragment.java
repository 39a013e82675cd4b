/*
 * Hosts the settings screen: it installs its toolbar as the activity's action bar and puts a
 * preference fragment into the activity's content container. The settings theme is applied before
 * the layout is inflated and swapped back to the app theme when the view is destroyed. The factory
 * stores the screen name and the settings menu item in the arguments.
 */
package com.lorrevik.android.fragments;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lorrevik.android.R;
import com.lorrevik.android.activities.AbstractActivity;
import com.lorrevik.android.custom.StatusBarView;
import com.lorrevik.android.helper.NavigationMenuItems;

public class SettingFragment extends AbstractFragment {
    @BindView(R.id.status_bar_view)
    StatusBarView mStatusBarView;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    private Unbinder mUnBinder;

    /**
     * The arguments store the screen name under "screen_name" and NavigationMenuItems.SETTINGS
     * under "KEY_ITEM".
     */
    public static SettingFragment getInstance(final String screenName) {
        SettingFragment fragment = new SettingFragment();
        Bundle bundle = new Bundle();
        bundle.putString("screen_name", screenName);
        bundle.putSerializable("KEY_ITEM", NavigationMenuItems.SETTINGS);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Needs the bound toolbar and an AbstractActivity host, which is why it runs in
     * onActivityCreated.
     */
    private void initActionBar() {
        mToolbar.setTitle(getString(R.string.lbl_title_settings));
        ((AbstractActivity) getActivity()).setSupportActionBar(mToolbar);
        ((AbstractActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Set after home-as-up is enabled, so the navigation button shows this menu icon instead
        // of the default up arrow.
        mToolbar.setNavigationIcon(R.drawable.ic_menu_white_24dp);
    }

    private void replaceFragment() {
        final FragmentTransaction transaction =
            getActivity().getSupportFragmentManager().beginTransaction();
        // Tagged with the class's simple name, so the preference fragment can later be found by
        // that tag; replace removes whatever was in R.id.content before.
        transaction.replace(R.id.content, SettingsPreferenceFragment.getInstance(),
            SettingsPreferenceFragment.class.getSimpleName());
        transaction.commit();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initActionBar();
        replaceFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        setHasOptionsMenu(true);
        // Applied to the context theme before inflation, so the inflated views pick up
        // SettingTheme; the true flag lets it override attributes that are already set.
        getContext().getTheme().applyStyle(R.style.SettingTheme, true);
        View view = inflater.inflate(R.layout.fragment_setting, container, false);
        mUnBinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        // Puts AppTheme back on the shared context theme, so other screens do not keep the
        // settings style.
        getContext().getTheme().applyStyle(R.style.AppTheme, true);
        super.onDestroyView();
        mUnBinder.unbind();
    }
}

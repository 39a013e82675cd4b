/*
 * Shows the setup step where the user picks a country: the current country, a row that opens a
 * country list, and a decide button. InputCountryPresenter is attached in onCreate and receives
 * the clicks and lifecycle events. It drives the screen back through the InputCountryView methods,
 * which fill in the country, show dialogs, or move on through Navigator or the navigation
 * controller. A country chosen from the list comes back through onActivityResult and is passed to
 * the presenter as a code and a name.
 */
package com.lorrevik.android.fragments;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.navigation.fragment.NavHostFragment;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorrevik.android.R;
import com.lorrevik.android.common.custom.StatusBarView;
import com.lorrevik.android.common.fragments.AlertDialogFragment;
import com.lorrevik.android.data.util.PreventTapImpl;
import com.lorrevik.android.model.AnalyticsScreenNameType;

import unnamed.CountryState;
import unnamed.InputCountryDirections;
import unnamed.InputCountryPresenter;
import unnamed.InputCountryView;
import unnamed.Navigator;

public class InputCountryFragment extends SetupFragment implements InputCountryView {

    @BindView(R.id.toolbar)
    public Toolbar mToolbar;
    @BindView(R.id.layout_selected_user_country)
    public FrameLayout mLayoutSelectedUserCountry;
    @BindView(R.id.text_selected_user_country)
    public TextView mTextSelectedUserCountry;
    @BindView(R.id.button_decide)
    public Button mButtonDecide;
    @BindView(R.id.statusBar)
    public StatusBarView mStatusBarView;
    @BindView(R.id.fragment_input_country)
    public RelativeLayout mContentLayout;

    /**
     * Tap guard owned by this screen and used only for the decide button; the country row is not
     * guarded.
     */
    private PreventTapImpl mPreventTap = new PreventTapImpl();

    @Inject
    public InputCountryPresenter mPresenter;

    public static InputCountryFragment getInstance() {
        return new InputCountryFragment();
    }

    private void initActionBar() {
        mToolbar.setTitle("");
        // The title is left empty, and the navigation icon acts like the back key.
        mToolbar.setNavigationOnClickListener(v -> onBackPressed());
    }

    private void initViews() {
        mLayoutSelectedUserCountry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.onCountryClicked();
            }
        });
        // The first accepted tap blocks further taps before asking the presenter to decide, so a
        // double tap submits once.
        mButtonDecide.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPreventTap.isPrevented()) {
                    return;
                }
                mPreventTap.preventTapButtons();
                mPresenter.onDecideClicked();
            }
        });
    }

    @Override
    public void changeStatusBar() {
        super.changeStatusBar(mStatusBarView);
    }

    @Override
    public AnalyticsScreenNameType getScreenNameType() {
        return AnalyticsScreenNameType.INPUT_COUNTRY;
    }

    @Override
    public void hideProgressDialog() {
        hideInternetProcessDialog();
    }

    /**
     * Only the country name is taken from the state.
     */
    @Override
    public void initialize(CountryState state) {
        mTextSelectedUserCountry.setText(state.getCountry().getName());
    }

    /**
     * Skipped when the fragment is no longer attached, because opening the main screen needs an
     * activity.
     */
    @Override
    public void navigateToMain() {
        if (getActivity() == null) {
            return;
        }

        Navigator.openMainWithSignUp(getActivity());
    }

    @Override
    public void navigateToSelectCountryList() {
        Navigator.openSelectCountryListFromFragment(this);
    }

    /**
     * navigateToTop and navigateToUserSuggest move within the navigation graph through
     * InputCountryDirections actions instead of starting an activity.
     */
    @Override
    public void navigateToTop() {
        NavHostFragment.findNavController(this).navigate(InputCountryDirections.toTop());
    }

    @Override
    public void navigateToUserSuggest() {
        NavHostFragment.findNavController(this).navigate(InputCountryDirections.toUserSuggest());
    }

    /**
     * Wires the toolbar and clicks and adjusts the layout before telling the presenter, so any
     * view update the presenter makes from this call lands on ready views. The bound fields exist
     * because onCreateView ran first.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initActionBar();
        initViews();
        adjustLayout(mContentLayout);
        mPresenter.onActivityCreated();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only request code 190 is handled; all other codes are ignored. A result other than
        // RESULT_OK, such as a cancel, leaves the presenter untouched. On success, the code and
        // name extras are forwarded together.
        switch (requestCode) {
            case 190:
                if (resultCode != Activity.RESULT_OK) {
                    return;
                }

                String countryCode = data.getStringExtra("RET_COUNTRY_CODE");
                String countryName = data.getStringExtra("RET_COUNTRY_NAME");
                mPresenter.onCountrySelected(countryCode, countryName);
                break;
            default:
                // Do nothing.
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPresenter.attachView(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        setHasOptionsMenu(true);

        View view = inflater.inflate(R.layout.fragment_input_country, container, false);
        setUnbinder(ButterKnife.bind(this, view));
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the presenter reference. Every mPresenter call in this class, including those from
        // click and dialog listeners, assumes it runs between onCreate and onDestroy.
        mPresenter = null;
    }

    @Override
    public void onPause() {
        super.onPause();
        mPresenter.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        mPresenter.onResume();
    }

    /**
     * Delegates to the setup activity interface and does nothing when that interface is null.
     */
    @TargetApi(23)//BuildVersion.SDK_INT >= Build.VERSION_CODES.M で使う
    @Override
    public void restoreStatusBar() {
        if (getSetupActivityInteractionInterface() == null) {
            return;
        }
        getSetupActivityInteractionInterface().restoreStatusBar();
    }

    @Override
    public void showAlreadyRegisteredError(String message) {
        if (getSetupActivityInteractionInterface() == null) {
            return;
        }
        // The dialog's OK button tells the presenter the user confirmed the message.
        getSetupActivityInteractionInterface().showErrorDialogFragment(message, new AlertDialogFragment.ButtonListener() {
            @Override
            public void onClickButtonOk(boolean onlyPositiveButton) {
                mPresenter.onAlreadyRegisteredConfirmed();
            }
        });
    }

    @Override
    public void showError(String message) {
        if (getSetupActivityInteractionInterface() == null) {
            return;
        }
        getSetupActivityInteractionInterface().showErrorDialogFragment(message);
    }

    @Override
    public void showNetworkErrorDialog() {
        if (getSetupActivityInteractionInterface() == null) {
            return;
        }
        // The no-internet text comes from the data module's resources, not from this module's R.
        getSetupActivityInteractionInterface().showErrorDialogFragment(getString(com.lorrevik.android.data.R.string.lbl_no_internet));
    }

    @Override
    public void showProgressDialog() {
        // Uses the non-cancellable variant; hideProgressDialog closes it.
        showInternetProcessDialogUnCancellable();
    }

    /**
     * Sets the text directly from the given string, whereas initialize reads the name out of a
     * CountryState.
     */
    @Override
    public void showUserCountry(String country) {
        mTextSelectedUserCountry.setText(country);
    }
}

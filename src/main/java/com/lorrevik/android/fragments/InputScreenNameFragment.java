/*
 * Setup screen for a screen name. The field is prefilled from setup preferences, and each edit and
 * each confirm click pass its text to InputScreenNamePresenter. The presenter replies through the
 * InputScreenNameView methods here: it enables or disables confirm, shows progress or error
 * dialogs, and moves on to the country list. The presenter is attached in onCreate, before any
 * view exists. onActivityCreated then notifies it separately once the view is in place.
 */
package com.lorrevik.android.fragments;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.navigation.fragment.NavHostFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amazon.device.ads.R;
import com.lorrevik.android.common.custom.StatusBarView;
import com.lorrevik.android.model.AnalyticsScreenNameType;

import unnamed.InputScreenNameFragmentDirections;
import unnamed.InputScreenNamePresenter;
import unnamed.InputScreenNameView;
import unnamed.SetupPreferences;

public class InputScreenNameFragment extends SetupFragment implements InputScreenNameView,
        TextWatcher {

    public static InputScreenNameFragment getInstance() {
        return new InputScreenNameFragment();
    }

    @BindView(R.id.screen_name)
    public EditText mScreenName;
    @BindView(R.id.confirm_btn)
    public Button mConfirmButton;
    @BindView(R.id.toolbar)
    public Toolbar mToolbar;
    @BindView(R.id.status_bar)
    public StatusBarView mStatusBarView;
    @BindView(R.id.layout_content)
    public RelativeLayout mContentLayout;

    /**
     * Must be set before onCreate, since attachView is called there without a check; onDestroy
     * clears it.
     */
    public InputScreenNamePresenter mPresenter;

    @Override
    public View onCreateView(final LayoutInflater inflater, @Nullable final ViewGroup container,
            @Nullable final Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // attachToRoot is false because the container receives the view from the fragment
        // machinery.
        final View rootView = inflater.inflate(R.layout.fragment_input_screen_name, container,
                false);
        setUnbinder(ButterKnife.bind(this, rootView));
        return rootView;
    }

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This runs before onCreateView, so the bound view fields are still null during
        // attachView.
        mPresenter.attachView(this);
    }

    @Override
    public void onActivityCreated(@Nullable final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The view now exists, so view callbacks triggered from here see the bound fields.
        mPresenter.onActivityCreated();
    }

    @Override
    public AnalyticsScreenNameType getScreenNameType() {
        return AnalyticsScreenNameType.INPUT_SCREEN_NAME;
    }

    @Override
    public void navigateToCountryList() {
        NavHostFragment.findNavController(this)
                .navigate(InputScreenNameFragmentDirections.toCountryList());
    }

    @Override
    public void initVariables() {
        mScreenName.addTextChangedListener(this);
        // The listener is added first, so restoring the saved name fires afterTextChanged; a saved
        // "kit" reaches the presenter as "kit" before any typing.
        mScreenName.setText(SetupPreferences.getInstance(getContext()).getScreenName());
        adjustLayout(mContentLayout);
    }

    @Override
    public void initActionBar() {
        mToolbar.setTitle("");
        mToolbar.setNavigationOnClickListener(v -> onBackPressed());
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

    @Override
    public void onDestroy() {
        super.onDestroy();
        mPresenter = null;
    }

    @Override
    public void changeStatusBar() {
        super.changeStatusBar(mStatusBarView);
    }

    @TargetApi(Build.VERSION_CODES.M)
    @Override
    public void restoreStatusBar() {
        if (getSetupActivityInteractionInterface() == null) {
            return;
        }

        getSetupActivityInteractionInterface().restoreStatusBar();
    }

    @OnClick (R.id.confirm_btn)
    public void onConfirmClick() {
        // The activity itself is not passed on; the check only keeps clicks from reaching the
        // presenter while detached.
        if (getActivity() == null) {
            return;
        }

        // The raw text goes to the presenter, which decides what happens next.
        mPresenter.onConfirmClick(mScreenName.getText().toString());
    }

    /**
     * Required by TextWatcher; only afterTextChanged is used.
     */
    @Override
    public void beforeTextChanged(final CharSequence s, final int start, final int count,
            final int after) {
        /* Nothing(Do not delete) */
    }

    @Override
    public void onTextChanged(final CharSequence s, final int start, final int before,
            final int count) {
        /* Nothing(Do not delete) */
    }

    @Override
    public void afterTextChanged(final Editable s) {
        // Drops edits after the view is destroyed, because the field may already be cleared.
        if (isViewDestroyed()) {
            return;
        }

        mPresenter.onAfterTextChanged(mScreenName.getText().toString());
    }

    @Override
    public void disableConfirmButton() {
        // An activity is needed to resolve the colour resource.
        if (getActivity() == null) {
            return;
        }

        mConfirmButton.setEnabled(false);
        // Colour marks the disabled state; enableConfirmButton sets it back to white.
        mConfirmButton.setTextColor(
                ContextCompat.getColor(getActivity(), com.lorrevik.android.data.R.color.red_48dd316e));

    }

    @Override
    public void enableConfirmButton() {
        mConfirmButton.setEnabled(true);
        mConfirmButton.setTextColor(Color.WHITE);
    }

    @Override
    public void showProgressBar() {
        // The non-cancellable dialog stays until hideProgressBar is called.
        showInternetProcessDialogUnCancellable();
    }

    @Override
    public void hideProgressBar() {
        hideInternetProcessDialog();
    }

    @Override
    public void showNetworkErrorDialog() {
        if (getSetupActivityInteractionInterface() == null) {
            return;
        }

        getSetupActivityInteractionInterface()
                .showErrorDialogFragment(getString(com.lorrevik.android.data.R.string.lbl_no_internet));
    }

    @Override
    public void showGeneralErrorDialog() {
        if (getSetupActivityInteractionInterface() == null) {
            return;
        }

        getSetupActivityInteractionInterface()
                .showErrorDialogFragment(getString(R.string.lbl_error_general));
    }

    @Override
    public void showError(final String message) {
        if (getSetupActivityInteractionInterface() == null) {
            return;
        }

        getSetupActivityInteractionInterface().showErrorDialogFragment(message);
    }

    @Override
    public void hideKeyboard() {
        if (getContext() == null) {
            return;
        }
        final InputMethodManager imm = (InputMethodManager) getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        // The screen name field's window token identifies the window whose keyboard is hidden;
        // flag 0 requests no special behaviour.
        imm.hideSoftInputFromWindow(mScreenName.getWindowToken(), 0);
    }
}

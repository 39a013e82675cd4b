/*
 * Setup screen with a single password field whose text goes to InputPasswordPresenter on every
 * edit and on confirm. The presenter answers through the InputPasswordView methods here: it
 * toggles the confirm button and shows progress or error dialogs. It also chooses one of two next
 * screens, user name entry or invitation code entry. Views are bound in onCreateView, the
 * presenter is attached in onActivityCreated, and pause and resume are forwarded to it. Unlike the
 * email screen, no saved value is restored into the field.
 */
package com.lorrevik.android.fragments;

import android.content.Context;
import android.graphics.Color;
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

import unnamed.InputPasswordFragmentDirections;
import unnamed.InputPasswordPresenter;
import unnamed.InputPasswordView;

public class InputPasswordFragment extends SetupFragment implements InputPasswordView, TextWatcher {

    public static InputPasswordFragment getInstance() {
        return new InputPasswordFragment();
    }

    @BindView(R.id.password)
    public EditText mPassword;
    @BindView(R.id.confirm_btn)
    public Button mConfirmButton;
    @BindView(R.id.toolbar)
    public Toolbar mToolbar;
    @BindView(R.id.status_bar)
    public StatusBarView mStatusBarView;
    @BindView(R.id.layout_content)
    public RelativeLayout mContentLayout;

    /**
     * Must be assigned before onActivityCreated calls attachView; it is set to null in onDestroy.
     */
    public InputPasswordPresenter mPresenter;

    @Override
    public View onCreateView(final LayoutInflater inflater, @Nullable final ViewGroup container,
            @Nullable final Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // attachToRoot is false because the returned view is added to the container by the
        // fragment machinery.
        final View rootView = inflater.inflate(R.layout.fragment_input_password, container, false);
        // The unbinder is kept by the base class so the view bindings can be released later.
        setUnbinder(ButterKnife.bind(this, rootView));
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The view exists by now, so callbacks made during attachView can use the bound fields.
        mPresenter.attachView(this);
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

    @OnClick (R.id.confirm_btn)
    public void onConfirmClick() {
        // The presenter needs a context, so a click while detached is ignored.
        if (getContext() == null) {
            return;
        }

        // The raw text is passed as typed; any checking of it is done by the presenter.
        mPresenter.onConfirmClick(getContext(), mPassword.getText().toString());
    }

    @Override
    public AnalyticsScreenNameType getScreenNameType() {
        return AnalyticsScreenNameType.INPUT_PASSWORD;
    }

    /**
     * Required by TextWatcher; only afterTextChanged reacts to edits.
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
        // Edits arriving after the view is gone are ignored, because the bound field may already
        // be null.
        if (isViewDestroyed()) {
            return;
        }
        // The whole current text is sent on each edit, not just the changed part.
        mPresenter.onAfterTextChanged(mPassword.getText().toString());

    }

    /**
     * Invoked when the presenter chooses user name entry as the next step.
     */
    @Override
    public void navigateToUserNameInsert() {
        NavHostFragment.findNavController(this)
                .navigate(InputPasswordFragmentDirections.toUserNameInsert());
    }

    @Override
    public void initVariables() {
        // The field is not prefilled, so afterTextChanged first fires on the user's first edit.
        mPassword.addTextChangedListener(this);
        adjustLayout(mContentLayout);
    }

    @Override
    public void initActionBar() {
        mToolbar.setTitle("");
        mToolbar.setNavigationOnClickListener(v -> onBackPressed());
    }

    @Override
    public void showError(final String message) {
        if (getSetupActivityInteractionInterface() == null) {
            return;
        }

        getSetupActivityInteractionInterface().showErrorDialogFragment(message);
    }

    @Override
    public void disableConfirmButton() {
        // An activity is required to resolve the colour resource.
        if (getActivity() == null) {
            return;
        }

        mConfirmButton.setEnabled(false);
        // Colour marks the disabled state; enableConfirmButton resets it to white.
        mConfirmButton.setTextColor(
                ContextCompat.getColor(getActivity(), com.lorrevik.android.data.R.color.red_48dd316e));

    }

    @Override
    public void enableConfirmButton() {
        mConfirmButton.setEnabled(true);
        mConfirmButton.setTextColor(Color.WHITE);
    }

    /**
     * The alternative next step, chosen by the presenter instead of user name entry.
     */
    @Override
    public void navigateToInvitationCodeInsert() {
        NavHostFragment.findNavController(this)
                .navigate(InputPasswordFragmentDirections.toInvitationCodeInsert());
    }

    @Override
    public void showProgressBar() {
        // A non-cancellable dialog keeps the user on the screen until hideProgressBar is called.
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
    public void hideKeyboard() {
        if (getContext() == null) {
            return;
        }

        final InputMethodManager imm = (InputMethodManager) getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        // The keyboard is hidden via the password field's window token, with no extra flags.
        imm.hideSoftInputFromWindow(mPassword.getWindowToken(), 0);
    }
}

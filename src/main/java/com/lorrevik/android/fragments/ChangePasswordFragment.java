/*
 * Screen for changing the account password, acting as the View side of a presenter pair. Views are
 * bound in onCreateView, the presenter is injected in onAttach and handed this fragment in
 * onCreate, and the text listeners and toolbar are set up in onActivityCreated once binding has
 * happened. Each edit in the three password fields reports all three values to the presenter,
 * which answers through changeSaveButtonStatus; the stored flag takes effect when the options menu
 * is prepared again. Tapping save hides the keyboard and sends the trimmed current and new
 * passwords, and the presenter reports back through the progress, error and success methods.
 */
package com.lorrevik.android.fragments;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnFocusChange;
import butterknife.Unbinder;

import com.lorrevik.android.R;
import com.lorrevik.android.activities.AbstractActivity;
import com.lorrevik.android.custom.PasswordEditText;
import com.lorrevik.android.helper.ActivityNavigator;
import com.lorrevik.android.interfaces.ChangePasswordInterface;
import com.lorrevik.android.util.SnackbarUtils;

import javax.inject.Inject;

public class ChangePasswordFragment extends AbstractFragment
        implements TextWatcher, ChangePasswordInterface.View {

    /**
     * Set by the injector during onAttach; onCreate and the lifecycle callbacks below call it
     * without a null check.
     */
    @Inject public ChangePasswordInterface.Presenter mPresenter;
    @BindView(R.id.toolbar) Toolbar mToolbar;
    @BindView(R.id.allview) LinearLayout mAllView;
    @BindView(R.id.current_password) TextView mLabelCurrentPassword;
    @BindView(R.id.edit_current_password) PasswordEditText mEditCurrentPassword;
    @BindView(R.id.new_password) TextView mLabelNewPassword;
    @BindView(R.id.edit_new_password) PasswordEditText mEditNewPassword;
    @BindView(R.id.edit_confirm_password) PasswordEditText mEditConfirmPassword;
    /**
     * Returned by ButterKnife.bind in onCreateView and used in onDestroyView to null the bound
     * fields and detach their listeners.
     */
    private Unbinder mUnBinder;
    /**
     * Whether the save menu item is enabled; starts false so save stays disabled until the
     * presenter enables it, and is read in onPrepareOptionsMenu.
     */
    private boolean mIsEnabledSaveButton = false;

    /**
     * The fragment itself is the watcher for all three fields, so afterTextChanged cannot tell
     * which field changed and re-reads all of them.
     */
    private void addTextChangeListeners() {
        mEditCurrentPassword.addTextChangedListener(this);
        mEditNewPassword.addTextChangedListener(this);
        mEditConfirmPassword.addTextChangedListener(this);
    }

    public static ChangePasswordFragment getInstance() {
        return new ChangePasswordFragment();
    }

    /**
     * Hides the soft keyboard for the view that currently has focus; does nothing when detached or
     * when no view has focus, since there is then no window token to pass.
     */
    private void hideKeyboard() {
        if (getActivity() != null && getActivity().getCurrentFocus() != null) {
            InputMethodManager inputManager = (InputMethodManager) getContext()
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            if (inputManager != null) {
                inputManager.hideSoftInputFromWindow(
                        getActivity().getCurrentFocus().getWindowToken(), 0);
            }
        }
    }

    /**
     * Requires the host activity to be an AbstractActivity, or the cast throws; home-as-up adds
     * the back arrow to the toolbar.
     */
    private void initActionBar() {
        mToolbar.setTitle(getString(R.string.lbl_change_password));
        ((AbstractActivity) getActivity()).setSupportActionBar(mToolbar);
        ((AbstractActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override public void afterTextChanged(Editable editable) {
        // The null checks make this a no-op once unbind has cleared the views. Values are sent
        // untrimmed: with fields "a ", "b" and "" the presenter receives ("a ", "b", "").
        if (mPresenter != null
                && mEditCurrentPassword != null
                && mEditNewPassword != null
                && mEditConfirmPassword != null) {
            String oldPassword = mEditCurrentPassword.getText().toString();
            String newPassword = mEditNewPassword.getText().toString();
            String newPasswordAgain = mEditConfirmPassword.getText().toString();
            mPresenter.onAfterTextChanged(oldPassword, newPassword, newPasswordAgain);
        }
    }

    @Override public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }

    /**
     * Storing the flag alone changes nothing on screen, so the menu is invalidated to make the
     * framework run onPrepareOptionsMenu again. When detached, the call is ignored and the flag
     * keeps its old value.
     */
    @Override public void changeSaveButtonStatus(boolean enabled) {
        if (getActivity() != null) {
            mIsEnabledSaveButton = enabled;
            ActivityCompat.invalidateOptionsMenu(getActivity());
        }
    }

    @Override public void hideProgressDialog() {
        hideInternetProcessDialog();
    }

    /**
     * Reached through the click listener that the view binding installs on reset_password.
     */
    @OnClick(R.id.reset_password)
    public void navigateToResetPasswordActivity() {
        ActivityNavigator.navigateToResetPasswordActivity(this);
    }

    /**
     * Runs after onCreateView, so the bound fields used by both calls are already set.
     */
    @Override public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        addTextChangeListeners();
        initActionBar();
    }

    @Override public void onAttach(Context context) {
        super.onAttach(context);
        // Injection happens here, before onCreate, because onCreate immediately calls into
        // mPresenter.
        getComponent().inject(this);
    }

    @OnFocusChange(R.id.edit_confirm_password)
    void onConfirmPassFocusChange(View view, boolean hasFocus) {
        if (hasFocus) {
            mEditConfirmPassword.setBackgroundResource(R.drawable.register_edit_text_line_enabled);
        } else {
            mEditConfirmPassword.setBackgroundResource(R.drawable.register_edit_text_line_disabled);
        }
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Hands the presenter this view; depends on mPresenter having been injected in onAttach.
        mPresenter.onCreate(this);
    }

    @Override public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // The save_button menu supplies the item that onOptionsItemSelected and
        // onPrepareOptionsMenu act on.
        inflater.inflate(R.menu.save_button, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Nullable @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        // Without this the fragment's onCreateOptionsMenu is not called and the save button never
        // appears.
        setHasOptionsMenu(true);
        View view = inflater.inflate(R.layout.fragment_change_password, container, false);
        // Fills the @BindView fields and attaches the focus and click handlers declared in this
        // class.
        mUnBinder = ButterKnife.bind(this, view);
        return view;
    }

    @OnFocusChange(R.id.edit_current_password)
    void onCurrentPassFocusChange(View view, boolean hasFocus) {
        if (hasFocus) {
            mLabelCurrentPassword.setTextColor(ContextCompat.getColor(getContext(), R.color.red_dd316e));
            mEditCurrentPassword.setBackgroundResource(R.drawable.register_edit_text_line_enabled);
            mLabelNewPassword.setTextColor(ContextCompat.getColor(getContext(), R.color.grey_666666));
        } else {
            mLabelCurrentPassword.setTextColor(ContextCompat.getColor(getContext(), R.color.grey_666666));
            mEditCurrentPassword.setBackgroundResource(R.drawable.register_edit_text_line_disabled);
            mLabelNewPassword.setTextColor(ContextCompat.getColor(getContext(), R.color.red_dd316e));
        }
    }

    @Override public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound view fields, which is why afterTextChanged checks them before reading.
        mUnBinder.unbind();
    }

    @OnFocusChange(R.id.edit_new_password)
    void onNewPassFocusChange(View view, boolean hasFocus) {
        if (hasFocus) {
            mEditNewPassword.setBackgroundResource(R.drawable.register_edit_text_line_enabled);
        } else {
            mEditNewPassword.setBackgroundResource(R.drawable.register_edit_text_line_disabled);
        }
    }

    @Override public boolean onOptionsItemSelected(MenuItem item) {
        boolean result;
        switch (item.getItemId()) {
            case R.id.save_button:
                hideKeyboard();
                // Values are trimmed, so " abc " is sent as "abc"; the confirmation field is not
                // sent here and reaches the presenter only through afterTextChanged.
                mPresenter.onOptionsItemSelectedSaveButton(
                        mEditCurrentPassword.getText().toString().trim(),
                        mEditNewPassword.getText().toString().trim());
                result = true;
                break;
            default:
                // Any other item, such as the home-as-up arrow, falls through to the default
                // handling.
                result = super.onOptionsItemSelected(item);
                break;
        }
        return result;
    }

    @Override public void onPause() {
        super.onPause();
        mPresenter.onPause();
    }

    @Override public void onPrepareOptionsMenu(Menu menu) {
        // Assumes the save item is the first item in the menu, as inflated from save_button; runs
        // again after each invalidation from changeSaveButtonStatus.
        menu.getItem(0).setEnabled(mIsEnabledSaveButton);
        super.onPrepareOptionsMenu(menu);
    }

    @Override public void onResume() {
        super.onResume();
        mPresenter.onResume();
    }

    @Override public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }

    /**
     * Each error snackbar is anchored to the root layout mAllView.
     */
    @Override public void showGeneralError() {
        SnackbarUtils.showMultiLineSnackbar(mAllView,
                getString(R.string.lbl_error_general), -1);
    }

    @Override public void showIncorrectPasswordError() {
        SnackbarUtils.showMultiLineSnackbar(mAllView,
                getString(R.string.lbl_incorrect_pass), -1);
    }

    @Override public void showNetworkErrorSnackBar() {
        SnackbarUtils.showMultiLineSnackbar(mAllView,
                getString(R.string.lbl_no_internet), -1);
    }

    @Override public void showProgressDialog() {
        showInternetProcessDialog();
    }

    @Override public void showSuccessDialog() {
        // Looks the dialog up by its class-name tag first, so a repeated success report while one
        // is showing adds no second dialog; nothing is shown when detached.
        if (getActivity() != null) {
            Fragment alertDialogFragment = getActivity().getSupportFragmentManager().findFragmentByTag(
                    AlertDialogFragment.class.getSimpleName());
            if (alertDialogFragment == null) {
                AlertDialogFragment alertFragment = AlertDialogFragment.getInstance(
                        getString(R.string.lbl_pass_change));
                // The inherited mFinishOnClickListener receives the dialog's interaction events.
                alertFragment.setDialogInteractionListener(mFinishOnClickListener);
                alertFragment.show(getActivity().getSupportFragmentManager(),
                        AlertDialogFragment.class.getSimpleName());
            }
        }
    }
}

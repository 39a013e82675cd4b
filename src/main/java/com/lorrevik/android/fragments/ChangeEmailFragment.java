/*
 * Screen for changing the account email, acting as the view for a ChangeEmailInterface presenter.
 * Edits to the password, new email and confirm fields go to the presenter, which answers through
 * changeSaveButtonStatus; that flag is applied to the menu when it is rebuilt. The save menu
 * action sends the password and new email to the presenter, which reports back through the
 * progress, error snackbar and success dialog methods. Order matters: the presenter is injected in
 * onAttach, attached in onCreate, and the text listeners and toolbar are set up in
 * onActivityCreated after onCreateView has bound the views.
 */
package com.lorrevik.android.fragments;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.support.v4.app.ActivityCompat;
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
import android.widget.EditText;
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
import com.lorrevik.android.interfaces.ChangeEmailInterface;
import com.lorrevik.android.util.SnackbarUtils;

import javax.inject.Inject;

public class ChangeEmailFragment extends AbstractFragment implements TextWatcher, ChangeEmailInterface.View {
    private Unbinder mUnBinder;
    /**
     * Starts false, so the save action is disabled until the presenter enables it.
     */
    private boolean mIsEnabledSaveButton = false;

    @Inject
    public ChangeEmailInterface.Presenter mPresenter;

    @BindView(R.id.allview)
    LinearLayout mAllView;
    @BindView(R.id.password)
    TextView mLabelPassword;
    @BindView(R.id.new_email)
    TextView mLabelNewEmail;
    @BindView(R.id.edit_password)
    PasswordEditText mEditPassword;
    @BindView(R.id.edit_current_email)
    EditText mEditCurrentEmail;
    @BindView(R.id.edit_new_email)
    EditText mEditNewEmail;
    @BindView(R.id.edit_confirm_email)
    EditText mEditConfirmEmail;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Fires for a change in any of the three watched fields and always sends all three current
        // values, so the presenter sees the whole form.
        final String password = mEditPassword.getText().toString();
        final String newEmail = mEditNewEmail.getText().toString();
        final String confirmEmail = mEditConfirmEmail.getText().toString();
        mPresenter.onAfterTextChanged(password, newEmail, confirmEmail);
    }

    /**
     * This fragment is the single TextWatcher for all three fields, so afterTextChanged cannot
     * tell which one changed; the current email field is not watched.
     */
    private void addTextChangeListeners() {
        mEditPassword.addTextChangedListener(this);
        mEditNewEmail.addTextChangedListener(this);
        mEditConfirmEmail.addTextChangedListener(this);
    }

    public static ChangeEmailFragment getInstance() {
        return new ChangeEmailFragment();
    }

    private void hideKeyboard() {
        // Both the activity and its focused view must exist, as the window token comes from the
        // focused view.
        if (getActivity() != null && getActivity().getCurrentFocus() != null) {
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), 0);
            }
        }
    }

    private void initActionBar() {
        // Assumes the host is an AbstractActivity; any other host makes the casts throw
        // ClassCastException.
        mToolbar.setTitle(getString(R.string.lbl_change_email));
        ((AbstractActivity) getActivity()).setSupportActionBar(mToolbar);
        ((AbstractActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onCreateView, so the bound views are set when the listeners and toolbar use
        // them.
        addTextChangeListeners();
        initActionBar();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Injection must happen before onCreate, which calls the presenter; getComponent throws if
        // the host is not an AbstractActivity.
        getComponent().inject(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPresenter.onCreate(this);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.save_button, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Without this the fragment's onCreateOptionsMenu and onPrepareOptionsMenu are not called.
        setHasOptionsMenu(true);
        View rootView = inflater.inflate(R.layout.fragment_change_email, container, false);
        mUnBinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife bindings made in onCreateView; the bound views must not be used
        // after this.
        mUnBinder.unbind();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean value;
        switch (item.getItemId()) {
            case R.id.save_button:
                hideKeyboard();
                // Only the password and new email go to the presenter here; the confirm field
                // reaches it only through afterTextChanged.
                final String password = mEditPassword.getText().toString();
                final String newEmail = mEditNewEmail.getText().toString();
                mPresenter.onOptionsItemSelectedSaveButton(password, newEmail);
                value = true;
                break;
            default:
                value = super.onOptionsItemSelected(item);
        }
        return value;
    }

    @Override
    public void onPause() {
        super.onPause();
        mPresenter.onPause();
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        // Treats the first menu item as the save button, which holds while save_button is the
        // first menu inflated; the flag is reapplied on every rebuild.
        MenuItem save = menu.getItem(0);
        save.setEnabled(mIsEnabledSaveButton);
        super.onPrepareOptionsMenu(menu);
    }

    @Override
    public void onResume() {
        super.onResume();
        mPresenter.onResume();
    }

    @OnFocusChange(R.id.edit_password)
    void onPasswordFocusChange(View view, boolean isFocused) {
        // Focusing the password highlights its label and underline and greys the new email label;
        // losing focus reverses all three, so the new email label turns red whenever the password
        // loses focus, wherever focus goes.
        if (isFocused) {
            mLabelPassword.setTextColor(ContextCompat.getColor(getContext(), R.color.red_dd316e));
            mEditPassword.setBackgroundResource(R.drawable.register_edit_text_line_enabled);
            mLabelNewEmail.setTextColor(ContextCompat.getColor(getContext(), R.color.grey_666666));
        } else {
            mLabelPassword.setTextColor(ContextCompat.getColor(getContext(), R.color.grey_666666));
            mEditPassword.setBackgroundResource(R.drawable.register_edit_text_line_disabled);
            mLabelNewEmail.setTextColor(ContextCompat.getColor(getContext(), R.color.red_dd316e));
        }
    }

    @OnFocusChange(R.id.edit_new_email)
    void onNewEmailFocusChange(View view, boolean isFocused) {
        if (isFocused) {
            mEditNewEmail.setBackgroundResource(R.drawable.register_edit_text_line_enabled);
        } else {
            mEditNewEmail.setBackgroundResource(R.drawable.register_edit_text_line_disabled);
        }
    }

    @OnFocusChange(R.id.edit_confirm_email)
    void onConfirmEmailFocusChange(View view, boolean isFocused) {
        if (isFocused) {
            mEditConfirmEmail.setBackgroundResource(R.drawable.register_edit_text_line_enabled);
        } else {
            mEditConfirmEmail.setBackgroundResource(R.drawable.register_edit_text_line_disabled);
        }
    }

    @OnClick(R.id.edit_forgot_password)
    public void navigateToResetPasswordActivity() {
        ActivityNavigator.navigateToResetPasswordActivity(this);
    }

    @Override
    public void changeSaveButtonStatus(boolean isEnable) {
        mIsEnabledSaveButton = isEnable;
        // Invalidating the menu makes the system call onPrepareOptionsMenu again, which applies
        // the stored flag.
        ActivityCompat.invalidateOptionsMenu(getActivity());
    }

    @Override
    public void hideProgressDialog() {
        hideInternetProcessDialog();
    }

    @Override
    public void showCurrentEmail(String currentEmail) {
        mEditCurrentEmail.setText(currentEmail);
    }

    @Override
    public void showEmailAlreadyExistError() {
        String message = getString(R.string.lbl_email_already_exist);
        // Each error is a short multi-line snackbar anchored to the root layout.
        SnackbarUtils.showMultiLineSnackbar(mAllView, message, Snackbar.LENGTH_SHORT);
    }

    @Override
    public void showGeneralEmailError() {
        String message = getString(R.string.error_email);
        SnackbarUtils.showMultiLineSnackbar(mAllView, message, Snackbar.LENGTH_SHORT);
    }

    @Override
    public void showIncorrectEmailError() {
        String message = getString(R.string.incorrect_email_address);
        SnackbarUtils.showMultiLineSnackbar(mAllView, message, Snackbar.LENGTH_SHORT);
    }

    @Override
    public void showIncorrectPasswordError() {
        String message = getString(R.string.lbl_incorrect_pass);
        SnackbarUtils.showMultiLineSnackbar(mAllView, message, Snackbar.LENGTH_SHORT);
    }

    @Override
    public void showNetworkErrorSnackBar() {
        String message = getString(R.string.lbl_no_internet);
        SnackbarUtils.showMultiLineSnackbar(mAllView, message, Snackbar.LENGTH_SHORT);
    }

    @Override
    public void showProgressDialog() {
        showInternetProcessDialog();
    }

    @Override
    public void showSuccessDialog() {
        // Unlike the base class helpers, this uses the activity's fragment manager and does not
        // check the paused flag; the tag check still allows only one alert with this tag there.
        if (getActivity().getSupportFragmentManager().findFragmentByTag(AlertDialogFragment.class.getSimpleName()) == null) {
            String message = getString(R.string.lbl_email_change);
            AlertDialogFragment alertDialogFragmentInstance = AlertDialogFragment.getInstance(message);
            // OK finishes the activity, unless the host activity implements
            // OnDialogInteractionListener, in which case the dialog's onAttach replaces this
            // listener.
            alertDialogFragmentInstance.setDialogInteractionListener(mFinishOnClickListener);
            alertDialogFragmentInstance.show(getActivity().getSupportFragmentManager(), AlertDialogFragment.class.getSimpleName());
        }
    }
}

/*
 * Registration screen that collects an email, a repeated email and a password. Every focus change,
 * keystroke and Done tap is forwarded to an injected presenter, and the presenter's results are
 * shown through the View interface methods. Lifecycle order matters: onAttach injects the
 * presenter, onCreate hands it this view, onCreateView binds the widgets, onActivityCreated sets
 * up the toolbar and the clear-on-tap icons, and onDestroyView releases the bindings. The
 * presenter drives the screen back by highlighting fields, marking one field with a red icon plus
 * a snackbar, enabling or disabling the Done item, toggling the password row, or finishing the
 * activity after a local broadcast.
 */
package com.lorrevik.android.fragments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnFocusChange;
import butterknife.OnTextChanged;
import butterknife.Unbinder;

import com.lorrevik.android.R;
import com.lorrevik.android.activities.AbstractActivity;
import com.lorrevik.android.custom.CustomEditText;
import com.lorrevik.android.interfaces.DrawableClickListener;
import com.lorrevik.android.interfaces.RegisterEmailInterface;
import com.lorrevik.android.util.AppUtils;
import com.lorrevik.android.util.SnackbarUtils;
import com.lorrevik.android.util.ViewUtils;

import javax.inject.Inject;

public class RegisterEmailFragment extends AbstractFragment implements RegisterEmailInterface.View {

    /**
     * Action string of the local broadcast that finishActivity sends just before the activity
     * closes. A receiver registered with LocalBroadcastManager must filter on this exact value to
     * hear it.
     */
    public static final String ENABLE_EMAIL_MENU_BROADCAST_KEY = "enable-mail-menues";

    /**
     * The widget fields below are filled by the ButterKnife binding in onCreateView and set back
     * to null by unbind in onDestroyView. They are only usable between those two calls.
     */
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.email_label)
    TextView mEmailLabel;
    @BindView(R.id.email)
    CustomEditText mEmail;
    @BindView(R.id.email_label_confirm)
    TextView mEmailLabelConfirm;
    @BindView(R.id.email_confirm)
    CustomEditText mEmailConfirm;
    @BindView(R.id.password_label)
    TextView mPasswordLabel;
    @BindView(R.id.password)
    CustomEditText mPassword;
    @BindView(R.id.password_layout)
    LinearLayout mPasswordLayout;
    @BindView(R.id.container)
    LinearLayout mContainer;

    /**
     * Assigned by the members injector during onAttach, so it is already set when onCreate runs.
     * The injector writes the field directly, which is why it cannot be private.
     */
    @Inject
    public RegisterEmailInterface.Presenter mPresenter;

    /**
     * Kept from onCreateView so that onDestroyView can release the bindings of the view it
     * created.
     */
    private Unbinder mUnBinder;
    /**
     * Read by onPrepareOptionsMenu to set whether the Done item is enabled. It starts true, so
     * Done is usable until the presenter calls disableDoneButton.
     */
    private boolean mIsEnabledDoneButton = true;

    public RegisterEmailFragment() {
    }

    public static RegisterEmailFragment getInstance() {
        return new RegisterEmailFragment();
    }

    /**
     * Strips the compound drawables from all three input fields. Because setError calls this
     * first, at most one field shows the error icon at a time.
     */
    private void clearAllErrors() {
        mEmail.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        mPassword.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        mEmailConfirm.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
    }

    /**
     * Handles a tap on one of the field's compound drawables. A null position or the RIGHT slot,
     * where setError puts the cancel icon, removes the icon and empties the field; any other
     * position is ignored. Emptying either email field also fires its text watcher, so the
     * presenter is told of the new empty value.
     */
    private void clearError(CustomEditText editText, DrawableClickListener.DrawablePosition drawablePosition) {

        if (drawablePosition == null) {
            editText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            editText.setText("");
        } else {
            switch (drawablePosition) {
                case RIGHT:
                    editText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                    editText.setText("");
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Installs the bound toolbar as the action bar and shows the up arrow. The casts require the
     * host activity to be an AbstractActivity. This runs from onActivityCreated, when both the
     * activity and the bound toolbar exist.
     */
    private void initActionBar() {
        mToolbar.setTitle(getString(R.string.lbl_register_email));
        ((AbstractActivity) getActivity()).setSupportActionBar(mToolbar);
        ((AbstractActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    /**
     * Connects each field's drawable-tap listener to clearError for that same field, then applies
     * the password font. It runs after binding, from onActivityCreated.
     */
    private void initVariables() {
        // Email
        mEmail.setDrawableClickListener(new DrawableClickListener() {
            public void onClick(DrawablePosition target) {
                clearError(mEmail, target);
            }
        });
        // Confirm email
        mEmailConfirm.setDrawableClickListener(new DrawableClickListener() {
            public void onClick(DrawablePosition target) {
                clearError(mEmailConfirm, target);
            }
        });
        // Password
        mPassword.setDrawableClickListener(new DrawableClickListener() {
            public void onClick(DrawablePosition target) {
                clearError(mPassword, target);
            }
        });
        // Set password font
        ViewUtils.setPasswordFont(mPassword);
    }

    /**
     * Marks one field as the field in error. The icons on all fields are cleared first. A
     * red-tinted cancel icon then goes into the right slot, which is the slot clearError reacts
     * to.
     */
    private void setError(CustomEditText selectedEditText) {
        clearAllErrors();
        selectedEditText.setCompoundDrawablesWithIntrinsicBounds(null, null,
                AppUtils.getTintedDrawable(getActivity(), R.drawable.ic_cancel_white_24dp, R.color.red_ff0402), null);

        // The padding between the text and the icon is 5, given in pixels.
        selectedEditText.setCompoundDrawablePadding(5);
    }

    /**
     * Clears the flag and invalidates the options menu. This makes onPrepareOptionsMenu run again
     * and disable the Done item. enableDoneButton works the same way with the opposite value.
     */
    @Override
    public void disableDoneButton() {
        mIsEnabledDoneButton = false;
        ActivityCompat.invalidateOptionsMenu(getActivity());
    }

    @Override
    public void enableDoneButton() {
        mIsEnabledDoneButton = true;
        ActivityCompat.invalidateOptionsMenu(getActivity());
    }

    /**
     * Sends the local broadcast before calling finish(), while getActivity() still returns the
     * host activity.
     */
    @Override
    public void finishActivity() {
        Intent enablePremiumUpdateIntent = new Intent(ENABLE_EMAIL_MENU_BROADCAST_KEY);
        LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(enablePremiumUpdateIntent);
        getActivity().finish();
    }

    /**
     * This override and showInternetProcessDialog only call the superclass. They expose the
     * inherited dialog handling as the View interface methods the presenter calls.
     */
    @Override
    public void hideInternetProcessDialog() {
        super.hideInternetProcessDialog();
    }

    /**
     * Hides the whole password row, label and field together. showPasswordLayout brings it back.
     */
    @Override
    public void hidePasswordLayout() {
        mPasswordLayout.setVisibility(View.GONE);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initActionBar();
        initVariables();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        getComponent().inject(this);
    }

    /**
     * Relays focus changes on the confirm field; the presenter decides how the view responds.
     */
    @OnFocusChange(R.id.email_confirm)
    void onConfirmEmailFocusChange(View v, boolean hasFocus) {
        mPresenter.onConfirmEmailFocusChange(hasFocus);
    }

    /**
     * Runs on every character change in the confirm field. It passes all three current values,
     * with the confirm value taken from the edited text, so the presenter can re-check the whole
     * form on each change.
     */
    @OnTextChanged(value = R.id.email_confirm, callback = OnTextChanged.Callback.TEXT_CHANGED)
    void onConfirmEmailTextChanged(Editable inputText) {
        mPresenter.onConfirmEmailTextChanged(
                mEmail.getText().toString(),
                inputText.toString(),
                mPassword.getText().toString());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Hands this view to the presenter. mPresenter is already set here because onAttach runs
        // before onCreate.
        mPresenter.onCreate(this);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Adds the Done item. onPrepareOptionsMenu depends on it being item 0 of the menu.
        inflater.inflate(R.menu.done_button, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Required so that the fragment's options menu callbacks run and the Done item appears.
        setHasOptionsMenu(true);
        View view = inflater.inflate(R.layout.fragment_register_email, container, false);
        // Binding happens here, so the widget fields are null before this point and become null
        // again after onDestroyView.
        mUnBinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding detaches the focus and text listeners and nulls the widget fields, so events
        // on the old views no longer reach this fragment.
        mUnBinder.unbind();
    }

    @OnFocusChange(R.id.email)
    void onEmailFocusChange(View v, boolean hasFocus) {
        mPresenter.onEmailFocusChange(hasFocus);
    }

    @OnTextChanged(value = R.id.email, callback = OnTextChanged.Callback.TEXT_CHANGED)
    void onEmailTextChanged(Editable inputText) {
        // Passes the new email text together with the current confirm and password values, in the
        // same order as onConfirmEmailTextChanged.
        mPresenter.onEmailTextChanged(inputText.toString(),
                mEmailConfirm.getText().toString(), mPassword.getText().toString());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the Done item submits, sending all three field values. Every item still falls
        // through to the superclass, whose result is returned.
        switch (item.getItemId()) {
            case R.id.done_button:
                mPresenter.onDoneButtonClick(
                        mEmail.getText().toString(),
                        mEmailConfirm.getText().toString(),
                        mPassword.getText().toString());
                break;

            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * The password field has only a focus hook and no text watcher. Its text is read only when an
     * email field changes or Done is tapped.
     */
    @OnFocusChange(R.id.password)
    void onPasswordFocusChange(View v, boolean hasFocus) {
        mPresenter.onPasswordFocusChange(hasFocus);
    }

    @Override
    public void onPause() {
        super.onPause();
        // The presenter is told of pause and resume after the superclass has handled them.
        mPresenter.onPause();
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        // Assumes the Done item is the first menu entry. When the flag is false the item stays
        // visible but is disabled.
        menu.getItem(0).setEnabled(mIsEnabledDoneButton);
        super.onPrepareOptionsMenu(menu);
    }

    @Override
    public void onResume() {
        super.onResume();
        mPresenter.onResume();
    }

    /**
     * The three remove...SelectionColor methods restore the disabled underline and the grey label
     * for one field. The matching set... methods below apply the enabled underline and a red label
     * instead.
     */
    @Override
    public void removeConfirmEmailSelectionColor() {
        mEmailConfirm.setBackgroundResource(R.drawable.register_edit_text_line_disabled);
        mEmailLabelConfirm.setTextColor(ContextCompat.getColor(getActivity(), R.color.grey_616161));
    }

    @Override
    public void removeEmailSelectionColor() {
        mEmail.setBackgroundResource(R.drawable.register_edit_text_line_disabled);
        mEmailLabel.setTextColor(ContextCompat.getColor(getActivity(), R.color.grey_616161));
    }

    @Override
    public void removePasswordSelectionColor() {
        mPassword.setBackgroundResource(R.drawable.register_edit_text_line_disabled);
        mPasswordLabel.setTextColor(ContextCompat.getColor(getActivity(), R.color.grey_616161));
    }

    @Override
    public void setConfirmEmailSelectionColor() {
        mEmailConfirm.setBackgroundResource(R.drawable.register_edit_text_line_enabled);
        mEmailLabelConfirm.setTextColor(ContextCompat.getColor(getActivity(), R.color.red_dd316e));
    }

    @Override
    public void setEmailSelectionColor() {
        mEmail.setBackgroundResource(R.drawable.register_edit_text_line_enabled);
        mEmailLabel.setTextColor(ContextCompat.getColor(getActivity(), R.color.red_dd316e));
    }

    @Override
    public void setPasswordSelectionColor() {
        mPassword.setBackgroundResource(R.drawable.register_edit_text_line_enabled);
        mPasswordLabel.setTextColor(ContextCompat.getColor(getActivity(), R.color.red_dd316e));
    }

    /**
     * Each show...Error method shows a long multi-line snackbar in the container and then marks
     * the matching field through setError. The general and no-internet snackbars are short and
     * mark no field.
     */
    @Override
    public void showEmailAlreadyExistError() {
        SnackbarUtils.showMultiLineSnackbar(mContainer,
                getResources().getString(R.string.lbl_already_exist), Snackbar.LENGTH_LONG);
        setError(mEmail);
    }

    @Override
    public void showEmailDoesNotMatchError() {
        SnackbarUtils.showMultiLineSnackbar(mContainer,
                getResources().getString(R.string.lbl_email_invalid), Snackbar.LENGTH_LONG);
        // A mismatch is marked on the confirm field, not on the first email field.
        setError(mEmailConfirm);
    }

    @Override
    public void showGeneralErrorSnackBar() {
        SnackbarUtils.showMultiLineSnackbar(mContainer,
                getString(R.string.lbl_error_general), Snackbar.LENGTH_SHORT);
    }

    @Override
    public void showInternetProcessDialog() {
        super.showInternetProcessDialog();
    }

    @Override
    public void showInvalidEmailError() {
        SnackbarUtils.showMultiLineSnackbar(mContainer,
                getResources().getString(R.string.msg_enter_valid_emailaddress),
                Snackbar.LENGTH_LONG);
        setError(mEmail);
    }

    @Override
    public void showInvalidPasswordError() {
        SnackbarUtils.showMultiLineSnackbar(mContainer,
                getResources().getString(R.string.lbl_alphanumeric_error), Snackbar.LENGTH_LONG);
        // A password that fails the check and a missing password both mark the password field, but
        // they show different messages.
        setError(mPassword);
    }

    @Override
    public void showNoInternetSnackBar() {
        SnackbarUtils.showMultiLineSnackbar(mContainer,
                getString(R.string.lbl_no_internet), Snackbar.LENGTH_SHORT);
    }

    @Override
    public void showPasswordLayout() {
        mPasswordLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void showPasswordRequiredError() {
        SnackbarUtils.showMultiLineSnackbar(mContainer,
                getResources().getString(R.string.lbl_passwd_required),
                Snackbar.LENGTH_LONG);
        setError(mPassword);
    }

}

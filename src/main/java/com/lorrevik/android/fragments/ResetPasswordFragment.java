/*
 * Password reset screen with one email field and a submit button. A tap on the button sends the
 * typed address to an injected presenter. onAttach injects the presenter, onCreate hands it this
 * view, onCreateView binds the widgets and onDestroyView releases them. The presenter reports back
 * through snackbars, the inherited progress dialog, or a one-time success dialog.
 */
package com.lorrevik.android.fragments;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.lorrevik.android.R;
import com.lorrevik.android.activities.AbstractActivity;
import com.lorrevik.android.interfaces.ResetPasswordInterface;
import com.lorrevik.android.util.SnackbarUtils;

import javax.inject.Inject;

public class ResetPasswordFragment extends AbstractFragment implements ResetPasswordInterface.View {

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.email)
    EditText mEmail;
    @BindView(R.id.container)
    LinearLayout mContainer;
    /**
     * Set by the members injector during onAttach, before onCreate passes this view to it.
     */
    @Inject
    public ResetPasswordInterface.Presenter mPresenter;
    private Unbinder mUnBinder;

    public ResetPasswordFragment() {
    }

    public static ResetPasswordFragment getInstance() {
        return new ResetPasswordFragment();
    }

    /**
     * Requires the host activity to be an AbstractActivity. It runs from onActivityCreated, once
     * the activity and the bound toolbar both exist.
     */
    private void initActionBar() {
        mToolbar.setTitle(R.string.lbl_ResetPass);
        ((AbstractActivity) getActivity()).setSupportActionBar(mToolbar);
        ((AbstractActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    /**
     * This override and showInternetProcessDialog only call the superclass, exposing the inherited
     * dialog handling as View interface methods.
     */
    @Override
    public void hideInternetProcessDialog() {
        super.hideInternetProcessDialog();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initActionBar();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        getComponent().inject(this);
    }

    /**
     * Sends the text exactly as typed, including an empty string; checking it is left to the
     * presenter.
     */
    @OnClick(R.id.submit_button)
    public void onClickSubmitButton() {
        mPresenter.onClickSubmitButton(mEmail.getText().toString());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPresenter.onCreate(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        setHasOptionsMenu(true);
        View view = inflater.inflate(R.layout.fragment_reset_password, container, false);
        // The widget fields are valid only between this bind and the unbind in onDestroyView.
        mUnBinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mUnBinder.unbind();
    }

    @Override
    public void onPause() {
        super.onPause();
        // The presenter is told of pause and resume after the superclass has handled them.
        mPresenter.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        mPresenter.onResume();
    }

    @Override
    public void showEmailNotFoundSnackBar() {
        // All three snackbars use the short duration and are anchored to the bound container, so
        // they need the view to still be bound.
        SnackbarUtils.showMultiLineSnackbar(mContainer,
                getString(R.string.lbl_mail_not_found), Snackbar.LENGTH_SHORT);
    }

    @Override
    public void showEmptyEmailSnackBar() {
        SnackbarUtils.showMultiLineSnackbar(mContainer,
                getString(R.string.error_msg_email_field_missing), Snackbar.LENGTH_SHORT);
    }

    @Override
    public void showInternetProcessDialog() {
        super.showInternetProcessDialog();
    }

    @Override
    public void showNoInternetSnackBar() {
        SnackbarUtils.showMultiLineSnackbar(mContainer,
                getString(R.string.lbl_no_internet), Snackbar.LENGTH_SHORT);
    }

    @Override
    public void showSuccessDialog() {
        // Looks up a dialog under the AlertDialogFragment tag first. Repeated success callbacks
        // therefore show the dialog only once while it is still attached.
        if (getActivity().getSupportFragmentManager().findFragmentByTag(
                AlertDialogFragment.class.getSimpleName()) == null) {
            AlertDialogFragment.getInstance(getResources().getString(R.string.lbl_forogt_pass_success))
                    .show(getActivity().getSupportFragmentManager(),
                            AlertDialogFragment.class.getSimpleName());
        }
    }

}

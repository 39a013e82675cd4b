/*
 * Setup screen that collects an email address typed twice and passes both values to
 * InputEmailPresenter. The presenter replies through the InputEmailView methods here: it enables
 * or disables the confirm button, shows progress and error dialogs, and moves on to password
 * entry. The layout is inflated and its views bound in onCreateView, and the presenter is attached
 * in onActivityCreated. Pause, resume and stop are forwarded to the presenter. The fragment
 * listens to both text fields itself, so every edit sends the current pair of strings to the
 * presenter.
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
import android.view.animation.AnimationUtils;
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

import unnamed.InputEmailFragmentDirections;
import unnamed.InputEmailPresenter;
import unnamed.InputEmailView;
import unnamed.SetupPreferences;

public class InputEmailFragment extends SetupFragment implements InputEmailView, TextWatcher {

    /**
     * Returns a bare instance with no arguments; mPresenter is not set here, so it has to be
     * assigned before the fragment reaches onActivityCreated.
     */
    public static InputEmailFragment getInstance() {
        return new InputEmailFragment();
    }

    @BindView(R.id.email)
    public EditText mEmailText;
    @BindView(R.id.email_conform_text)
    public EditText mEmailConformText;

    @BindView(R.id.confirm_btn)
    public Button mConfirmButton;
    @BindView(R.id.toolbar)
    public Toolbar mToolbar;
    @BindView(R.id.status_bar)
    public StatusBarView mStatusBarView;

    @BindView(R.id.layout_content)
    public RelativeLayout mContentLayout;

    /**
     * Must be non-null by onActivityCreated, where attachView is called without a check; onDestroy
     * clears it, so no presenter call can follow destruction.
     */
    public InputEmailPresenter mPresenter;

    @Override
    public View onCreateView(final LayoutInflater inflater, @Nullable final ViewGroup container,
            @Nullable final Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // attachToRoot is false because the fragment machinery adds the returned view to the
        // container itself.
        final View rootView = inflater.inflate(R.layout.fragment_input_email, container, false);
        // Binds the annotated fields to views inside rootView and hands the unbinder to the base
        // class, which can later clear the bindings together with the view.
        setUnbinder(ButterKnife.bind(this, rootView));
        return rootView;
    }

    @Override
    public void onActivityCreated(@Nullable final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Called after onCreateView, so any view callback the presenter makes from here finds the
        // bound fields already set.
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
    public void onStop() {
        super.onStop();
        // Only this setup screen forwards onStop to its presenter.
        mPresenter.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mPresenter = null;
    }

    @Override
    public void changeStatusBar() {
        super.changeStatusBar(mStatusBarView);
        // The fade-in runs after the base class has applied its status bar change.
        mStatusBarView.startAnimation(
                AnimationUtils.loadAnimation(getActivity(),
                        com.lorrevik.android.data.R.anim.anim_fade_in));
    }

    @TargetApi(Build.VERSION_CODES.M)
    @Override
    public void restoreStatusBar() {
        if (getSetupActivityInteractionInterface() == null) {
            return;
        }

        getSetupActivityInteractionInterface().restoreStatusBar();
    }

    @Override
    public AnalyticsScreenNameType getScreenNameType() {
        return AnalyticsScreenNameType.INPUT_EMAIL;
    }

    @OnClick (R.id.confirm_btn)
    public void onConfirmClick() {
        // The presenter needs an activity, so clicks while detached are ignored; both raw strings
        // are passed and comparing them is left to the presenter.
        if (getActivity() == null) {
            return;
        }
        mPresenter.onConfirmClick(getActivity(), mEmailText.getText().toString(),
                mEmailConformText.getText().toString());
    }

    /**
     * TextWatcher requires this method; only afterTextChanged does any work.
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
        // Edits reported after the view is destroyed are dropped, because the bound fields may
        // already be cleared.
        if (isViewDestroyed()) {
            return;
        }
        // Both fields share this listener, so the presenter always receives the full pair, e.g.
        // typing "a" into the confirm field while the email field holds "a@b" sends ("a@b", "a").
        mPresenter.onAfterTextChanged(mEmailText.getText().toString(),
                mEmailConformText.getText().toString());
    }

    @Override
    public void navigateToPasswordInsert() {
        NavHostFragment.findNavController(this)
                .navigate(InputEmailFragmentDirections.toPasswordInsert());
    }

    @Override
    public void initVariables() {
        if (getContext() == null) {
            return;
        }
        // Listeners are added before setText so the prefill is reported: a saved "x@y" first sends
        // ("x@y", old confirm text), then ("x@y", "x@y"), letting the presenter set the button for
        // the restored address.
        mEmailText.addTextChangedListener(this);
        mEmailConformText.addTextChangedListener(this);
        // The stored address is written into both fields so that a returning user starts with a
        // matching pair.
        String text = SetupPreferences.getInstance(getContext()).getEmail();
        mEmailText.setText(text);
        mEmailConformText.setText(text);
        adjustLayout(mContentLayout);
    }

    @Override
    public void initActionBar() {
        mToolbar.setTitle("");
        // The toolbar's navigation icon behaves like the back button.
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
    public void showConfirmEmailNotMatchError() {
        if (getSetupActivityInteractionInterface() == null) {
            return;
        }

        // A mismatch between the two fields is reported with the invalid-email label.
        getSetupActivityInteractionInterface()
                .showErrorDialogFragment(getString(com.lorrevik.android.data.R.string.lbl_email_invalid));
    }

    @Override
    public void disableConfirmButton() {
        // An activity is needed to resolve the colour resource.
        if (getActivity() == null) {
            return;
        }
        mConfirmButton.setEnabled(false);
        // The disabled state is shown by text colour as well; enableConfirmButton sets the colour
        // back to white.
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
        // The dialog cannot be cancelled, so the user cannot dismiss it while the request runs.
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
        // The email field's window token identifies the window, so the keyboard closes whichever
        // of the two fields has focus; flag 0 asks for no special hide behaviour.
        imm.hideSoftInputFromWindow(mEmailText.getWindowToken(), 0);
    }
}

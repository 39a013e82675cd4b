/*
 * Shows the credential home screen as a passive view for CredentialHomePresenter. Taps on the
 * email, Twitter, Facebook and login rows go to the presenter. The presenter calls back into the
 * RegisterView methods here to show errors, progress and the terms text, or to navigate. Something
 * outside must assign the presenter before onActivityCreated attaches this view. Lifecycle and
 * activity-result events are then relayed to it until onDestroy clears it. adjustLayout arms a
 * one-shot global layout listener on the body layout that lines up the three login rows, and
 * onDestroyView removes that listener so it is not left registered after the view is gone.
 */
package com.lorrevik.android.fragments;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.navigation.NavController;
import androidx.navigation.NavDirections;
import androidx.navigation.fragment.NavHostFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lorrevik.android.common.activities.TwitterLoginActivity;
import com.lorrevik.android.common.custom.LinkTouchMovementMethod;
import com.lorrevik.android.common.util.StringUtils;
import com.lorrevik.android.data.R;
import com.lorrevik.android.model.AnalyticsScreenNameType;
import com.lorrevik.android.model.EmbeddedWebScreenType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;

import unnamed.CredentialHomePresenter;
import unnamed.DisplayUtils;
import unnamed.Navigator;
import unnamed.RegisterView;
import unnamed.SnackbarHelper;
import unnamed.SubscriptionNavigator;
import unnamed.ViewUtils;

public class CredentialHomeFragment extends SetupFragment implements RegisterView {

    @BindView(R.id.email_inside_layout) public LinearLayout mEmailInsideLayout;
    @BindView(R.id.twitter_inside_layout) public LinearLayout mTwitterInsideLayout;
    @BindView(R.id.facebook_inside_layout) public LinearLayout mFacebookInsideLayout;
    @BindView(R.id.terms_view) public TextView mTermsView;
    @BindView(R.id.body_layout) public RelativeLayout mBodyLayout;
    @BindView(R.id.content_layout) public RelativeLayout mContentLayout;

    /**
     * Nothing shown here assigns this, so it must be set before onActivityCreated. onPause,
     * onResume, onActivityResult and the click handlers all dereference it until onDestroy sets it
     * to null.
     */
    public CredentialHomePresenter mPresenter;

    // Aligns the other login rows to the x position of the last one, once per layout pass request.
    private ViewTreeObserver.OnGlobalLayoutListener mOnGlobalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            // The listener removes itself first so it runs once per enableGlobalLayoutListener
            // call. Without this, later layout passes, including any caused by the setX calls
            // below, would run the alignment again.
            disableGlobalLayoutListener();

            // A List<LinearLayout> is not a List<View> under Java generics, so the rows are copied
            // into a new List<View> before being passed to ViewUtils.
            List<LinearLayout> views = Arrays.asList(mEmailInsideLayout, mTwitterInsideLayout, mFacebookInsideLayout);
            List<View> actualViews = new ArrayList<>(views);
            // The row at the index ViewUtils.indexOfWidestView returns becomes the anchor the
            // other rows are moved to.
            View widestView = actualViews.get(ViewUtils.indexOfWidestView(actualViews));

            for (View view : actualViews) {
                if (view.equals(widestView)) {
                    continue;
                }
                // Copying the anchor's x gives all three rows the same left edge, so their
                // contents start in one column.
                view.setX(widestView.getX());
            }
        }
    };

    public static CredentialHomeFragment getInstance() {
        return new CredentialHomeFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(@NotNull final LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        final View rootView = inflater.inflate(R.layout.fragment_credential_home, container, false);
        // Binding fills the @BindView fields and wires the @OnClick handlers; the returned
        // Unbinder is passed to the base class through setUnbinder.
        setUnbinder(ButterKnife.bind(this, rootView));

        return rootView;
    }

    @Override
    public void onActivityCreated(@Nullable final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Attaching here, after onCreateView has bound the views, means presenter calls such as
        // setTermsPrivacyText or adjustLayout find their views in place.
        mPresenter.attachView(this);
    }

    @Override
    public void setTermsPrivacyText() {
        // Maps each localized phrase inside the terms label to the key ("terms" or "policy") that
        // is handed to the presenter's onTermsLinkClick when that link is tapped.
        Map<String, String> termsStrings = new HashMap<>();
        termsStrings.put(getResources().getString(R.string.lbl_terms_of_use), "terms");
        termsStrings.put(getResources().getString(R.string.lbl_privacy_policy), "policy");
        // The custom movement method lets the TextView react to taps on the spans. The transparent
        // highlight color suppresses the default tint on the tapped text.
        mTermsView.setMovementMethod(LinkTouchMovementMethod.getInstance());
        mTermsView.setHighlightColor(Color.TRANSPARENT);
        String text = getString(R.string.lbl_terms_text);
        SpannableString termText = StringUtils.applyUrlSpans(
                text,
                termsStrings,
                Color.WHITE,
                ContextCompat.getColor(Objects.requireNonNull(getActivity()), R.color.red_4bfcf4f6),
                link -> mPresenter.onTermsLinkClick(link));
        mTermsView.setText(termText);
    }

    @Override
    public void onDestroyView() {
        // The listener is removed before super tears the view down, so it cannot fire against the
        // body layout afterwards.
        disableGlobalLayoutListener();
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mPresenter = null;
    }

    @NotNull
    @Override
    public AnalyticsScreenNameType getScreenNameType() {
        return AnalyticsScreenNameType.CREDENTIAL_HOME;
    }

    @Override
    public void showProgressBar() {
        showInternetProcessDialog(R.color.white);
    }

    @Override
    public void hideProgressBar() {
        hideInternetProcessDialog();
    }

    @Override
    public void adjustLayout() {
        // The listener is armed before the layout params change, so the relayout that
        // setLayoutParams requests runs the row alignment.
        enableGlobalLayoutListener();

        // The cast requires the content layout's parent to be a RelativeLayout.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mContentLayout.getLayoutParams();
        // Only the top margin is set, to the status bar height, so the content starts below the
        // bar. The other three margins are reset to 0.
        layoutParams.setMargins(0, DisplayUtils.getStatusBarHeight(getResources()), 0, 0);
        mContentLayout.setLayoutParams(layoutParams);
    }

    @Override
    public void showAuthError() {
        // Each of the three error methods does nothing when no interaction interface is available,
        // instead of failing.
        if (getSetupActivityInteractionInterface() == null) {
            return;
        }
        getSetupActivityInteractionInterface().showErrorDialogFragment(getString(R.string.error_authentication));
    }

    @Override
    public void showGeneralError() {
        if (getSetupActivityInteractionInterface() == null) {
            return;
        }
        getSetupActivityInteractionInterface().showErrorDialogFragment(getString(R.string.lbl_error_general));
    }

    @Override
    public void showValidationError(final String message) {
        if (getSetupActivityInteractionInterface() == null) {
            return;
        }
        getSetupActivityInteractionInterface().showErrorDialogFragment(message);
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
    public void showNoInternetSnackBar() {
        SnackbarHelper.showSnackbar(mContentLayout, getString(R.string.lbl_no_internet), -1);
    }

    @Override
    public void setWindowBackground() {
        // The white window background is applied only on API 23 (M) and above, and only while an
        // activity is attached.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (getActivity() == null) {
                return;
            }
            getActivity().getWindow().setBackgroundDrawableResource(R.color.white);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every activity result is forwarded to the presenter without filtering on requestCode.
        mPresenter.onActivityResult(requestCode, resultCode, data);
    }

    @OnClick(R.id.email_click)
    public void onEmailClick() {
        mPresenter.onEmailRegisterClick();
    }

    @OnClick(R.id.twitter_click)
    public void onTwitterClick() {
        mPresenter.onTwitterRegisterClick();
    }

    @OnClick(R.id.facebook_click)
    public void onFacebookClick() {
        mPresenter.onFacebookRegisterClick();
    }

    @OnClick(R.id.login_click)
    public void onLoginClick() {
        mPresenter.onLoginClick();
    }

    @Override
    public void navigateTermsScreen() {
        // The terms and privacy screens share one navigation action; only the screenType argument
        // differs.
        CredentialHomeFragmentDirections.TermOfUseAction action = CredentialHomeFragmentDirections.actionToTermOfUse();
        action.setScreenType(EmbeddedWebScreenType.TERMS_OF_USE);
        NavHostFragment.findNavController(CredentialHomeFragment.this).navigate(action);
    }

    @Override
    public void navigateToPolicyScreen() {
        CredentialHomeFragmentDirections.TermOfUseAction action = CredentialHomeFragmentDirections.actionToTermOfUse();
        action.setScreenType(EmbeddedWebScreenType.PRIVACY_POLICY);
        NavHostFragment.findNavController(CredentialHomeFragment.this).navigate(action);
    }

    @Override
    public void navigateToEmailRegister() {
        NavController navController = NavHostFragment.findNavController(this);
        NavDirections navDirections = CredentialHomeFragmentDirections.actionToEmailRegister();
        navController.navigate(navDirections);
    }

    @Override
    public void navigateToTwitterRegister() {
        // Twitter sign-in is opened through SubscriptionNavigator in GetSession mode, not through
        // the navigation graph.
        SubscriptionNavigator.openTwitterLoginFromFragment(this, TwitterLoginActivity.CallType.GetSession);
    }

    @Override
    public void navigateToFacebookRegister() {
        Navigator.openFacebookLoginFromFragment(this);
    }

    @Override
    public void navigateToLoginScreen() {
        NavHostFragment.findNavController(CredentialHomeFragment.this).navigate(CredentialHomeFragmentDirections.actionToLoginScreen());
    }

    @Override
    public void navigateToScreenNameRegister() {
        NavController navController = NavHostFragment.findNavController(this);
        NavDirections navDirections = CredentialHomeFragmentDirections.actionToScreenNameRegister();
        navController.navigate(navDirections);
    }

    @Override
    public void navigateToInvitationCodeRegister() {
        NavController navController = NavHostFragment.findNavController(this);
        NavDirections navDirections = CredentialHomeFragmentDirections.actionToInvitationCodeRegister();
        navController.navigate(navDirections);
    }

    /**
     * Registers the shared listener instance, so disableGlobalLayoutListener can remove exactly
     * the same object.
     */
    private void enableGlobalLayoutListener() {
        mBodyLayout.getViewTreeObserver().addOnGlobalLayoutListener(mOnGlobalLayoutListener);
    }

    private void disableGlobalLayoutListener() {
        mBodyLayout.getViewTreeObserver().removeOnGlobalLayoutListener(mOnGlobalLayoutListener);
    }
}

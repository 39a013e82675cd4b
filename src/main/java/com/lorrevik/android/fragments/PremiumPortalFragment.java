/*
 * Fragment for a premium sign-up screen. It inflates its layout, binds views through ButterKnife,
 * fills both price labels, and builds a supplement text with a tappable link. Register and terms
 * taps go to the hosting context through PremiumPortalListener. FAQ taps, links and status codes
 * go to the PremiumPortalContract.Presenter, which drives the screen back through View methods
 * such as showLoading, showErrorDialog, navigateTo and finishWithSuccess. The presenter is
 * attached in d, resumed in L, paused in M, and destroyed and nulled in N, so presenter calls only
 * work between d and N.
 */
package com.lorrevik.android.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lorrevik.android.R;
import com.lorrevik.android.common.fragments.AbstractDaggerFragment;
import com.lorrevik.android.common.fragments.AlertDialogFragment;
import com.lorrevik.android.model.AnalyticsScreenNameType;
import com.lorrevik.android.model.PremiumErrorDialogData;

import java.util.HashMap;
import java.util.Map;

import unnamed.ActivityNavigator;
import unnamed.ContextColors;
import com.lorrevik.android.common.util.StringUtils;
import com.lorrevik.android.common.custom.LinkTouchMovementMethod;
import unnamed.NavigationDestination;
import unnamed.StringConsumer;
import unnamed.PremiumPortalContract;

public class PremiumPortalFragment extends AbstractDaggerFragment
        implements PremiumPortalContract.View {

    /**
     * Host that receives register and terms taps. It is set in onAttach only when the context
     * implements PremiumPortalListener and is cleared in onDetach, so it can be null at any time
     * and the click handlers check it.
     */
    private PremiumPortalFragment.PremiumPortalListener listener = null;
    /**
     * Never assigned here except to null in N. It must be set before d runs, because d calls
     * attachView on it.
     */
    public PremiumPortalContract.Presenter presenter;

    @BindView(R.id.scrollView)
    NestedScrollView mScrollView;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.coordinatorLayout)
    CoordinatorLayout mCoordinatorLayout;
    /**
     * The top and bottom price labels always show the same text, because updatePriceLabels and
     * updatePrice write both together.
     */
    @BindView(R.id.price)
    TextView mPriceLabel;
    @BindView(R.id.second_price)
    TextView mBottomPriceLabel;
    /**
     * Carries a clickable span built in setupSupplementText, and a tap anywhere on this view also
     * reaches onClickFaq.
     */
    @BindView(R.id.supplement)
    TextView mSupplementText;

    /**
     * The primary and secondary register views share this handler. The tap is dropped silently
     * while no listener is attached, for example before onAttach or after onDetach.
     */
    @OnClick({R.id.register, R.id.register_secondary})
    void onClickRegister() {
        if (listener == null) return;
        listener.onRegisterClicked();
    }

    /**
     * Same pattern as register: both terms views map here, and with no listener the tap does
     * nothing.
     */
    @OnClick({R.id.terms, R.id.terms_secondary})
    void onClickTerms() {
        if (listener == null) return;
        listener.onTermsClicked();
    }

    /**
     * Unlike register and terms, FAQ taps go to the presenter rather than the host listener.
     */
    @OnClick(R.id.supplement)
    void onClickFaq() {
        presenter.onClickFaq();
    }

    public static PremiumPortalFragment newInstance() {
        return new PremiumPortalFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A context that does not implement the listener leaves listener null, and register and
        // terms taps then have no effect.
        if (context instanceof PremiumPortalFragment.PremiumPortalListener) {
            listener = (PremiumPortalFragment.PremiumPortalListener) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the returned view is added to the container by the
        // fragment framework, not here.
        View rootView = inflater.inflate(R.layout.fragment_premium_portal, container, false);
        // Assigns the @BindView fields and click handlers on rootView. The Unbinder is kept in the
        // inherited unbinder field so the bindings can be cleared later.
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void d(Bundle savedInstanceState) {
        super.d(savedInstanceState);
        // The presenter receives this view only after the superclass step has run.
        presenter.attachView(this);
    }

    @Override
    public void L() {
        super.L();
        presenter.resume();
    }

    @Override
    public void M() {
        super.M();
        presenter.pause();
    }

    @Override
    public AnalyticsScreenNameType getScreenNameType() {
        return AnalyticsScreenNameType.PREMIUM_PORTAL;
    }

    @Override
    public void N() {
        // The presenter is destroyed and dropped before the superclass step. After this, no method
        // here can reach it.
        presenter.destroy();
        presenter = null;
        super.N();
    }

    @Override
    public void initToolbar() {
        mToolbar.setTitle(a(R.string.lbl_premium_title));
        // Any navigation-icon tap closes the screen; the clicked view passed to onNavigationClick
        // is ignored.
        mToolbar.setNavigationOnClickListener(this::onNavigationClick);
    }

    private void onNavigationClick(final View view) {
        closeScreen();
    }

    @Override
    public void initViews() {
        // The default price text is shown first; a later updatePrice call replaces it on both
        // labels.
        updatePriceLabels();
        setupSupplementText();
    }

    private void setupSupplementText() {
        final Map<String, String> linkMap = new HashMap<>();

        // The key is the link phrase from resources and the value is the tag "supplement". The
        // callback below ignores the text it receives and always calls presenter.onClickFaq.
        linkMap.put(v().getString(R.string.lbl_premium_supplement_link), "supplement");
        mSupplementText.setMovementMethod(LinkTouchMovementMethod.getInstance());
        // A transparent highlight color stops the TextView from drawing its default highlight
        // behind tapped text.
        mSupplementText.setHighlightColor(Color.TRANSPARENT);
        // The link part of the supplement text opens the FAQ
        final SpannableString linkText = StringUtils.applyUrlSpans(v().getString(R.string.lbl_premium_supplement),
                linkMap,
                ContextColors.getColor(getActivity(), R.color.red_dd316e),
                ContextColors.getColor(getActivity(), R.color.red_fcf4f6),
                new StringConsumer() {
                    @Override
                    public void accept(String text) {
                        presenter.onClickFaq();
                    }
                });
        mSupplementText.setText(linkText);
    }

    @Override
    public void showLoading() {
        showProgressDialog();
    }

    @Override
    public void hideLoading() {
        hideProgressDialog();
    }

    @Override
    public void finishWithSuccess() {
        // Returns early when detached. Otherwise it sets the host activity's result to RESULT_OK
        // with an empty intent before closing, so the caller sees success.
        if (getActivity() == null) return;
        final Intent intent = new Intent();
        getActivity().setResult(Activity.RESULT_OK, intent);
        closeScreen();
    }

    @Override
    public void navigateTo(NavigationDestination destination) {
        // Does nothing when detached. Navigation runs first, then the transition is applied to the
        // same activity.
        if (getActivity() == null) return;
        ActivityNavigator.navigate(destination, getActivity());
        ActivityNavigator.applyTransition(getActivity());
    }

    @Override
    public void showErrorDialog(PremiumErrorDialogData premiumErrorData) {
        // Skipped when the view is unavailable or when y().a finds a fragment under the
        // AlertDialogFragment simple-name tag. This keeps at most one such dialog showing at a
        // time.
        if (isViewUnavailable()) return;
        if (y().a(AlertDialogFragment.class.getSimpleName()) != null) {
            return;
        }
        // The title and message are resolved from premiumErrorData against v(), and the dialog is
        // shown under the same tag the guard checks.
        AlertDialogFragment.newInstance(premiumErrorData.getTitle(v()),
                premiumErrorData.getMessage(v()))
                .a(y(), AlertDialogFragment.class.getSimpleName());
    }

    @Override
    public void showErrorDialogWithCallback(PremiumErrorDialogData premiumErrorData) {
        // Same guards as showErrorDialog; the only difference is that the inherited dialogListener
        // is set on the dialog before it is shown.
        if (isViewUnavailable()) return;
        if (y().a(AlertDialogFragment.class.getSimpleName()) != null) {
            return;
        }
        final AlertDialogFragment alertDialog = AlertDialogFragment.newInstance(premiumErrorData.getTitle(v()),
                premiumErrorData.getMessage(v()));
        alertDialog.setListener(dialogListener);
        alertDialog.a(y(), AlertDialogFragment.class.getSimpleName());
    }

    /**
     * Forwards the selected link unchanged to the presenter.
     */
    public void onLinkSelected(String link) {
        presenter.onLinkSelected(link);
    }

    /**
     * Forwards the status code unchanged to the presenter.
     */
    public void onStatusCodeSelected(int statusCode) {
        presenter.onStatusCodeSelected(statusCode);
    }

    private void updatePriceLabels() {
        // Produces "<default price> <subtitle>", with a single space between the two string
        // resources.
        final String defaultPrice = String.format("%s %s",
                a(R.string.label_default_price),
                a(R.string.lbl_register_premium_sub_title));
        mPriceLabel.setText(defaultPrice);
        mBottomPriceLabel.setText(defaultPrice);
    }

    public void updatePrice(final String price) {
        // No space is inserted here: price "500" with subtitle "X" gives "500X", so any separator
        // must already be part of price or the subtitle.
        final String priceLabel = String.format("%s%s", price, a(R.string.lbl_register_premium_sub_title));
        mPriceLabel.setText(priceLabel);
        mBottomPriceLabel.setText(priceLabel);
    }

    /**
     * Implemented by the hosting context to receive register and terms taps; it is picked up in
     * onAttach.
     */
    public interface PremiumPortalListener {

        /**
         * Called when terms click.
         */
        void onTermsClicked();

        /**
         * Called when register click.
         */
        void onRegisterClicked();
    }
}

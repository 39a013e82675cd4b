/*
 * Fragment for the Facebook and Twitter publish switches, serving as the view half of an
 * SNSInterface presenter. onCreate builds the presenter and onActivityCreated hands control to it;
 * the presenter then drives the switches and labels through this class's interface methods. Taps
 * by the user travel back through the two listener fields. When the presenter changes a switch,
 * the listener is detached first, so the presenter is not told about its own change. At teardown,
 * onDestroyView detaches the listeners and unbinds the views, and onDestroy then releases the
 * presenter.
 */
package com.lorrevik.android.fragments;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.Snackbar;
import android.support.v7.widget.SwitchCompat;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lorrevik.android.R;
import com.lorrevik.android.activities.AbstractActivity;
import com.lorrevik.android.fragments.viewmodel.SocialIntegrationViewModel;
import com.lorrevik.android.interfaces.SNSInterface;
import com.lorrevik.android.presenter.SNSPresenter;
import com.lorrevik.android.util.AppUtils;
import com.lorrevik.android.util.SnackbarUtils;

public class SNSFragment extends AbstractFragment implements SNSInterface.View {

    @BindView(R.id.layout_facebook_ripple)
    FrameLayout mLayoutFacebook;

    @BindView(R.id.switch_facebook)
    SwitchCompat mSwitchFacebook;

    @BindView(R.id.txt_facebook)
    TextView mTxtFacebook;

    @BindView(R.id.txt_facebook_publish)
    TextView mTxtFacebookPublish;

    @BindView(R.id.layout_twitter_ripple)
    FrameLayout mLayoutTwitter;

    @BindView(R.id.switch_twitter)
    SwitchCompat mSwitchTwitter;

    @BindView(R.id.coordinator_layout)
    CoordinatorLayout mCoordinatorLayout;

    @BindView(R.id.txt_twitter)
    TextView mTxtTwitter;

    @BindView(R.id.txt_twitter_publish)
    TextView mTxtTwitterPublish;

    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    private Unbinder mUnbinder;

    private SNSInterface.Presenter mPresenter;

    /**
     * Held in a field so the same listener can be reattached after a presenter-driven change and
     * removed in onDestroyView.
     */
    private CompoundButton.OnCheckedChangeListener mOnCheckedChangeFacebookListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            mPresenter.onChangeFacebookSwitch(isChecked);
        }
    };

    private CompoundButton.OnCheckedChangeListener mOnCheckedChangeTwitterListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            mPresenter.onChangeTwitterSwitch(isChecked);
        }
    };

    public static SNSFragment getInstance() {
        return new SNSFragment();
    }

    @Override
    public void changeFacebookSwitch(boolean checked) {
        // Without detaching, setChecked would fire the listener and call onChangeFacebookSwitch
        // for a state the presenter itself set.
        mSwitchFacebook.setOnCheckedChangeListener(null);
        mSwitchFacebook.setChecked(checked);
        mSwitchFacebook.setOnCheckedChangeListener(mOnCheckedChangeFacebookListener);
    }

    @Override
    public void changeTwitterSwitch(boolean checked) {
        mSwitchTwitter.setOnCheckedChangeListener(null);
        mSwitchTwitter.setChecked(checked);
        mSwitchTwitter.setOnCheckedChangeListener(mOnCheckedChangeTwitterListener);
    }

    @Override
    public void disableFacebookSwitch() {
        // Both the row and the switch are disabled, so neither the row tap nor a direct tap can
        // toggle it; half alpha marks it as inactive.
        mLayoutFacebook.setEnabled(false);
        mSwitchFacebook.setEnabled(false);
        mSwitchFacebook.setAlpha(0.5f);
    }

    @Override
    public void disableTwitterSwitch() {
        mLayoutTwitter.setEnabled(false);
        mSwitchTwitter.setEnabled(false);
        mSwitchTwitter.setAlpha(0.5f);
    }

    @Override
    public void hideProgressDialog() {
        hideInternetProcessDialog();
    }

    @Override
    public void initActionBar() {
        // Casts the host to AbstractActivity, so this fragment fails with ClassCastException
        // inside any other activity.
        mToolbar.setTitle(getString(R.string.lbl_sns_publish_settings));
        ((AbstractActivity) getActivity()).setSupportActionBar(mToolbar);
        ((AbstractActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public void initialize(SocialIntegrationViewModel model) {
        // The listener is attached before setChecked, so setting the model's state reports it to
        // the presenter whenever it differs from the switch's current state.
        mSwitchTwitter.setOnCheckedChangeListener(mOnCheckedChangeTwitterListener);
        mSwitchTwitter.setChecked(model.isTwitterCheck());
        mLayoutTwitter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flipping the switch from the row goes through the same listener, so a row tap
                // acts like a direct toggle.
                mSwitchTwitter.setChecked(!mSwitchTwitter.isChecked());
            }
        });

        mSwitchFacebook.setOnCheckedChangeListener(mOnCheckedChangeFacebookListener);
        mSwitchFacebook.setChecked(model.isFacebookCheck());
        mLayoutFacebook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mSwitchFacebook.setChecked(!mSwitchFacebook.isChecked());
            }
        });
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // Runs after onCreateView has bound the views, so presenter calls made here find non-null
        // view fields.
        super.onActivityCreated(savedInstanceState);
        mPresenter.onActivityCreated();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Created here, before onCreateView, so the presenter already exists when listeners or
        // onActivityCreated use it.
        mPresenter = new SNSPresenter();
        mPresenter.onCreate(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_sns_settings, container, false);
        mUnbinder = ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onDestroy() {
        mPresenter.onDestroy();
        // Any listener firing after this would throw on the null presenter; onDestroyView has
        // already removed both listeners by this point.
        mPresenter = null;

        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Listeners come off before the presenter is notified and the views are unbound, so no
        // switch change during teardown reaches the presenter.
        mSwitchFacebook.setOnCheckedChangeListener(null);
        mSwitchTwitter.setOnCheckedChangeListener(null);
        mPresenter.onDestroyView();
        // Nulls every @BindView field; calling a view method after this point would throw
        // NullPointerException.
        mUnbinder.unbind();
    }

    @Override
    public void showCheckedFacebookView() {
        // Checked styling uses grey_333333 and the lbl_show label; the unchecked methods below use
        // grey_666666 and lbl_do_not_show.
        mTxtFacebook.setTextColor(AppUtils.getColor(getActivity(), R.color.grey_333333));
        mTxtFacebookPublish.setTextColor(AppUtils.getColor(getActivity(), R.color.grey_333333));
        mTxtFacebookPublish.setText(getString(R.string.lbl_show));
    }

    @Override
    public void showCheckedTwitterView() {
        mTxtTwitter.setTextColor(AppUtils.getColor(getActivity(), R.color.grey_333333));
        mTxtTwitterPublish.setTextColor(AppUtils.getColor(getActivity(), R.color.grey_333333));
        mTxtTwitterPublish.setText(getString(R.string.lbl_show));
    }

    @Override
    public void showGeneralErrorDialog() {
        // Both error dialogs pass the inherited mFinishOnClickListener, so dismissal is handled
        // the same way for general and network errors.
        showErrorDialogFragmentWithListener(getString(R.string.lbl_error_general), mFinishOnClickListener);
    }

    @Override
    public void showNetworkErrorDialog() {
        showErrorDialogFragmentWithListener(getString(R.string.lbl_no_internet), mFinishOnClickListener);
    }

    @Override
    public void showNetworkErrorSnackbar() {
        // Unlike the dialogs, a short snackbar on the coordinator layout reports lost connectivity
        // without blocking the screen.
        SnackbarUtils.showMultiLineSnackbar(mCoordinatorLayout, getString(R.string.lbl_no_internet), Snackbar.LENGTH_SHORT);
    }

    @Override
    public void showProgressDialog() {
        showInternetProcessDialog();
    }

    @Override
    public void showUncheckedFacebookView() {
        mTxtFacebook.setTextColor(AppUtils.getColor(getActivity(), R.color.grey_666666));
        mTxtFacebookPublish.setTextColor(AppUtils.getColor(getActivity(), R.color.grey_666666));
        mTxtFacebookPublish.setText(getString(R.string.lbl_do_not_show));
    }

    @Override
    public void showUncheckedTwitterView() {
        mTxtTwitter.setTextColor(AppUtils.getColor(getActivity(), R.color.grey_666666));
        mTxtTwitterPublish.setTextColor(AppUtils.getColor(getActivity(), R.color.grey_666666));
        mTxtTwitterPublish.setText(getString(R.string.lbl_do_not_show));
    }
}

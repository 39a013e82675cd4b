/*
 * Shows a list of recommended users and lets the person either follow the selected ones or skip.
 * The fragment is the view half of a presenter pair: it forwards lifecycle events and clicks to
 * the ProviderResult presenter. The presenter calls back through the RecommendedUsersView methods
 * to show progress, errors, the loaded user page, the follow count and navigation to the main
 * screen. Views are bound with ButterKnife in onCreateView, the list adapter is built in
 * onActivityCreated, and the presenter is attached in onCreate and dropped in onDestroy. The
 * presenter is also the adapter's listener and the error view's listener.
 */
package com.lorrevik.android.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.material.snackbar.Snackbar;
import com.lorrevik.android.adapters.RecommendedUserListAdapter;
import com.lorrevik.android.common.custom.NanaProgressBar;
import com.lorrevik.android.common.custom.NetworkErrorView;
import com.lorrevik.android.data.R;
import com.lorrevik.android.model.AnalyticsScreenNameType;
import com.lorrevik.android.model.UserEntity;

import java.util.Locale;

import unnamed.BaseView;
import unnamed.FeedUserPage;
import unnamed.ProviderResult;
import unnamed.RecommendedUsersView;
import unnamed.Navigator;
import unnamed.SnackbarHelper;

/**
 * Recommended User List.
 */
public class RecommendedUserFragment extends SetupFragment implements RecommendedUsersView, BaseView {
    @BindView(R.id.toolbar)
    public Toolbar mToolbar;
    @BindView(R.id.toolbar_title)
    public TextView mToolbarTitle;
    @BindView(R.id.recycler_view)
    public RecyclerView mRecyclerView;
    @BindView(R.id.progress_bar)
    public NanaProgressBar mProgressBar;
    @BindView(R.id.network_error_view)
    public NetworkErrorView mNetworkErrorView;
    @BindView(R.id.follow_button_text)
    public TextView mFollowButtonText;
    @BindView(R.id.coordinator_layout)
    public CoordinatorLayout mCoordinatorLayout;

    /**
     * Must be non-null by onCreate, which calls attachView on it; it is nulled in onDestroy.
     */
    public ProviderResult mPresenter;

    /**
     * Returns a fragment with no arguments; everything it shows comes from the presenter.
     */
    public static RecommendedUserFragment getInstance() {
        return new RecommendedUserFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPresenter.attachView(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        setHasOptionsMenu(true);
        View view = inflater.inflate(R.layout.fragment_recommended_user, container, false);
        // The unbinder is passed to setUnbinder from the base class instead of being kept in this
        // fragment.
        Unbinder unbinder = ButterKnife.bind(this, view);
        setUnbinder(unbinder);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // initViews runs before the presenter's onActivityCreated, so the adapter that initialize
        // casts and fills is already installed when the presenter starts work.
        initViews();
        mPresenter.onActivityCreated();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenter is dropped here. onDestroyView, which the framework calls before
        // onDestroy, still has it.
        mPresenter = null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mPresenter.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        mPresenter.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mPresenter.onPause();
    }

    @OnClick
    public void onFollowClick() {
        // The cast holds because initViews installs a RecommendedUserListAdapter. The presenter
        // receives every adapter item and works out the selection itself.
        RecommendedUserListAdapter adapter = (RecommendedUserListAdapter) mRecyclerView.getAdapter();
        mPresenter.followSelectedUsers(adapter.getAdapterItems());
    }

    @OnClick
    public void onNotFollowClick() {
        mPresenter.onNotFollowClick();
    }

    @Override
    public AnalyticsScreenNameType getScreenNameType() {
        return AnalyticsScreenNameType.RECOMMENDED_USER;
    }

    private void initViews() {
        mToolbarTitle.setText(getString(R.string.lbl_recommend_user_title));
        // The adapter gets the same presenter as the buttons, so interactions with list rows and
        // clicks on the buttons all reach one object.
        RecommendedUserListAdapter adapter = new RecommendedUserListAdapter(mPresenter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void initialize(FeedUserPage result) {
        // Clears any earlier error state before filling the list, so a retry that succeeds brings
        // the list back.
        setVisibilityForInitialize();
        ((RecommendedUserListAdapter) mRecyclerView.getAdapter()).initializeItemList(result.getUsers());
    }

    private void setVisibilityForInitialize() {
        mNetworkErrorView.setVisibility(View.GONE);
        // Clearing the listener undoes showNetworkErrorView, which makes the presenter the error
        // view's listener.
        mNetworkErrorView.setListener(null);

        mRecyclerView.setVisibility(View.VISIBLE);
    }

    @Override
    public void navigateToMain() {
        if (getActivity() == null) {
            return;
        }
        Navigator.openMainWithSignUp(getActivity());
    }

    @Override
    public void showProgressBar() {
        mProgressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgressBar() {
        mProgressBar.setVisibility(View.GONE);
    }

    @Override
    public void showNetworkErrorView() {
        mRecyclerView.setVisibility(View.GONE);
        // The presenter becomes the error view's listener so that actions on that view reach it;
        // setVisibilityForInitialize removes it again.
        mNetworkErrorView.setListener(mPresenter);
        mNetworkErrorView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showErrorSnackBar(String message) {
        showSnackBar(message);
    }

    @Override
    public void showGeneralErrorSnackBar() {
        showSnackBar(getString(R.string.lbl_error_general));
    }

    @Override
    public void showNoInternetSnackBar() {
        showSnackBar(getString(R.string.lbl_no_internet));
    }

    private void showSnackBar(String message) {
        SnackbarHelper.showSnackbar(mCoordinatorLayout, message, Snackbar.LENGTH_SHORT);
    }

    @Override
    public void updateFollowCount(int count) {
        // Returns without touching any views once isViewDestroyed reports true, which guards
        // against count updates that arrive after the view is torn down.
        if (isViewDestroyed()) return;
        // With count 0 the button shows the done label. With count 3 it shows 3 followed by the
        // follow-button title when UserEntity.isJapanese() is true; otherwise it shows the follow
        // label, a space and 3. Locale.US keeps the number in ASCII digits whatever the device
        // locale is.
        if (count == 0) {
            mFollowButtonText.setText(getString(R.string.lbl_done));
        } else {
            if (UserEntity.isJapanese()) {
                mFollowButtonText.setText(String.format(Locale.US, "%d%s", count, getString(R.string.lbl_recommend_user_follow_btn_title)));
            } else {
                mFollowButtonText.setText(String.format(Locale.US, "%s %d", getString(R.string.lbl_user_list_follow), count));
            }
        }
    }
}

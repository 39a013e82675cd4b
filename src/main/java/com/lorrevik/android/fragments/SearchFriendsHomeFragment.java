/*
 * Hosts the friend search screen: a toolbar, a tab strip and a ViewPager whose pages and titles
 * come from SearchFriendsTabs.Tab. Page selections are forwarded to SearchFriendsHomePresenter,
 * and a posted runnable replays the selection for the first page when it is the default tab.
 * Reselecting a tab asks the current page to scroll to the top if it implements
 * ScrollToTopListener, and expands the app bar. The current tab also decides which screen name
 * getTargetScreenNameType reports.
 */
package com.lorrevik.android.fragments;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.lorrevik.android.R;
import com.lorrevik.android.common.fragments.AbstractDaggerFragment;
import com.lorrevik.android.data.SearchFriendsTabs;
import com.lorrevik.android.model.AnalyticsScreenNameType;

import unnamed.ProgressView;
import unnamed.ScreenNameTarget;
import unnamed.ScrollToTopListener;
import unnamed.SearchFriendsHomePresenter;

public class SearchFriendsHomeFragment extends AbstractDaggerFragment implements ProgressView, ScreenNameTarget {
    @BindView(R.id.tab_layout) public TabLayout mTabLayout;
    @BindView(R.id.pager) public ViewPager mViewPager;
    @BindView(com.amazon.device.ads.R.id.toolbar) public Toolbar mToolbar;
    @BindView(R.id.coordinator_layout) public CoordinatorLayout mCoordinatorLayout;
    @BindView(R.id.app_bar_layout) public AppBarLayout mAppBarLayout;

    /**
     * Created directly rather than injected, and attached to this fragment in onActivityCreated.
     */
    public SearchFriendsHomePresenter mPresenter = new SearchFriendsHomePresenter();

    private Handler mHandler = new Handler();
    private ViewPager.OnPageChangeListener mPageChangeListener = null;
    /**
     * Posted once from initVariables. It calls onPageSelected for the current page only when that
     * page is the default tab, so the presenter also hears about a page shown without any swipe or
     * tap.
     */
    private Runnable mSendFlurryScreenEvent = new Runnable() {
        @Override
        public void run() {
            // The post can land after the view is gone.
            if (isViewDestroyed()) {
                return;
            }
            if (mViewPager.getCurrentItem() == SearchFriendsTabs.getDEFAULT_TAB().ordinal()) {
                mPageChangeListener.onPageSelected(mViewPager.getCurrentItem());
            }
        }
    };

    public static SearchFriendsHomeFragment getInstance() {
        return new SearchFriendsHomeFragment();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mPresenter.attachView(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater in, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(in, container, savedInstanceState);
        setHasOptionsMenu(true);
        View view = in.inflate(R.layout.fragment_search_friends_home, container, false);
        setUnbinder(ButterKnife.bind(this, view));
        return view;
    }

    @Override
    public void initActionBar() {
        mToolbar.setTitle(com.lorrevik.android.data.R.string.lbl_search_friends);
        mToolbar.setNavigationOnClickListener(v -> {
            onBackPressed();
        });
    }

    @Override
    public void initVariables() {
        // Keeps one page on each side of the current one alive.
        mViewPager.setOffscreenPageLimit(1);
        //Pagerの設定
        FragmentManager fm = getChildFragmentManager();
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the page being shown is resumed and the
        // others stay started, so page code gated on isResumed runs for the visible tab only.
        FragmentPagerAdapter pagerAdapter = new FragmentPagerAdapter(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public int getCount() {
                return SearchFriendsTabs.Tab.values().length;
            }

            @Override
            public Fragment getItem(int position) {
                // A position maps to a tab through forOrder, so the page count, order and titles
                // all follow the Tab enum.
                return SearchFriendsTabs.Tab.forOrder(position).getFragment();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return getString(SearchFriendsTabs.Tab.forOrder(position).getTitleResId());
            }
        };
        mViewPager.setAdapter(pagerAdapter);
        mPageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Not Implemented
            }

            @Override
            public void onPageSelected(int position) {
                mPresenter.onPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // Not Implemented
            }
        };
        mViewPager.addOnPageChangeListener(mPageChangeListener);
        // Posted rather than run now, so the check happens on a later main-loop turn, after the
        // tab layout below is also set up.
        mHandler.post(mSendFlurryScreenEvent);

        // Tab titles come from the adapter's getPageTitle.
        mTabLayout.setupWithViewPager(mViewPager);
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) { }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) { }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                // Reselecting the selected tab asks its page to scroll to the top; a page that
                // does not implement ScrollToTopListener is ignored, and the app bar is left as it
                // is.
                Fragment fragment = getCurrentFragment();
                if (fragment == null) {
                    return;
                }
                if (fragment instanceof ScrollToTopListener) {
                    ((ScrollToTopListener) fragment).onScrollToTop();
                    mAppBarLayout.setExpanded(true);
                }
            }
        });
    }

    @Override
    public AnalyticsScreenNameType getTargetScreenNameType() {
        // Reports UNKNOWN once the view is gone, because the current page can no longer be read.
        if (isViewDestroyed()) {
            return AnalyticsScreenNameType.UNKNOWN;
        }
        return SearchFriendsTabs.Tab.forOrder(mViewPager.getCurrentItem()).getScreenNameType();
    }

    @Override
    public void hideProgressbar() {
        if (getMainActivityInteractionInterface() == null) {
            return;
        }
        getMainActivityInteractionInterface().hideProgressBar();
    }

    @Nullable
    private Fragment getCurrentFragment() {
        if (isViewDestroyed()) {
            return null;
        }
        PagerAdapter adapter = mViewPager.getAdapter();
        if (adapter == null) {
            return null;
        }
        // For a FragmentPagerAdapter, instantiateItem returns the page fragment already added for
        // that position when there is one, instead of creating a new one.
        return (Fragment) adapter.instantiateItem(mViewPager, mViewPager.getCurrentItem());
    }

    @Override
    public void onPause() {
        super.onPause();
        // Cancels a pending replay so it cannot fire while paused.
        mHandler.removeCallbacks(mSendFlurryScreenEvent);
    }
}

/*
 * Hosts the community tabs: a toolbar with search and create actions, an expandable search box,
 * and a ViewPager of tab fragments with a sliding tab strip. The presenter is created in onCreate
 * and started in onActivityCreated, and it calls back into view methods such as initActionBar and
 * initVariables to build the UI. Toolbar taps and search submissions go to the presenter, which
 * replies through the navigate and search methods. Scroll-to-top requests are forwarded to the
 * fragment of the current page, and mIsSearchOpened follows the search box through its delegate.
 */
package com.lorrevik.android.fragments;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.appbar.AppBarLayout;
import com.lorrevik.android.R;
import com.lorrevik.android.common.custom.SlidingTabLayout;
import com.lorrevik.android.common.fragments.AbstractDaggerFragment;
import com.lorrevik.android.custom.CommunitySearchBox;
import com.lorrevik.android.data.CommunityTabs;
import com.lorrevik.android.model.AnalyticsScreenNameType;

import unnamed.AppUtils;
import unnamed.CommunityTabPresenter;
import unnamed.CommunityMainView;
import unnamed.Navigator;
import unnamed.ProfileNavigator;
import unnamed.ScreenNameTarget;
import unnamed.ScrollToTopListener;

public class CommunityMainFragment extends AbstractDaggerFragment implements CommunityMainView, ScrollToTopListener, ScreenNameTarget {
    /**
     * Only getInstanceForTabRoot writes this flag; getInstance leaves the arguments empty.
     */
    private static final String ARG_FROM_BOTTOM_TAB = "ARG_FROM_BOTTOM_TAB";
    @BindView(R.id.app_bar_layout)
    public AppBarLayout mAppBarLayout;
    @BindView(R.id.coordinator_layout)
    public CoordinatorLayout mCoordinatorLayout;
    @BindView(R.id.search_box)
    public CommunitySearchBox mSearchBox;
    @BindView(R.id.pager)
    public ViewPager mPager;
    @BindView(R.id.sliding_tabs)
    public SlidingTabLayout mSlidingTabLayout;
    @BindView(com.lorrevik.android.R.id.toolbar)
    public Toolbar mToolbar;
    @BindView(R.id.toolbar_title)
    public TextView mToolbarTitle;
    @BindColor(com.lorrevik.android.R.color.white)
    public int mColorWhite;
    private CommunityTabPresenter mPresenter;
    private Handler mHandler = new Handler();
    /**
     * Kept on the fragment instance rather than on the view, so it survives view recreation and
     * initVariables can reopen the search.
     */
    private boolean mIsSearchOpened = false;
    /**
     * Stored in a field so mSendFlurryScreenEvent can call it for the first page.
     */
    private ViewPager.OnPageChangeListener mPageChangeListener;
    // Sends the page-selected event for the default tab once the pager is set up.
    private Runnable mSendFlurryScreenEvent = new Runnable() {
        @Override
        public void run() {
            // Posted from initVariables; it reports the current page only when the pager is on the
            // default tab, because attaching a page change listener does not report the page
            // already shown.
            if (isViewDestroyed()) return;
            if (mPager.getCurrentItem() == CommunityTabs.getDEFAULT_TAB().ordinal()) {
                mPageChangeListener.onPageSelected(mPager.getCurrentItem());
            }
        }
    };

    public static CommunityMainFragment getInstance() {
        CommunityMainFragment fragment = new CommunityMainFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    public static Fragment getInstanceForTabRoot() {
        Fragment fragment = new CommunityMainFragment();
        Bundle args = new Bundle();
        args.putBoolean(ARG_FROM_BOTTOM_TAB, true);
        fragment.setArguments(args);
        return fragment;
    }

    private void scrollToTop() {
        // The adapter is null until initVariables has run, so requests that arrive earlier are
        // ignored.
        FragmentPagerAdapter adapter = (FragmentPagerAdapter) mPager.getAdapter();
        if (adapter == null) {
            return;
        }
        // FragmentPagerAdapter.instantiateItem returns the fragment already attached for that
        // position if one exists, so this reaches the live tab.
        Fragment currentFragment = (Fragment) adapter.instantiateItem(mPager, mPager.getCurrentItem());
        if (currentFragment instanceof ScrollToTopListener) {
            ((ScrollToTopListener) currentFragment).onScrollToTop();
        }
    }

    private void setOptionsMenu(@NonNull Menu menu) {
        MenuItem item = menu.findItem(R.id.action_search);
        // Each menu item is replaced by a custom layout whose text_view draws a glyph in
        // AppUtils.nanaTypeface.
        item.setActionView(R.layout.custom_option_menu_layout);
        TextView textView = (TextView) item.getActionView().findViewById(R.id.text_view);
        if (textView != null) {
            textView.setTypeface(AppUtils.nanaTypeface);
            textView.setText("\ue2ca");
            textView.setOnClickListener(view -> {
                // Once a tap goes through, the tap guard blocks further taps until it releases, so
                // repeated taps do not open two screens.
                if (getPreventTap().isPrevented()) return;
                getPreventTap().preventTapButtons();
                mPresenter.onSearchClick();
            });
        }
        item = menu.findItem(R.id.action_create_community);
        item.setActionView(R.layout.custom_option_menu_layout);
        textView = (TextView) item.getActionView().findViewById(R.id.text_view);
        if (textView != null) {
            textView.setTypeface(AppUtils.nanaTypeface);
            textView.setText("\ue622");
            textView.setOnClickListener(view -> {
                if (getPreventTap().isPrevented()) return;
                getPreventTap().preventTapButtons();
                mPresenter.onCreateCommunityClick();
            });
        }
    }

    public void closeSearch() {
        mSearchBox.setSearchTextToEmpty();
        mSearchBox.closeSearch();
    }

    @NonNull
    @Override
    public AnalyticsScreenNameType getTargetScreenNameType() {
        // After the view is destroyed, the pager is not used and UNKNOWN is returned.
        if (isViewDestroyed()) {
            return AnalyticsScreenNameType.UNKNOWN;
        }
        // The page index is mapped to a tab by its order, the same mapping the adapter uses to
        // build pages.
        return CommunityTabs.Tab.forOrder(mPager.getCurrentItem())
            .getScreenNameType();
    }

    @Override
    public void hideKeyboard() {
        super.hideKeyboard();
    }

    @Override
    public void hideProgressBar() {
        if (getMainActivityInteractionInterface() == null) return;
        getMainActivityInteractionInterface().hideProgressBar();
    }

    @Override
    public void initActionBar() {
        mToolbarTitle.setText(com.lorrevik.android.data.R.string.lbl_title_community);
        mToolbar.inflateMenu(R.menu.community_main_menu);
        setOptionsMenu(mToolbar.getMenu());
    }

    @Override
    public void initVariables() {
        // Keeps one page on each side of the current one alive.
        mPager.setOffscreenPageLimit(1);
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible tab reaches resumed.
        // CommunityListFragment checks isResumed before touching the progress bar, so this decides
        // which tab may show it.
        mPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public int getCount() {
                return CommunityTabs.Tab.values().length;
            }

            @Override
            @NonNull
            public Fragment getItem(int pos) {
                // The pager calls getItem only when no fragment exists yet for that position.
                return CommunityTabs.Tab.forOrder(pos).getFragment();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return getString(CommunityTabs.Tab.forOrder(position).getTitleResId());
            }
        });
        mPageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                mPresenter.onTabSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }
        };
        mPager.addOnPageChangeListener(mPageChangeListener);
        // Posting defers the first-page report until after the current setup finishes, once the
        // pager has its adapter and listener.
        mHandler.post(mSendFlurryScreenEvent);
        mSlidingTabLayout.setViewPager(mPager);
        mSlidingTabLayout.setCustomTabColorizer(new SlidingTabLayout.TabColorizer() {
            @Override
            public int getIndicatorColor(int position) {
                return mColorWhite;
            }

            @Override
            public int getDividerColor(int position) {
                // Zero is a fully transparent color, so tab dividers are not drawn.
                return 0;
            }
        });
        mSlidingTabLayout.setTabClickListener(position -> {
            // Tapping a tab sends a scroll-to-top request to the current page and collapses the
            // keyboard.
            onScrollToTop();
            hideKeyboard();
        });

        // Raises the search box above its siblings so it draws over the toolbar area.
        mSearchBox.bringToFront();
        mSearchBox.setDelegate(new CommunitySearchBox.Delegate() {
            @Override
            public void onSearch(@NonNull String text) {
                mPresenter.onSearchSubmit(text);
            }

            @Override
            public void onSearchOpened() {
                mIsSearchOpened = true;
                // The keyboard change is posted so it runs after the search box's open callback
                // returns.
                mHandler.post(() -> showSearchKeyboard());
            }

            @Override
            public void onSearchClosed() {
                mIsSearchOpened = false;
                mHandler.post(() -> hideSearchKeyboard());
            }

            @Override
            public void onSearchCleared() {
            }

            private void hideSearchKeyboard() {
                hideKeyboard();
            }

            private void showSearchKeyboard() {
                showKeyboard();
            }
        });
        // Reopens the search box when it was open before the view was recreated.
        if (!mIsSearchOpened) return;
        mSearchBox.openSearch();
    }

    public boolean isSearchOpened() {
        return mIsSearchOpened;
    }

    @Override
    public void navigateToCommunityCreate() {
        if (getActivity() == null) return;
        Navigator.openCommunityCreate(getActivity());
    }

    @Override
    public void navigateToCommunitySearchResult(@NonNull String searchTerm) {
        ProfileNavigator.pushCommunitySearchResultByQuery(searchTerm, getMainActivityInteractionInterface());
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mPresenter.initScreen();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter is created here rather than injected, and onDestroy sets it to null.
        mPresenter = new CommunityTabPresenter(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Registers this fragment to take part in options-menu callbacks.
        setHasOptionsMenu(true);
        View view = inflater.inflate(R.layout.fragment_community_main, container, false);
        setUnbinder(ButterKnife.bind(this, view));
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Any later call that uses mPresenter without a null check will fail after destruction.
        mPresenter = null;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Cancels a first-page report that has not run yet, so it cannot fire while paused.
        mHandler.removeCallbacks(mSendFlurryScreenEvent);
    }

    @Override
    public void onScrollToTop() {
        if (isViewDestroyed()) {
            return;
        }
        scrollToTop();
        // Expanding the app bar brings the toolbar and tabs back into view after the list returns
        // to the top.
        mAppBarLayout.setExpanded(true);
    }

    @Override
    public void openSearch() {
        // Search is only opened while the view and its search box exist.
        if (isViewDestroyed()) {
            return;
        }
        mSearchBox.openSearch();
    }
}

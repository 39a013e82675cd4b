/*
 * Reads a search text, a category id and a category label from the host activity's intent, then
 * builds a tabbed ViewPager backed by CommunitySearchResultPager and sets the toolbar title.
 * onActivityCreated runs initVariables before initActionBar because the title depends on the
 * category values read from the intent. Page selections are logged as analytics screens. Tab
 * selections and tab clicks are forwarded to the page fragment that is currently shown.
 */
package com.lorrevik.android.fragments;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lorrevik.android.R;
import com.lorrevik.android.activities.AbstractActivity;
import com.lorrevik.android.adapters.CommunitySearchResultPager;
import com.lorrevik.android.custom.SlidingTabLayout;
import com.lorrevik.android.util.FlurryAnalytics;

/**
 * Shows community search results in tabs backed by CommunitySearchResultPager.
 */
public class CommunitySearchResultFragment extends AbstractFragment {

    @BindView(R.id.sliding_tabs) SlidingTabLayout mSlidingTabLayout;
    @BindView(R.id.pager) ViewPager mPager;
    @BindView(R.id.toolbarContainer) LinearLayout mToolbarContainer;
    @BindView(R.id.app_bar_layout) AppBarLayout mAppBarLayout;
    @BindView(R.id.toolbar) Toolbar mToolbar;
    /**
     * The indicator color that the tab colorizer returns for every tab.
     */
    @BindColor(R.color.white) int mColorWhite;

    private Unbinder mUnBinder;

    /**
     * -1 means no category was given; in that case initActionBar shows the generic search title.
     */
    private int mCategoryId = -1;
    private String mSearchText;
    private String mCategoryLabel = "";
    /**
     * Starts at 0 and changes only in the page listener, so the pager always opens on the first
     * page.
     */
    private int mPagerIndex = 0;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Logs the screen each time the host activity is created, before the pager is set up.
        FlurryAnalytics.Flurry.screen("CommunitySearchResult");

        // Order matters: initActionBar reads mCategoryId and mCategoryLabel, which initVariables
        // fills in.
        initVariables();
        initActionBar();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_community_result, container, false);
        mUnBinder = ButterKnife.bind(this, view);
        return  view;
    }

    @Override
    public void onDestroy() {
        mSearchText = null;
        mCategoryLabel = null;
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bound views; the binding throws if unbind is called twice.
        mUnBinder.unbind();
    }

    private void initActionBar() {
        // For example, an intent without search_category_id gives getInt's default of -1, so the
        // title becomes lbl_title_search_community.
        if (mCategoryId != -1) {
            mToolbar.setTitle(mCategoryLabel);
        } else {
            mToolbar.setTitle(getString(R.string.lbl_title_search_community));
        }
        if (getActivity() != null) {
            ((AbstractActivity) getActivity()).setSupportActionBar(mToolbar);
            setHasOptionsMenu(true);
            ((AbstractActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }

    /**
     * Initialize mPager and tabLayout.
     */
    private void initVariables() {
        // Without intent extras, nothing in this method runs, so the pager gets no adapter and the
        // tabs are not wired.
        if (getActivity() != null && getActivity().getIntent().getExtras() != null) {
            Bundle bundle = getActivity().getIntent().getExtras();

            if (bundle != null) {
                mCategoryId = bundle.getInt("search_category_id", -1);
                mSearchText = bundle.getString("SEARCH_KEY");
                mCategoryLabel = bundle.getString("search_category_label");
            }

            // Pages are managed by this fragment's child fragment manager.
            FragmentManager childFm = getChildFragmentManager();

            // Pages are created through the child manager, so they belong to this fragment and are
            // removed along with it.
            CommunitySearchResultPager adapter = new CommunitySearchResultPager(childFm, getActivity(),
                    mSearchText, mCategoryId);

            mPager.setAdapter(adapter);
            // Keeps one page on each side of the current page alive.
            mPager.setOffscreenPageLimit(1);
            mPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    mPagerIndex = position;
                    // Positions 0, 1 and 2 map to the Popular, NewComment and NewArrival screen
                    // names; any other position is not logged.
                    if (mPagerIndex == 0) {
                        FlurryAnalytics.Flurry.screen("CommunitySearchResultPopular");
                    } else if (mPagerIndex == 1) {
                        FlurryAnalytics.Flurry.screen("CommunitySearchResultNewComment");
                    } else if (mPagerIndex == 2) {
                        FlurryAnalytics.Flurry.screen("CommunitySearchResultNewArrival");
                    }
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });

            mPager.setCurrentItem(mPagerIndex);

            // The starting page is logged here directly rather than left to the listener above.
            if (mPagerIndex == 0) {
                FlurryAnalytics.Flurry.screen("CommunitySearchResultPopular");
            }

            mSlidingTabLayout.setViewPager(mPager);
            mSlidingTabLayout.setCustomTabColorizer(new SlidingTabLayout.TabColorizer() {
                @Override
                public int getIndicatorColor(int position) {
                    return mColorWhite;
                }

                @Override
                public int getDividerColor(int position) {
                    // Returns 0 as the divider color for every tab.
                    return 0;
                }

            });
            // This listener is set on the tab layout, apart from the pager's own listener, and
            // tells the newly current page that it was selected.
            mSlidingTabLayout.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    // The cast requires every page from CommunitySearchResultPager to be a
                    // CommunitySearchResultCommunityListFragment.
                    Fragment fragment = getCurrentFragment();
                    if (fragment != null) {
                        ((CommunitySearchResultCommunityListFragment) fragment).onPageSelected();
                    }
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });

            mSlidingTabLayout.setTabClickListener(new SlidingTabLayout.onTabClickListener() {
                @Override
                public void onClick(int position) {
                    Fragment fragment = getCurrentFragment();
                    if (fragment != null) {
                        ((CommunitySearchResultCommunityListFragment) fragment).scrollToTopRecyclerView();
                        // Clicking a tab scrolls that page's list to the top and expands the app
                        // bar, so the toolbar shows again.
                        mAppBarLayout.setExpanded(true);
                    }
                }
            });
        }
    }

    /**
     * Returns current fragment which is shown by SlidingTabLayout.
     *
     * @return Fragment
     */
    @Nullable
    private Fragment getCurrentFragment() {
        // Relies on the adapter's instantiateItem returning the page fragment for the current
        // position; the result is only cast, not type-checked.
        return  (Fragment) mPager.getAdapter().instantiateItem(mPager, mPager.getCurrentItem());
    }
}

/*
 * Supplies the tabs of a community search result screen, one page per CommunitySearchResultTab
 * value. Each page is a community list fragment built for that tab and for the search term and
 * category id given to the constructor. The page titles come from each tab's string resource.
 */
package com.lorrevik.android.adapters;

import android.content.res.Resources;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.lorrevik.android.fragments.CommunitySearchResultCommunityListFragment;
import com.lorrevik.android.model.CommunitySearchResultTab;

public class CommunitySearchResultPager extends FragmentPagerAdapter {

    private Resources mResources;

    private String mSearchTerm;

    private int mCategoryId;

    public CommunitySearchResultPager(FragmentManager fm, Resources resources, String searchTerm, int categoryId) {
        // With this behaviour, only the visible fragment reaches the resumed state, and the
        // off-screen pages stay started.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);

        mSearchTerm = searchTerm;
        mCategoryId = categoryId;
        mResources = resources;
    }

    @Override
    public int getCount() {
        // The tab count follows the enum, so adding a tab value adds a page. forOrder must then
        // map every index from 0 up to this count.
        return CommunitySearchResultTab.values().length;
    }

    @Override
    public Fragment getItem(int position) {
        // Every page gets the same search term and category and differs only by tab.
        return CommunitySearchResultCommunityListFragment.getInstance(CommunitySearchResultTab.forOrder(position), mSearchTerm, mCategoryId);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mResources.getString(CommunitySearchResultTab.forOrder(position).getTitleResId());
    }
}

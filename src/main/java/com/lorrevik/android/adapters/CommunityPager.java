/*
 * Backs a four-tab pager: the PageType declaration order fixes which fragment each position shows,
 * and the title array is filled in that same order. Fragments are created per position from the
 * enum, with three tabs sharing one list fragment under different list types and the fourth using
 * the category fragment. saveState returns null, so the adapter keeps no state of its own across
 * saves.
 */
package com.lorrevik.android.adapters;

import android.content.res.Resources;
import android.os.Parcelable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.lorrevik.android.R;
import com.lorrevik.android.model.CommunityListType;
import com.lorrevik.android.fragments.CommunityCategoryListFragment;
import com.lorrevik.android.fragments.CommunityListFragment;
import com.lorrevik.android.util.NanaApplication;

public class CommunityPager extends FragmentPagerAdapter {

    /**
     * Must stay in PageType order, since getPageTitle indexes it directly and a position outside 0
     * to 3 throws.
     */
    private String[] mStrTabTitles;

    public CommunityPager(FragmentManager fm) {
        super(fm);
        // Titles are read once here from the application context, so they do not follow later
        // resource changes.
        Resources resources = NanaApplication.getContext().getResources();
        mStrTabTitles = new String[]{
                resources.getString(R.string.lbl_title_member),
                resources.getString(R.string.lbl_title_popular),
                resources.getString(R.string.lbl_title_latest),
                resources.getString(R.string.lbl_title_category)
        };
    }

    @Override
    public int getCount() {
        // Tracks the enum, so adding a PageType also needs a matching title entry.
        return PageType.values().length;
    }

    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter calls this only when it holds no fragment for the position, so each
        // call builds a new instance.
        return PageType.forOrder(position).getFragment();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mStrTabTitles[position];
    }

    @Override
    public Parcelable saveState() {
        return null;
    }

    private enum PageType {
        MEMBER {
            @Override
            Fragment getFragment() {
                return CommunityListFragment.getInstance(CommunityListType.MEMBER);
            }
        },
        POPULAR {
            @Override
            Fragment getFragment() {
                return CommunityListFragment.getInstance(CommunityListType.POPULAR);
            }
        },
        LATEST {
            @Override
            Fragment getFragment() {
                return CommunityListFragment.getInstance(CommunityListType.LATEST);
            }
        },
        CATEGORY {
            @Override
            Fragment getFragment() {
                return CommunityCategoryListFragment.getInstance();
            }
        };

        /**
         * Linear search by ordinal, for example 2 gives LATEST; any order with no constant throws
         * IllegalArgumentException.
         */
        public static PageType forOrder(int order) {
            for (PageType type : values()) {
                if (type.ordinal() == order) return type;
            }

            throw new IllegalArgumentException("no enum found for the order.");
        }

        /**
         * Each constant supplies its own fragment, which keeps the position-to-fragment mapping in
         * one place.
         */
        abstract Fragment getFragment();
    }
}

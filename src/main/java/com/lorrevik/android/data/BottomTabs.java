/*
 * Defines the bottom navigation tabs as an enum whose constants each carry the resource IDs for
 * their selected icon, unselected icon and title, and build the root fragment shown for that tab.
 * forPosition turns a tab position back into a constant by matching ordinals, so the declaration
 * order of the constants decides which tab each position resolves to. DEFAULT_TAB names HOME_TAB,
 * and ARG_FROM_BOTTOM_TAB is a shared argument key string.
 */
package com.lorrevik.android.data;

import androidx.fragment.app.Fragment;

import com.lorrevik.android.R;
import com.lorrevik.android.fragments.CommunityMainFragment;
import com.lorrevik.android.fragments.HomeFragment;
import com.lorrevik.android.fragments.InstrumentalSuggestFragment;
import com.lorrevik.android.fragments.NoticeHomeFragment;
import com.lorrevik.android.fragments.ProfileFragment;

public class BottomTabs {

    public static final String ARG_FROM_BOTTOM_TAB = "ARG_FROM_BOTTOM_TAB";

    /**
     * Points at HOME_TAB, the first constant, whose ordinal is 0.
     */
    public static final Tab DEFAULT_TAB = Tab.HOME_TAB;

    public enum Tab {

        HOME_TAB(R.drawable.ic_tab_home_on_000000_28, R.drawable.ic_tab_home_off_60000000_28,
                R.string.lbl_home) {
            @Override
            public Fragment getInstance() {
                return HomeFragment.getInstanceForTabRoot();
            }
        },

        COMMUNITY_TAB(R.drawable.ic_tab_community_on_000000_28, R.drawable.ic_tab_community_off_60000000_28,
                R.string.lbl_title_community) {
            @Override
            public Fragment getInstance() {
                return CommunityMainFragment.getInstanceForTabRoot();
            }
        },

        RECORD_TAB(R.drawable.ic_tab_record_on_000000_28, R.drawable.ic_tab_record_0ff_60000000_28,
                R.string.lbl_recording_suggest_title) {
            @Override
            public Fragment getInstance() {
                return InstrumentalSuggestFragment.getInstanceForTabRoot();
            }
        },
        NEWS_TAB(R.drawable.ic_tab_news_on_000000_28, R.drawable.ic_tab_news_off_60000000_28,
                R.string.lbl_news) {
            @Override
            public Fragment getInstance() {
                return NoticeHomeFragment.getInstanceForTabRoot();
            }
        },

        PROFILE_TAB(R.drawable.ic_tab_mypage_on_000000_28, R.drawable.ic_tab_mypage_off_60000000_28,
                R.string.lbl_my_page) {
            @Override
            public Fragment getInstance() {
                return ProfileFragment.getInstanceForTabRoot();
            }
        };

        /**
         * Resource IDs set once by the constructor and only read through the getters below.
         */
        private int mTabEnabledIcon;
        private int mTabDisabledIcon;
        private int mTabTitle;

        Tab(int tabEnabledIcon, int tabDisabledIcon, int tabTitle) {
            mTabEnabledIcon = tabEnabledIcon;
            mTabDisabledIcon = tabDisabledIcon;
            mTabTitle = tabTitle;
        }

        public int getTabEnabledIcon() {
            return mTabEnabledIcon;
        }

        public int getTabDisabledIcon() {
            return mTabDisabledIcon;
        }

        public int getTabTitle() {
            return mTabTitle;
        }

        /**
         * Scans the constants in declaration order and returns the one whose ordinal equals
         * position, so 0 to 4 give HOME_TAB through PROFILE_TAB, for example 2 gives RECORD_TAB. A
         * negative position, or 5 or more, matches nothing and throws IllegalArgumentException.
         */
        public static Tab forPosition(int position) {
            for (Tab type : values()) {
                if (type.ordinal() == position) {
                    return type;
                }
            }
            throw new IllegalArgumentException("no enum found for the part id.");
        }

        /**
         * Each constant supplies the fragment for its tab through that fragment class's
         * getInstanceForTabRoot factory.
         */
        public abstract Fragment getInstance();
    }
}

/*
 * Shows a friend search screen with three swipeable tabs, one SearchFriendsFragment for each
 * SearchFriendsType. A tab's page position and its enum ordinal are the same number throughout:
 * the pager adapter, the page-change analytics, the first page shown and the handling of login
 * results all depend on this. Selecting a page asks its fragment to load and logs a Flurry screen
 * event, and reselecting a tab scrolls its list to the top and expands the app bar. Results from
 * the Facebook and Twitter login screens switch to the matching tab and notify its fragment; a
 * Twitter success first stores the token and secret in UserPreferences.
 */
package com.lorrevik.android.activities;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.StringRes;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.Snackbar;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.firebase.perf.metrics.AppStartTrace;
import com.lorrevik.android.common.activities.TwitterLoginActivity;
import com.lorrevik.android.R;
import com.lorrevik.android.fragments.SearchFriendsFragment;
import com.lorrevik.android.util.AppUtils;
import com.lorrevik.android.util.FlurryAnalytics;
import com.lorrevik.android.util.SnackbarUtils;
import com.lorrevik.android.util.UserPreferences;

public class SearchFriendsActivity extends AbstractActivity {

    /**
     * Tab kinds in page order; each constant's ordinal is its pager position, and its string
     * resource is its tab title.
     */
    public enum SearchFriendsType {
        POPULAR(R.string.tab_popular),
        TWITTER(R.string.twitter),
        FACEBOOK(R.string.facebook);

        @StringRes
        private int mTitleResId;

        SearchFriendsType(@StringRes final int titleResId) {
            mTitleResId = titleResId;
        }

        /**
         * Scans the constants for a matching ordinal and throws IllegalArgumentException when
         * there is none; with three constants, position 3 or -1 throws.
         */
        public static SearchFriendsType getFriendsType(final int position) {
            for (SearchFriendsType friendsType : SearchFriendsType.values()) {
                if (friendsType.ordinal() == position) {
                    return friendsType;
                }
            }

            throw new IllegalArgumentException("no enum found for the order.");
        }

        public static boolean isFacebook(final SearchFriendsType friendsType) {
            return friendsType == FACEBOOK;
        }

        public static boolean isPopular(final SearchFriendsType friendsType) {
            return friendsType == POPULAR;
        }

        public static boolean isTwitter(final SearchFriendsType friendsType) {
            return friendsType == TWITTER;
        }

        @StringRes
        public int getTitleResId() {
            return mTitleResId;
        }
    }

    /**
     * These fields stay null until ButterKnife.bind runs in onCreate, so initActionBar and
     * iniVariables must run after it.
     */
    @BindView(R.id.app_bar_layout)
    AppBarLayout mAppBarLayout;
    @BindView(R.id.coordinator_layout)
    CoordinatorLayout mCoordinatorLayout;
    @BindView(R.id.tab_layout)
    TabLayout mTabLayout;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.pager)
    ViewPager mViewPager;

    public static Intent createIntent(final Context context) {
        return new Intent(context, SearchFriendsActivity.class);
    }

    private Fragment getCurrentFragment() {
        // FragmentPagerAdapter.instantiateItem returns the fragment already added for that
        // position if one exists, and otherwise creates one through getItem, so this returns the
        // live page fragment.
        return (Fragment) mViewPager.getAdapter().instantiateItem(mViewPager, mViewPager.getCurrentItem());
    }

    /**
     * Wires up the pager adapter, the page-change listener, the first page and the tabs, in that
     * order.
     */
    private void iniVariables() {
        final FragmentPagerAdapter fragmentPagerAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {

            @Override
            public int getCount() {
                // The page count is the enum's size, so adding a constant adds a tab, and it then
                // needs a title and an analytics branch.
                return SearchFriendsType.values().length;
            }

            @Override
            public Fragment getItem(final int position) {
                return SearchFriendsFragment.getInstance(SearchFriendsType.getFriendsType(position));
            }

            @Override
            public CharSequence getPageTitle(final int position) {
                return getString(SearchFriendsType.getFriendsType(position).getTitleResId());
            }
        };

        mViewPager.setAdapter(fragmentPagerAdapter);

        final ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            // Gets the fragment for the newly selected page, asks it to load data, and logs the
            // screen for that tab.
            @Override
            public void onPageSelected(final int position) {
                final SearchFriendsFragment fragment = (SearchFriendsFragment) mViewPager.getAdapter().instantiateItem(mViewPager, position);
                if (fragment != null) {
                    fragment.loadDataOnInternetAvailable(false);
                }
                // The position is compared against each constant's ordinal, so the logged screen
                // follows the tab order.
                if (position == SearchFriendsType.POPULAR.ordinal()) {
                    FlurryAnalytics.Flurry.screen("FriendSearch/NanaRecommendedFriends");
                } else if (position == SearchFriendsType.TWITTER.ordinal()) {
                    FlurryAnalytics.Flurry.screen("FriendSearch/TwitterFriends");
                } else if (position == SearchFriendsType.FACEBOOK.ordinal()) {
                    FlurryAnalytics.Flurry.screen("FriendSearch/FacebookFriends");
                }
            }
        };

        mViewPager.addOnPageChangeListener(pageChangeListener);
        // Posted to the view's message queue so it runs after the current setup has finished;
        // smoothScroll false jumps straight to the page with no animation.
        mViewPager.post(new Runnable() {
            @Override
            public void run() {
                mViewPager.setCurrentItem(SearchFriendsType.POPULAR.ordinal(), false);
            }
        });

        // Builds the tabs from the adapter's page titles, so it must come after setAdapter.
        mTabLayout.setupWithViewPager(mViewPager);
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(final TabLayout.Tab tab) {
            }

            @Override
            public void onTabUnselected(final TabLayout.Tab tab) {
            }

            // Tapping the tab that is already selected scrolls the current fragment's list to the
            // top and expands the app bar.
            @Override
            public void onTabReselected(final TabLayout.Tab tab) {
                final SearchFriendsFragment fragment = (SearchFriendsFragment) getCurrentFragment();
                fragment.scrollToTopRecyclerView();
                mAppBarLayout.setExpanded(true);
            }
        });
    }

    private void initActionBar() {
        // The title is set before the toolbar becomes the support action bar, and the up arrow is
        // turned on afterwards.
        mToolbar.setTitle(R.string.lbl_search_friends);
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 140: Facebook login, 130: Twitter login
        if (requestCode == 140) {
            // Facebook OK: a missing result type returns without switching tabs. LoginError shows
            // a snackbar, Success switches to the Facebook tab and notifies its fragment, and any
            // other type does nothing.
            if (resultCode == RESULT_OK) {
                final FacebookLoginActivity.ResultType type = (FacebookLoginActivity.ResultType) data.getSerializableExtra("RET_RESULT_TYPE");
                if (type == null) {
                    return;
                }
                switch (type) {
                    case LoginError:
                        SnackbarUtils.showMultiLineSnackbar(mCoordinatorLayout, getString(R.string.lbl_error_general), Snackbar.LENGTH_SHORT);
                        break;
                    case Success:
                        // setCurrentItem updates the current index right away, so
                        // getCurrentFragment then resolves the Facebook page even while the smooth
                        // scroll is still running.
                        mViewPager.setCurrentItem(SearchFriendsType.FACEBOOK.ordinal(), true);
                        SearchFriendsFragment facebookFragment = (SearchFriendsFragment) getCurrentFragment();
                        facebookFragment.onActivityResultSuccessedFacebookLogin();
                        break;
                }
            } else if (resultCode == RESULT_CANCELED) {
                // A cancelled Facebook login still switches to the Facebook tab, so that fragment
                // can handle the cancel.
                mViewPager.setCurrentItem(SearchFriendsType.FACEBOOK.ordinal(), true);
                SearchFriendsFragment facebookFragment = (SearchFriendsFragment) getCurrentFragment();
                facebookFragment.onActivityResultCanceledFacebookLogin();
            }
        } else if (requestCode == 130) {
            // Twitter OK: on Success the token and secret are stored in UserPreferences before the
            // tab switch and the fragment callback.
            if (resultCode == RESULT_OK) {
                TwitterLoginActivity.ResultType type =
                        (TwitterLoginActivity.ResultType) data.getSerializableExtra(TwitterLoginActivity.RET_RESULT_TYPE);
                switch (type) {
                    case LoginError:
                        SnackbarUtils.showMultiLineSnackbar(mCoordinatorLayout, getString(R.string.lbl_error_general), Snackbar.LENGTH_SHORT);
                        break;
                    case Success:
                        String token = data.getSerializableExtra(TwitterLoginActivity.RET_TOKEN).toString();
                        String secret = data.getSerializableExtra(TwitterLoginActivity.RET_SECRET).toString();
                        UserPreferences.getInstance(this).setTwitterFriendListToken(token, secret);
                        mViewPager.setCurrentItem(SearchFriendsType.TWITTER.ordinal(), true);
                        SearchFriendsFragment twitterFragment = (SearchFriendsFragment) getCurrentFragment();
                        twitterFragment.onActivityResultSuccessedTwitterLogin();
                        break;
                }
            } else if (resultCode == RESULT_CANCELED) {
                // A cancelled Twitter login also switches to its own tab before notifying that
                // fragment.
                mViewPager.setCurrentItem(SearchFriendsType.TWITTER.ordinal(), true);
                SearchFriendsFragment twitterFragment = (SearchFriendsFragment) getCurrentFragment();
                twitterFragment.onActivityResultCanceledTwitterLogin();
            }
        }
    }

    @Override
    @TargetApi(21)
    protected void onCreate(final Bundle savedInstanceState) {
        // Order matters: the layout and binding must exist before the action bar and pager setup
        // that use the bound views.
        AppStartTrace.setLauncherActivityOnCreateTime("com.lorrevik.android.activities.SearchFriendsActivity");
        super.onCreate(savedInstanceState);

        AppUtils.setTypeFace(this);

        setContentView(R.layout.activity_search_friends);
        ButterKnife.bind(this);
        initActionBar();
        iniVariables();
        loadBottomPlayer();
    }

    @Override
    protected void onDestroy() {
        // Passes the root view with id allview to cleanupView before the base class tears down the
        // activity.
        cleanupView(findViewById(R.id.allview));
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        AppStartTrace.setLauncherActivityOnResumeTime("com.lorrevik.android.activities.SearchFriendsActivity");
        super.onResume();
    }

    @Override
    protected void onStart() {
        AppStartTrace.setLauncherActivityOnStartTime("com.lorrevik.android.activities.SearchFriendsActivity");
        super.onStart();
    }
}

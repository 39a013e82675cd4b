/*
 * Hosts the home screen: a toolbar with a search action, a tab strip, and a ViewPager whose pages
 * are the HomeTabs.Tab fragments in tab order. HomeFeedPresenter is attached in onCreate and is
 * told of activity creation, resume, pause and each page selection. It calls back through the
 * HomeFeedView methods, such as initialize, which needs the views bound in onCreateView. Activity
 * results, clear-stack requests and scroll-to-top requests are not handled here; they are
 * forwarded to whichever page fragment is current, found through the pager adapter.
 */
package com.lorrevik.android.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.lorrevik.android.R;
import com.lorrevik.android.common.fragments.AbstractDaggerFragment;
import com.lorrevik.android.common.fragments.AbstractFragment;
import com.lorrevik.android.data.HomeTabs;
import com.lorrevik.android.model.AnalyticsScreenNameType;

import unnamed.AppUtils;
import unnamed.ClearStackListener;
import unnamed.HomeFeedPresenter;
import unnamed.HomeFeedView;
import unnamed.ProfileNavigator;
import unnamed.ScreenNameTarget;
import unnamed.ScrollToTopListener;

public class HomeFragment extends AbstractDaggerFragment implements
        HomeFeedView,
        ScrollToTopListener,
        ClearStackListener,
        ScreenNameTarget,
        AbstractFragment.ActivityResultListener {
    public static final String TAG = HomeFragment.class.getName();

    /**
     * Handler on the looper of the thread that builds the fragment. It is used only to defer
     * mSendFlurryScreenEvent until after initialize returns.
     */
    private Handler mHandler = new Handler();
    private ViewPager.OnPageChangeListener mPageChangeListener = null;
    /**
     * Reports the first page to the presenter. initialize calls setCurrentItem before it adds the
     * page listener, so that first selection never reaches the listener. This runnable invokes the
     * listener by hand, but only while the pager still shows the default tab, and does nothing
     * once the view is gone. It relies on initialize setting mPageChangeListener before posting
     * it.
     */
    private Runnable mSendFlurryScreenEvent = new Runnable() {
        @Override
        public void run() {
            if (isViewDestroyed()) {
                return;
            }

            if (mViewPager.getCurrentItem() == HomeTabs.getDEFAULT_TAB().ordinal()) {
                mPageChangeListener.onPageSelected(mViewPager.getCurrentItem());
            }
        }
    };

    @Inject
    public HomeFeedPresenter mPresenter;

    @BindView(R.id.container)
    public CoordinatorLayout mCoordinatorLayout;
    @BindView(R.id.app_bar)
    public AppBarLayout mAppBarLayout;
    @BindView(R.id.toolbar)
    public Toolbar mToolbar;
    @BindView(R.id.tabs)
    public TabLayout mTabLayout;
    @BindView(R.id.viewpager)
    public ViewPager mViewPager;
    @BindView(R.id.image_toolbar_logo)
    public ImageView mToolbarLogo;

    /**
     * Returns an instance with an empty argument bundle; unlike getInstanceForTabRoot, it carries
     * no ARG_FROM_BOTTOM_TAB flag.
     */
    public static HomeFragment getInstance() {
        HomeFragment fragment = new HomeFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Same as getInstance, but stores ARG_FROM_BOTTOM_TAB = true in the arguments, which survive
     * re-creation of the fragment.
     */
    public static HomeFragment getInstanceForTabRoot() {
        HomeFragment fragment = new HomeFragment();
        Bundle args = new Bundle();
        args.putBoolean("ARG_FROM_BOTTOM_TAB", true);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Inflates the search-only menu straight into the toolbar instead of through the options-menu
     * callbacks, then sets up its search item.
     */
    private void initActionBar() {
        mToolbar.inflateMenu(R.menu.menu_title_search_only);
        setOptionsMenu(mToolbar.getMenu());
    }

    /**
     * Replaces the search item's action view with a custom layout whose text view shows one glyph
     * in AppUtils.nanaTypeface. Nothing is wired if the menu has no search item or the layout has
     * no text view.
     */
    private void setOptionsMenu(Menu menu) {
        MenuItem item = menu.findItem(R.id.item_search);
        if (item == null) {
            return;
        }
        item.setActionView(R.layout.view_search_action);
        TextView textView = item.getActionView().findViewById(R.id.text_action);
        if (textView == null) {
            // Do nothing
        } else {
            textView.setTypeface(AppUtils.nanaTypeface);
            textView.setText("\ue2ca");
            // Taps are dropped while getPreventTap reports a block. The first accepted tap sets
            // the block before asking the presenter to open discover, so a rapid double tap opens
            // it once.
            textView.setOnClickListener(v -> {
                if (getPreventTap().isPrevented()) {
                    return;
                }
                getPreventTap().preventTapButtons();
                mPresenter.openDiscover();
            });
        }
    }

    /**
     * Maps the current pager position back to its tab (for example, position 0 to the tab whose
     * order is 0) and returns that tab's screen name. Returns UNKNOWN once the view is destroyed,
     * because mViewPager can no longer be read.
     */
    @Override
    public AnalyticsScreenNameType getTargetScreenNameType() {
        if (isViewDestroyed()) {
            return AnalyticsScreenNameType.UNKNOWN;
        }
        return HomeTabs.Tab.forOrder(mViewPager.getCurrentItem()).getScreenNameType();
    }

    /**
     * Returns null while no view lifecycle owner exists, that is, before onCreateView or after the
     * view is destroyed.
     */
    @Nullable
    public ViewPager getViewPager() {
        if (getViewLifecycleOwnerLiveData().getValue() == null) {
            return null;
        }

        return mViewPager;
    }

    @Override
    public void hideProgressBar() {
        if (getMainActivityInteractionInterface() == null) {
            return;
        }
        getMainActivityInteractionInterface().hideProgressBar();
    }

    /**
     * Builds the pager, the tabs and the listeners. It must run after onCreateView, because every
     * field it uses comes from that binding.
     */
    @Override
    public void initialize() {
        initActionBar();

        // 画面キャッシュを行う = 画面切替毎の読み込みを削減する
        mViewPager.setOffscreenPageLimit(2);
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the visible page is resumed; the other
        // pages stay started. Count, page fragment and title all come from HomeTabs.Tab by
        // position, so pager order and tab order match.
        mViewPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public int getCount() {
                return HomeTabs.Tab.values().length;
            }

            @Override
            public Fragment getItem(int position) {
                return HomeTabs.Tab.forOrder(position).getFragment();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return getString(HomeTabs.Tab.forOrder(position).getTitleResId());
            }
        });
        // This selection happens before the listener is added, so it is not reported here; the
        // posted runnable reports it instead.
        mViewPager.setCurrentItem(HomeTabs.getDEFAULT_TAB().ordinal());

        // Flurry用にページが選ばれたことを取得するリスナー. 配列の順番とフラグメントクラスのひも付けが必要
        mPageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // ページを切り替えるタイミングで呼ばれる
                mPresenter.onPageSelected(position);
            }

            @Override
            public void onPageScrolled(int i, float v, int i2) {

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        };

        mViewPager.addOnPageChangeListener(mPageChangeListener);
        // Posted rather than called directly, so the report runs on a later pass of the message
        // loop, after initialize returns.
        mHandler.post(mSendFlurryScreenEvent);

        // Creates one tab per adapter page, titled from getPageTitle, and keeps tab selection and
        // page selection in sync.
        mTabLayout.setupWithViewPager(mViewPager);

        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
            }

            // Tapping the tab that is already selected scrolls the current page to its top and
            // expands the app bar. Unlike onScrollToTop, it does not first try to clear a nested
            // stack.
            @Override
            public void onTabReselected(TabLayout.Tab tab) {//すでに選択済みのタブから再選択された際の処理
                if (isViewDestroyed()) {
                    return;
                }
                scrollToTop();
                mAppBarLayout.setExpanded(true);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }
        });
    }

    @Override
    public void navigateToDiscover() {
        ProfileNavigator.pushDiscover(getMainActivityInteractionInterface());
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mPresenter.onActivityCreated();
    }

    /**
     * Forwards an activity result to the current page if that page listens for results.
     * instantiateItem returns the fragment already added for that position, or creates one through
     * getItem. Nothing happens when the view is gone or no adapter is set.
     */
    @Override
    public void onActivityResultFromActivity(int requestCode, int resultCode, Intent data) {
        if (isViewDestroyed()) {
            return;
        }
        FragmentPagerAdapter adapter = ((FragmentPagerAdapter) mViewPager.getAdapter());
        if (adapter == null) {
            return;
        }

        Fragment currentFragment = ((Fragment) adapter.instantiateItem(mViewPager, mViewPager.getCurrentItem()));
        if (currentFragment instanceof AbstractFragment.ActivityResultListener) {
            ((AbstractFragment.ActivityResultListener) currentFragment).onActivityResultFromActivity(requestCode, resultCode, data);
        }
    }

    /**
     * Returns true only when the current page itself handled the clear. Returns false when the
     * view is destroyed, no adapter is set, or the page is not a ClearStackListener.
     */
    @Override
    public boolean onClearStack() {
        if (isViewDestroyed()) {
            return false;
        }

        FragmentPagerAdapter adapter = ((FragmentPagerAdapter) mViewPager.getAdapter());
        if (adapter == null) {
            return false;
        }

        Fragment currentFragment = ((Fragment) adapter.instantiateItem(mViewPager, mViewPager.getCurrentItem()));
        if (currentFragment instanceof ClearStackListener) {
            return ((ClearStackListener) currentFragment).onClearStack();
        }
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter is attached before any view exists. View callbacks that use bound fields,
        // such as initialize, are valid only after onCreateView.
        mPresenter.attachView(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        setHasOptionsMenu(true);
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        // ButterKnife fills the @BindView fields from this view. The unbinder it returns nulls
        // those fields and is handed to the base class.
        setUnbinder(ButterKnife.bind(this, view));
        view.setFocusableInTouchMode(true);
        return view;
    }

    @Override
    public void onPause() {
        super.onPause();
        mPresenter.onPause();
        // Removes a still-pending first-page report so it cannot fire while paused; onResume does
        // not post it again.
        mHandler.removeCallbacks(mSendFlurryScreenEvent);
    }

    @Override
    public void onResume() {
        super.onResume();
        mPresenter.onResume();
    }

    /**
     * If the current page pops its own nested stack, that counts as the whole response and no
     * scrolling happens. Otherwise the page scrolls to its top and the app bar expands.
     */
    @Override
    public void onScrollToTop() {
        if (onClearStack()) {
            // ネストされたフラグメント内でonClearStack()がtrueを返した場合、スクロールトップを行わない
            return;
        }

        // Checked again because scrollToTop and the app bar call read bound views without checking
        // themselves.
        if (isViewDestroyed()) {
            return;
        }

        scrollToTop();
        mAppBarLayout.setExpanded(true);
    }

    /**
     * Asks the current page to scroll itself. Callers must make sure the view still exists, since
     * this reads mViewPager without a check.
     */
    private void scrollToTop() {
        FragmentPagerAdapter adapter = ((FragmentPagerAdapter) mViewPager.getAdapter());
        if (adapter == null) {
            return;
        }

        Fragment currentFragment = ((Fragment) adapter.instantiateItem(mViewPager, mViewPager.getCurrentItem()));
        if (currentFragment instanceof ScrollToTopListener) {
            ((ScrollToTopListener) currentFragment).onScrollToTop();
        }
    }

}

/*
 * Shows a screen with a search card above sliding tabs and a ViewPager whose pages come from
 * RecordingTabs.Tab. A presenter is created in onCreate, started in onActivityCreated and released
 * in onDestroy. Page selections go to the presenter, and a Runnable posted during setup reports
 * the first page when it is the default tab. Tapping a tab tells the current page to scroll to the
 * top and expands the app bar. The presenter drives the fade-in and fade-out of the search bar and
 * the move to search.
 */
package com.lorrevik.android.fragments;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.appbar.AppBarLayout;
import com.lorrevik.android.common.custom.SlidingTabLayout;
import com.lorrevik.android.common.fragments.AbstractDaggerFragment;
import com.lorrevik.android.data.R;
import com.lorrevik.android.data.RecordingTabs;
import com.lorrevik.android.model.AnalyticsScreenNameType;

import unnamed.InstrumentalSuggestPresenter;
import unnamed.InstrumentalSuggestView;
import unnamed.ProfileNavigator;
import unnamed.ScreenNameTarget;
import unnamed.ScrollToTopListener;

public class InstrumentalSuggestFragment extends AbstractDaggerFragment implements InstrumentalSuggestView, ScrollToTopListener, ScreenNameTarget {

    @BindView(R.id.container) public LinearLayout mContainer;
    @BindView(R.id.search_layout) public CardView mSearchLayout;
    @BindView(R.id.image_search) public ImageView mSearchImage;
    @BindView(R.id.search_label) public TextView mSearchLabel;
    @BindView(R.id.coloraut) public CoordinatorLayout mCoordinatorLayout;
    @BindView(R.id.sliding_tabs) public SlidingTabLayout mSlidingTabs;
    @BindView(R.id.pager) public ViewPager mPager;
    @BindView(R.id.app_bar_layout) public AppBarLayout mAppBarLayout;
    /**
     * Resolved by the binding from the white colour resource; used as every tab's indicator
     * colour.
     */
    @BindColor(R.color.white) public int mColorWhite;

    /**
     * Bound to the Looper of the thread that constructs the fragment; used only to post and cancel
     * mSendFlurryScreenEvent.
     */
    private Handler mHandler = new Handler();
    /**
     * Kept in a field so mSendFlurryScreenEvent can call onPageSelected on it directly.
     */
    private ViewPager.OnPageChangeListener mPageChangeListener;

    /**
     * Non-null only from onCreate until onDestroy.
     */
    private InstrumentalSuggestPresenter mPresenter;

    public static InstrumentalSuggestFragment getInstance() {
        return new InstrumentalSuggestFragment();
    }

    /**
     * Same fragment, but with ARG_FROM_BOTTOM_TAB set to true; getInstance sets no arguments at
     * all.
     */
    public static Fragment getInstanceForTabRoot() {
        Fragment fragment = new InstrumentalSuggestFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("ARG_FROM_BOTTOM_TAB", true);
        fragment.setArguments(bundle);
        return fragment;
    }

    // Reports the default tab as selected, as it is shown without a page change
    private Runnable mSendFlurryScreenEvent = new Runnable() {
        // Runs after the current main-thread message has finished. If the pager is on any position
        // other than the default tab's ordinal, nothing is reported here.
        @Override
        public void run() {
            if (isViewDestroyed()) {
                return;
            }
            if (mPager.getCurrentItem() == RecordingTabs.getDEFAULT_TAB().ordinal()) {
                mPageChangeListener.onPageSelected(mPager.getCurrentItem());
            }
        }
    };

    private void scrollToTop() {
        // No adapter means initVariables has not run yet.
        FragmentPagerAdapter adapter = (FragmentPagerAdapter) mPager.getAdapter();
        if (adapter == null) {
            return;
        }
        // For a position that already has a fragment, instantiateItem returns that fragment;
        // otherwise it creates one. Only pages that implement ScrollToTopListener react.
        Fragment item = (Fragment) adapter.instantiateItem(mPager, mPager.getCurrentItem());
        if (item instanceof ScrollToTopListener) {
            ((ScrollToTopListener) item).onScrollToTop();
        }
    }

    @Override
    public AnalyticsScreenNameType getTargetScreenNameType() {
        // mPager is unbound once the view is destroyed, so UNKNOWN is returned instead.
        if (isViewDestroyed()) {
            return AnalyticsScreenNameType.UNKNOWN;
        }
        // The pager index is mapped to a Tab through forOrder; for example, index 0 gives the tab
        // whose order is 0.
        return RecordingTabs.Tab.forOrder(mPager.getCurrentItem()).getScreenNameType();
    }

    @Nullable
    public ViewPager getViewPager() {
        // Returns null outside the view's lifetime, when no view lifecycle owner exists.
        if (getViewLifecycleOwnerLiveData().getValue() == null) {
            return null;
        }
        return mPager;
    }

    @Override
    public void hideProgressBar() {
        if (getMainActivityInteractionInterface() == null) {
            return;
        }
        getMainActivityInteractionInterface().hideProgressBar();
    }

    @Override
    public void initVariables() {
        // setup view pager
        mPager.setOffscreenPageLimit(1);

        FragmentPagerAdapter pagerAdapter = new FragmentPagerAdapter(getChildFragmentManager(),
                FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public int getCount() {
                // One page per Tab constant, so positions run from 0 to values().length - 1.
                return RecordingTabs.Tab.values().length;
            }

            @Override
            public Fragment getItem(int position) {
                return RecordingTabs.Tab.forOrder(position).getFragment();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return getString(RecordingTabs.Tab.forOrder(position).getTitleResId());
            }
        };

        mPager.setAdapter(pagerAdapter);
        // Only selection matters here; scroll callbacks are left empty.
        mPageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int i) {
                mPresenter.onPageSelected(i);
            }

            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        };
        mPager.addOnPageChangeListener(mPageChangeListener);
        // Posted after the listener is assigned, because the runnable calls that listener.
        mHandler.post(mSendFlurryScreenEvent);

        mSlidingTabs.setViewPager(mPager);
        mSlidingTabs.setCustomTabColorizer(new SlidingTabLayout.TabColorizer() {

            @Override
            public int getIndicatorColor(int position) {
                return mColorWhite;
            }

            @Override
            public int getDividerColor(int position) {
                return Color.TRANSPARENT;
            }
        });
        // Any tab tap, including a tap on the tab already selected, scrolls that page to the top.
        mSlidingTabs.setTabClickListener(position -> onScrollToTop());
    }

    @Override
    public void navigateToSearchOnlyInstrumental() {
        ProfileNavigator.pushSearchFromRecordTab(getMainActivityInteractionInterface());
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mPresenter.start();
    }

    public void onBackPressedFromSearch() {
        mPresenter.backFromSearch();
    }

    @OnClick(R.id.search_layout)
    public void onClick() {
        mPresenter.searchClicked();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter is created here, before the view exists, and gets this fragment as its
        // view.
        mPresenter = new InstrumentalSuggestPresenter(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_instrumental_suggest, container, false);
        setUnbinder(ButterKnife.bind(this, view));
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Makes a second onDestroy, or one without a presenter, return without doing anything.
        if (mPresenter == null) {
            return;
        }
        mPresenter.release();
        mPresenter = null;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Cancels the posted report if it has not run yet, so it cannot fire after the pause.
        mHandler.removeCallbacks(mSendFlurryScreenEvent);
    }

    @Override
    public void onScrollToTop() {
        // Both the pager and the app bar are unbound once the view is gone.
        if (isViewDestroyed()) {
            return;
        }
        scrollToTop();
        // Expands the app bar so the header is fully visible again after the page scrolls up.
        mAppBarLayout.setExpanded(true);
    }

    @Override
    public void startEnterSearchBarAnimation() {
        Animation animIn = AnimationUtils.loadAnimation(getActivity(), R.anim.anim_fade_in_long);
        // setFillAfter keeps the faded end state after the animation finishes; the same Animation
        // object drives both views.
        animIn.setFillAfter(true);
        mSearchLabel.startAnimation(animIn);
        mSearchImage.startAnimation(animIn);
    }

    @Override
    public void startExitSearchBarAnimation() {
        Animation animOut = AnimationUtils.loadAnimation(getActivity(), R.anim.anim_fade_out);
        // Same as the enter animation but fades out, and the views stay faded afterwards.
        animOut.setFillAfter(true);
        mSearchLabel.startAnimation(animOut);
        mSearchImage.startAnimation(animOut);
    }
}

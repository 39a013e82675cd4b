/*
 * Shows search results for a keyword as a tabbed pager with one page per SearchType, and routes
 * part filtering, tooltips, campaign popups and navigation to a presenter. Factory methods store
 * the keyword, flags and optional tab in arguments; onActivityCreated reads them back and hands
 * this fragment to the presenter as its view. The view callbacks build the toolbar, pager and
 * tabs. setUpSearchViewPager must run before initTabLayout, because the tabs exist only once the
 * pager has its adapter. The initial tab is chosen after the first layout pass, and the current
 * tab is reported back to the presenter when the view is destroyed.
 */
package com.lorrevik.android.fragments;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.lorrevik.android.R;
import com.lorrevik.android.activities.SelectItemListActivity;
import com.lorrevik.android.common.fragments.AbstractDaggerFragment;
import com.lorrevik.android.common.fragments.AbstractFragment;
import com.lorrevik.android.data.SearchResultTabSelectedData;
import com.lorrevik.android.data.SearchType;
import com.lorrevik.android.model.AnalyticsScreenNameType;
import com.lorrevik.android.model.CampaignPopupData;
import com.lorrevik.android.model.PlaceType;
import com.lorrevik.android.model.Sound;

import com.lorrevik.android.util.TooltipUtils;
import it.sephiroth.android.library.tooltip.Tooltip;
import unnamed.Navigator;
import unnamed.CampaignPopupHelper;
import unnamed.SearchResultFragmentInteractionInterface;
import unnamed.ScreenNameTypeProvider;
import unnamed.SearchPartFilterable;
import unnamed.SearchResultTabsPresenter;
import unnamed.SearchResultTabsView;

public class SearchResultFragment extends AbstractDaggerFragment implements SearchResultTabsView,
        AbstractFragment.ActivityResultListener, SearchPartFilterable, ScreenNameTypeProvider, SearchResultFragmentInteractionInterface {

    /**
     * Argument keys shared by the factory methods and onActivityCreated; a key that is missing
     * makes onActivityCreated fall back to its default.
     */
    private static final String ARG_KEYWORD = "ARG_KEYWORD";
    private static final String ARG_IS_FROM_RECORD_TAB = "ARG_IS_FROM_RECORD_TAB";
    private static final String ARG_IS_HISTORY_SEARCH = "ARG_IS_HISTORY_SEARCH";
    private static final String ARG_SEARCH_TYPE_ORDINAL = "ARG_SEARCH_TYPE_ORDINAL";

    @BindView(R.id.toolbar) public Toolbar mToolbar;
    @BindView(R.id.toolbar_divider) public View mToolbarDivider;
    @BindView(R.id.searched_text_view) public TextView mSearchedTextView;
    @BindView(R.id.tab_layout) public TabLayout mTabLayout;
    @BindView(R.id.search_view_pager) public ViewPager mSearchViewPager;
    @BindView(R.id.coordinator_layout) public CoordinatorLayout mCoordinatorLayout;
    @BindView(R.id.app_bar) public AppBarLayout mAppBarLayout;
    @BindView(R.id.dummy_view_for_tooltip) public View mDummyViewForTooltip;

    public SearchResultTabsPresenter mPresenter;

    /**
     * Set by showPartTooltip and cleared by hidePartTooltip, so null means no tooltip is showing.
     */
    @Nullable private Tooltip.TooltipView mPartTooltip = null;
    // Selects the initial tab once the pager has been laid out, then unregisters itself.
    private ViewTreeObserver.OnGlobalLayoutListener mOnGlobalLayoutListener =
            () -> {
                disableGlobalLayoutListener();
                // Tab positions are SearchType ordinals, so the presenter's selected type maps
                // straight to a page; false makes the jump without animation.
                mSearchViewPager.setCurrentItem(mPresenter.getSelectedSearchType().ordinal(), false);
            };

    /**
     * Optional contract for page fragments; the host checks for it with instanceof, so a page that
     * does not implement it is skipped.
     */
    public interface SearchPageCallback {
        void filterSearchResults(Sound.Part part);
        void scrollToTopRecyclerView();
    }

    private void disableGlobalLayoutListener() {
        mSearchViewPager.getViewTreeObserver().removeOnGlobalLayoutListener(mOnGlobalLayoutListener);
    }

    private void enableGlobalLayoutListener() {
        mSearchViewPager.getViewTreeObserver().addOnGlobalLayoutListener(mOnGlobalLayoutListener);
    }

    /**
     * Omits the search type, so onActivityCreated falls back to SearchInstrumental.
     */
    public static SearchResultFragment getInstance(String keyword,
                                                   boolean isFromRecordTab,
                                                   boolean isHistorySearch) {
        SearchResultFragment fragment = new SearchResultFragment();
        Bundle bundle = new Bundle();
        bundle.putString(ARG_KEYWORD, keyword);
        bundle.putBoolean(ARG_IS_FROM_RECORD_TAB, isFromRecordTab);
        bundle.putBoolean(ARG_IS_HISTORY_SEARCH, isHistorySearch);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Stores the tab as the enum ordinal and sets neither flag, so isFromRecordTab and
     * isHistorySearch both read back as false.
     */
    public static SearchResultFragment getInstanceWithSelectTabType(SearchType searchType, String keyword) {
        SearchResultFragment fragment = new SearchResultFragment();
        Bundle bundle = new Bundle();
        bundle.putString(ARG_KEYWORD, keyword);
        bundle.putInt(ARG_SEARCH_TYPE_ORDINAL, searchType.ordinal());
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onActivityCreated(@Nullable final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Each value is read only when its key is present, with a default otherwise. For example,
        // getInstanceWithSelectTabType(type, "abc") gives keyword "abc", that type from its
        // ordinal, and both flags false.
        final String keyword = getArguments() != null && getArguments().containsKey(ARG_KEYWORD) ?
                getArguments().getString(ARG_KEYWORD) : null;
        SearchType searchType = (getArguments() != null && getArguments().containsKey(ARG_SEARCH_TYPE_ORDINAL)) ?
                SearchType.forOrder(getArguments().getInt(ARG_SEARCH_TYPE_ORDINAL, SearchType.SearchInstrumental.ordinal())) :
                SearchType.SearchInstrumental;
        final boolean isFromRecordTab = getArguments() != null && getArguments().containsKey(ARG_IS_FROM_RECORD_TAB) ?
                getArguments().getBoolean(ARG_IS_FROM_RECORD_TAB, false) : false;
        final boolean isHistorySearch = getArguments() != null && getArguments().containsKey(ARG_IS_HISTORY_SEARCH) ?
                getArguments().getBoolean(ARG_IS_HISTORY_SEARCH, false) : false;
        mPresenter.onActivityCreated(this, searchType, keyword, isFromRecordTab, isHistorySearch);
    }

    @Override
    public void onPause() {
        super.onPause();
        mPresenter.onPause();
    }

    @Override
    public View onCreateView(final LayoutInflater inflater,
            @Nullable final  ViewGroup container,
            @Nullable final  Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        setHasOptionsMenu(true);

        final View rootView = inflater.inflate(R.layout.fragment_search_result, container, false);
        setUnbinder(ButterKnife.bind(this, rootView));

        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dropped after onDestroyView, which still needs it to record the tab.
        mPresenter = null;
    }

    @Override
    public void onDestroyView() {
        final SearchResultTabSelectedData data = new SearchResultTabSelectedData();
        // Reads the current page before calling super, while the pager is still available, and
        // stores it as a SearchType through the ordinal mapping.
        data.setSearchType(SearchType.forOrder(mSearchViewPager.getCurrentItem()));
        mPresenter.handleTabSelectedData(data);
        disableGlobalLayoutListener();
        super.onDestroyView();
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        // While taps are blocked the item is not handled. Otherwise further taps are blocked
        // first, so quick repeat taps cannot open the search menu twice.
        if (getPreventTap().isPrevented()) {
            return false;
        }
        getPreventTap().preventTapButtons();

        if (item.getItemId() == R.id.action_search_menu) {
            if (getActivity() != null) {
                mPresenter.onMenuItemClicked();
            }
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void initActionBar() {
        mToolbar.setTitle("");
        mToolbar.inflateMenu(R.menu.menu_search);
        mToolbar.setOnMenuItemClickListener(this::onOptionsItemSelected);
        mToolbar.setNavigationOnClickListener(view -> onBackPressed());
    }

    @Override
    public void setUpSearchViewPager(final String keyword,
            final boolean isFromRecordTab,
            final boolean isHistorySearch) {

        // Linking the TabLayout before the adapter is set lets the tabs be built from the adapter
        // once it is attached.
        mTabLayout.setupWithViewPager(mSearchViewPager);
        final FragmentPagerAdapter adapter =
                new FragmentPagerAdapter(getChildFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

            @Override
            public int getCount() {
                // One page per SearchType, so page positions and enum ordinals line up one to one.
                return SearchType.values().length;
            }

            @Override
            public Fragment getItem(final int position) {
                return SearchType.forOrder(position).getFragment(keyword, isFromRecordTab, isHistorySearch);
            }

            @Override
            public CharSequence getPageTitle(final int position) {
                // No text title, because initTabLayout replaces each tab with a custom view that
                // carries its own title.
                return null;
            }
        };

        mSearchViewPager.setAdapter(adapter);
        // Registered last, so the listener's setCurrentItem runs after the adapter's pages have
        // been laid out.
        enableGlobalLayoutListener();
    }

    @Override
    public void initTabLayout(final SearchType searchType) {
        for (int i = 0; i < SearchType.values().length; i++) {
            // Expects one tab per SearchType, which holds once setUpSearchViewPager has run;
            // before that getTabAt returns null.
            mTabLayout.getTabAt(i).setCustomView(R.layout.tab);
            final TextView titleView = (TextView) mTabLayout.getTabAt(i).getCustomView().findViewById(butterknife.R.id.title);
            titleView.setText(getString(SearchType.forOrder(i).getTitleResId()));
            titleView.setTextColor(ContextCompat.getColor(titleView.getContext(), SearchType.forOrder(i).getDefaultTextColorResId()));
            titleView.setCompoundDrawablePadding(getResources().getDimensionPixelSize(com.lorrevik.android.data.R.dimen.space_8dp));
            // The initially selected tab gets the selected colour and boldness; other tabs start
            // with their default colour. Later selection changes are styled by the listener below.
            if (searchType.isTabSelected(i)) {
                titleView.setTextColor(ContextCompat.getColor(titleView.getContext(), com.lorrevik.android.data.R.color.red_dd316e));
                titleView.setTypeface(Typeface.DEFAULT_BOLD);
            }
        }
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(final TabLayout.Tab tab) {
                final View customView = tab.getCustomView();
                if (customView == null) {
                    return;
                }
                final TextView titleView = (TextView) customView.findViewById(butterknife.R.id.title);
                titleView.setTextColor(ContextCompat.getColor(titleView.getContext(), com.lorrevik.android.data.R.color.red_dd316e));
                titleView.setTypeface(Typeface.DEFAULT_BOLD);
            }

            @Override
            public void onTabUnselected(final TabLayout.Tab tab) {
                final View customView = tab.getCustomView();
                if (customView == null) {
                    return;
                }
                final TextView titleView = (TextView) customView.findViewById(butterknife.R.id.title);
                titleView.setTextColor(ContextCompat.getColor(titleView.getContext(), com.lorrevik.android.data.R.color.grey_89000000));
                titleView.setTypeface(Typeface.DEFAULT);

                // Hides the host's progress bar on every tab switch so it does not carry over to
                // the new page.
                hideProgressBar();
            }

            @Override
            public void onTabReselected(final TabLayout.Tab tab) {
                if (isViewDestroyed()) {
                    return;
                }
                final PagerAdapter adapter = mSearchViewPager.getAdapter();
                if (adapter == null) {
                    return;
                }
                // For an already added page, instantiateItem returns the existing fragment rather
                // than making a new one, so the visible list is the one that scrolls.
                final Fragment fragment = (Fragment) adapter.instantiateItem(mSearchViewPager, tab.getPosition());
                if (fragment instanceof SearchPageCallback) {
                    ((SearchPageCallback) fragment).scrollToTopRecyclerView();
                }

                // Reselecting the current tab scrolls its list to the top and also expands the app
                // bar so the header is visible again.
                mAppBarLayout.setExpanded(true);
                hideProgressBar();
            }
        });
    }

    @Override
    public void initTextView(final String keyword) {
        mSearchedTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                onBackPressed();
            }
        });

        mSearchedTextView.setText(keyword);
    }

    @Override
    public void onActivityResultFromActivity(final int requestCode,
            final int resultCode,
            final Intent data) {
        switch (requestCode) {
            // Request code 110 is the only one handled; any other code is ignored.
            case 110:
                if (Activity.RESULT_OK != resultCode) {
                    break;
                }

                // A result without RET_HAS_PART is ignored. One that has it but no RET_PART_ID is
                // treated as Part.Unknown, which is passed on to the presenter.
                if (!data.hasExtra(SelectItemListActivity.RET_HAS_PART)) {
                    break;
                }

                final Sound.Part valuePart = data.hasExtra(SelectItemListActivity.RET_PART_ID) ?
                        Sound.Part.forPartId(data.getIntExtra(SelectItemListActivity.RET_PART_ID, 0)) :
                        Sound.Part.Unknown;

                mPresenter.onPartSelected(valuePart);
                break;
            default:
                break;
        }
    }

    @Override
    public Sound.Part getSearchPart() {
        return mPresenter.getSearchPart();
    }

    @Override
    public void filterSearchResults(@Nullable final Sound.Part part) {
        final PagerAdapter adapter = mSearchViewPager.getAdapter();
        // Forwards the filter only to the page on screen; other pages do not receive it.
        final Fragment fragment = (Fragment) adapter.instantiateItem(mSearchViewPager, mSearchViewPager.getCurrentItem());
        if (fragment instanceof SearchPageCallback) {
            ((SearchPageCallback) fragment).filterSearchResults(part);
        }
    }

    @Override
    public void navigateToSelectPart() {
        // Without a host activity there is nothing to start the picker from, so the call is
        // dropped.
        if (getActivity() == null) {
            return;
        }
        Navigator.openSelectItemList(getActivity(), SelectItemListActivity.ItemType.SearchPart);
    }

    @Override
    public void navigateToSelectPart(final Sound.Part part) {
        if (getActivity() == null) {
            return;
        }
        Navigator.openSelectItemListForPart(getActivity(), SelectItemListActivity.ItemType.SearchPart, part);
    }

    @Override
    public void onFirstLoaded() {
        mPresenter.onFirstLoaded();
    }

    @Override
    public void showCampaignPopupDialog(final CampaignPopupData campaignPopupData,
            final PlaceType placeType) {
        CampaignPopupHelper.showCampaignPopupDialog(this, campaignPopupData, placeType);
    }

    @Override
    public void showPartTooltip() {
        mPartTooltip = TooltipUtils.showWithStyle(getActivity(), mDummyViewForTooltip, Tooltip.Gravity.BOTTOM,
                com.lorrevik.android.data.R.string.lbl_search_part_tooltip_message, R.style.tooltipMessage);
    }

    @Override
    public void hidePartTooltip() {
        // Safe to call repeatedly; later calls find null and return.
        if (mPartTooltip == null) {
            return;
        }
        mPartTooltip.hide();
        mPartTooltip = null;
    }

    @Override
    public AnalyticsScreenNameType getTargetScreenNameType() {
        // After the view is gone the pager cannot be read, so UNKNOWN is reported instead.
        if (isViewDestroyed()) {
            return AnalyticsScreenNameType.UNKNOWN;
        }
        // The screen name depends on the current tab and on an option the presenter supplies.
        return SearchType.forOrder(mSearchViewPager.getCurrentItem()).getScreenNameType(mPresenter.getScreenNameOption());
    }

    private void hideProgressBar() {
        // The host interface can be null, for example while detached, so it is checked before use.
        if (getMainActivityInteractionInterface() == null) {
            return;
        }
        getMainActivityInteractionInterface().hideProgressBar();
    }
}

/*
 * Shows the search results for one keyword, either as two tabs in a ViewPager (all results and
 * inst-only results) or as one SearchPostsFragment placed in a FrameLayout container; the
 * SearchResultType in the arguments picks the mode. Lifecycle events and menu clicks go to a
 * SearchResultPostsPresenter created in onCreate. The presenter calls back through the View
 * methods to open the detail search screen, apply sort, part and genre filters to the child
 * fragments, and show or hide a tutorial snackbar. Results that come back under request code 100
 * are unpacked in onActivityResult and handed to the presenter. Views are bound in onCreateView
 * and their fields are nulled again in onDestroyView.
 */
package com.lorrevik.android.fragments;

import com.lorrevik.android.model.SortType;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.Snackbar;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lorrevik.android.R;
import com.lorrevik.android.activities.AbstractActivity;
import com.lorrevik.android.data.SearchResultType;
import com.lorrevik.android.data.Song;
import com.lorrevik.android.helper.ActivityNavigator;
import com.lorrevik.android.interfaces.SearchResultPostsInterface;
import com.lorrevik.android.model.Feed;
import com.lorrevik.android.presenter.SearchResultPostsPresenter;
import com.lorrevik.android.util.SnackbarUtils;
import com.lorrevik.android.util.TutorialPreferences;

public class SearchResultPostsFragment extends AbstractFragment implements SearchResultPostsInterface.View {

    /**
     * Bundle keys written by the two factory methods and read back in onActivityCreated; the
     * result type is stored as its enum ordinal.
     */
    private static final String ARG_SEARCH_RESULT_TYPE = "ARG_SEARCH_RESULT_TYPE";
    private static final String ARG_KEYWORD = "ARG_KEYWORD";
    private static final String ARG_IS_SELECT_ONLY_INST = "ARG_IS_SELECT_ONLY_INST";
    private Unbinder mUnbinder;
    private SearchResultPostsInterface.Presenter mPresenter;
    /**
     * Used only to delay mCreateTutorial; onPause removes any post of it that has not run yet.
     */
    private Handler mHandler = new Handler();
    /**
     * Becomes true the first time mCreateTutorial runs; after that, showTutorialView shows the
     * snackbar again at once instead of waiting.
     */
    private boolean mIsDisplayInitialTutorialView = false;
    /**
     * Stays null until the tutorial snackbar has been shown once, so dismissTutorialView and
     * showTutorialView check it first.
     */
    @Nullable
    private Snackbar mTutorialSnackbar;

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.searched_text)
    TextView mSearchedTextView;
    @BindView(R.id.tab_layout)
    TabLayout mTabLayout;
    @BindView(R.id.view_pager_search)
    ViewPager mSearchViewPager;
    @BindView(R.id.fragment_search_results_posts_container)
    FrameLayout mContainerLayout;
    @BindView(R.id.coordinator_layout)
    CoordinatorLayout mCoordinatorLayout;
    @BindView(R.id.app_bar_layout)
    AppBarLayout mAppBarLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter is created once per fragment instance, before any view exists, and is
        // dropped in onDestroy.
        mPresenter = new SearchResultPostsPresenter(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Without this call, onCreateOptionsMenu is never called for this fragment.
        setHasOptionsMenu(true);
        View rootView = inflater.inflate(R.layout.fragment_search_result_posts, container, false);
        // The Unbinder is kept so that onDestroyView can null the bound view fields.
        mUnbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initActionBar();
        // Arguments are read here rather than in onCreate because initViews needs the views bound
        // in onCreateView; the defaults apply when a key is absent.
        SearchResultType searchResultType = SearchResultType.forOrdinal(getArguments().getInt(ARG_SEARCH_RESULT_TYPE));
        String keyword = getArguments().getString(ARG_KEYWORD, "");
        boolean isSelectOnlyInst = getArguments().getBoolean(ARG_IS_SELECT_ONLY_INST, false);
        initViews(savedInstanceState, searchResultType, keyword, isSelectOnlyInst);
        // The tutorial state is read at this point and passed on; onResume and onPause read it
        // again each time instead of caching it.
        boolean isTutorial = TutorialPreferences.getInstance(getActivity()).isDoingTutorial();
        mPresenter.onActivityCreated(searchResultType, keyword, isTutorial);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.menu_search_result_posts, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the search-option item is handled here; every item, handled or not, still goes to
        // super.
        switch (item.getItemId()) {
            case R.id.menu_search_option:
                if (getActivity() != null) {
                    // While the tutorial is running, the detail search is not opened; the host,
                    // cast to AbstractActivity, shows its finish-tutorial dialog instead.
                    if (TutorialPreferences.getInstance(getActivity()).isDoingTutorial()) {
                        ((AbstractActivity) getActivity()).showFinishTutorialDialog();
                    } else {
                        mPresenter.onClickMenuSearchDetail();
                    }
                }
                break;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        super.onResume();
        boolean isTutorial = TutorialPreferences.getInstance(getActivity()).isDoingTutorial();
        mPresenter.onResume(isTutorial);
    }

    @Override
    public void onPause() {
        super.onPause();

        // 一時停止時は表示待ちのチュートリアルを取り消す
        mHandler.removeCallbacks(mCreateTutorial);
        boolean isTutorial = TutorialPreferences.getInstance(getActivity()).isDoingTutorial();
        mPresenter.onPause(isTutorial);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this call, the view fields are null until the next onCreateView.
        mUnbinder.unbind();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mPresenter = null;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        // Only request code 100 with RESULT_OK is handled. The extras are tested in order (sort
        // name, then part flag, then genre flag) and only the first one present is applied; an
        // intent carrying both RET_SORT_NAME and RET_HAS_PART changes only the sort.
        switch (requestCode) {
            case 100:
                if (resultCode == Activity.RESULT_OK) {
                    if (intent.hasExtra("RET_SORT_NAME")) {
                        String sortName = intent.getStringExtra("RET_SORT_NAME");
                        SortType sortType = SortType.forName(sortName);
                        mPresenter.onChangedSortType(sortType);
                    } else if (intent.hasExtra("RET_HAS_PART")) {
                        // When the part flag is present without RET_PART_ID, the presenter
                        // receives null.
                        Song.Part part = null;
                        if (intent.hasExtra("RET_PART_ID")) {
                            // The 0 default is never used because hasExtra was checked first.
                            int partId = intent.getIntExtra("RET_PART_ID", 0);
                            part = Song.Part.forId(partId);
                        }
                        mPresenter.onChangedPart(part);
                    } else if (intent.hasExtra("RET_HAS_GENRE")) {
                        // As with the part, the genre stays null when RET_HAS_GENRE comes without
                        // RET_GENRE_ID; otherwise it is built from the returned id and name.
                        Song.Genre genre = null;
                        if (intent.hasExtra("RET_GENRE_ID")) {
                            int genreId = intent.getIntExtra("RET_GENRE_ID", 0);
                            String genreName = intent.getStringExtra("RET_GENRE_NAME");
                            genre = new Song.Genre(genreId, genreName);
                        }
                        mPresenter.onChangedGenre(genre);
                    }
                }
                break;
        }
    }

    /**
     * Makes the bound toolbar the host's action bar, with an empty title and the up arrow shown;
     * this assumes the host is an AbstractActivity.
     */
    private void initActionBar() {
        ((AbstractActivity) getActivity()).setSupportActionBar(mToolbar);
        ActionBar actionBar = ((AbstractActivity) getActivity()).getSupportActionBar();
        actionBar.setDisplayShowHomeEnabled(true);
        actionBar.setTitle("");
        actionBar.setHomeButtonEnabled(true);
        actionBar.setDisplayHomeAsUpEnabled(true);
    }

    private void initViews(@Nullable final Bundle savedInstanceState, final SearchResultType searchResultType, final String keyword, final boolean isSelectOnlyInst) {
        // Tapping the keyword text finishes the host activity.
        mSearchedTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });

        // AllAndInst uses the tabbed pager; any other type hides the pager and tabs and uses the
        // single container.
        if(searchResultType == SearchResultType.AllAndInst){
            mSearchViewPager.setVisibility(View.VISIBLE);
            mTabLayout.setVisibility(View.VISIBLE);
            mContainerLayout.setVisibility(View.GONE);

            // The adapter has to be set before setupWithViewPager, because the tabs are created
            // from the adapter's page count.
            setUpSearchViewPager(searchResultType, keyword, isSelectOnlyInst);
            mTabLayout.setupWithViewPager(mSearchViewPager);
            // Tab index equals the SearchType ordinal (SearchAll is tab 0, SearchOnlyInst is tab
            // 1). Each tab gets a custom view whose title text comes from the enum, since
            // getPageTitle returns null.
            for (SearchType type : SearchType.values()) {
                mTabLayout.getTabAt(type.ordinal()).setCustomView(R.layout.view_search_result_posts_tab);

                ((TextView)mTabLayout.getTabAt(type.ordinal()).getCustomView().findViewById(R.id.title)).setText(type.getTitleResId());
            }
            mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                }
                @Override
                public void onTabUnselected(TabLayout.Tab tab) {
                }
                // Reselecting a tab scrolls that page's list back to the top and expands the app
                // bar. For a page that already exists, instantiateItem returns it rather than
                // creating a new one.
                @Override
                public void onTabReselected(TabLayout.Tab tab) {
                    SearchPostsFragment currentFragment = (SearchPostsFragment) mSearchViewPager.getAdapter()
                            .instantiateItem(mSearchViewPager, tab.getPosition());
                    if (currentFragment != null) {
                        currentFragment.scrollToTopRecyclerView();
                    }
                    mAppBarLayout.setExpanded(true);
                }
            });
        }else{
            mSearchViewPager.setVisibility(View.GONE);
            mTabLayout.setVisibility(View.GONE);
            mContainerLayout.setVisibility(View.VISIBLE);

            // After recreation, the fragment manager restores the child fragment on its own, so it
            // is added only on a fresh start. In that case no layout listener is registered
            // either.
            if (savedInstanceState == null) {
                // Passes true in the same position where the pager passes its isOnlyInst flag.
                final SearchPostsFragment fragment = SearchPostsFragment.getInstance(searchResultType, keyword, true);
                // The fragment goes into the activity's fragment manager, not the child one, under
                // its simple class name; filterSearchResults finds it again by that tag.
                getActivity().getSupportFragmentManager().beginTransaction()
                        .replace(R.id.fragment_search_results_posts_container, fragment, SearchPostsFragment.class.getSimpleName())
                        .commit();

                mContainerLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // The listener is removed first so that onSelectedFragment runs only once,
                        // on the first layout pass.
                        mContainerLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        // レイアウト完了後に選択時の処理を呼ぶ
                        fragment.onSelectedFragment();
                    }
                });
            }
        }

        // The keyword is shown in both modes.
        mSearchedTextView.setText(keyword);
    }

    private void setUpSearchViewPager(final SearchResultType searchResultType, final String keyword, final boolean isSelectOnlyInst) {
        // The child fragment manager makes this fragment the owner of the page fragments.
        FragmentPagerAdapter adapter = new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public CharSequence getPageTitle(int position) {
                return null;
            }

            @Override
            public Fragment getItem(int position) {
                // Position 1 maps to SearchOnlyInst and yields true; position 0 yields false. Any
                // other position makes getSearchType throw.
                boolean isOnlyInst = (SearchType.getSearchType(position) == SearchType.SearchOnlyInst) ? true : false;
                return SearchPostsFragment.getInstance(searchResultType, keyword, isOnlyInst);
            }

            @Override
            public int getCount() {
                return SearchType.values().length;
            }
        };
        mSearchViewPager.setAdapter(adapter);

        final ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Tells the newly selected page that it is now selected.
                SearchPostsFragment currentFragment = (SearchPostsFragment) mSearchViewPager.getAdapter()
                        .instantiateItem(mSearchViewPager, position);
                if (currentFragment != null) {
                    currentFragment.onSelectedFragment();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        };
        mSearchViewPager.addOnPageChangeListener(pageChangeListener);

        // Runs once, after the first layout. With isSelectOnlyInst, it jumps to tab 1 without
        // animation, which fires onPageSelected if the page changes. Otherwise it calls
        // onPageSelected by hand, because ViewPager does not report the page it starts on.
        mSearchViewPager.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

            @Override
            public void onGlobalLayout() {
                mSearchViewPager.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                if (isSelectOnlyInst) {
                    mSearchViewPager.setCurrentItem(SearchType.SearchOnlyInst.ordinal(), false);
                } else {
                    pageChangeListener.onPageSelected(mSearchViewPager.getCurrentItem());
                }
            }
        });
    }

    /**
     * Posted with a delay by showTutorialView. It marks the tutorial as shown and keeps the
     * snackbar so it can be dismissed or shown again later.
     */
    private Runnable mCreateTutorial = new Runnable() {
        @Override
        public void run() {
            mIsDisplayInitialTutorialView = true;
            mTutorialSnackbar = SnackbarUtils.showTutorialSnackbar(mCoordinatorLayout,
                    getString(R.string.lbl_tutorial_snackbar_3), mContainerLayout);
        }
    };

    /**
     * Defines the tab order by ordinal and gives each tab its title string resource.
     */
    private enum SearchType {
        SearchAll(R.string.lbl_search_all), SearchOnlyInst(R.string.lbl_search_inst_only);

        @StringRes
        private int mTitleResId;

        private SearchType(@StringRes int titleResId) {
            mTitleResId = titleResId;
        }

        @StringRes
        public int getTitleResId() {
            return mTitleResId;
        }

        /**
         * A linear search over values(); any ordinal other than 0 or 1 throws
         * IllegalArgumentException.
         */
        public static SearchType getSearchType(int ordinal) {
            for (SearchType type : values()) {
                if (type.ordinal() == ordinal) {
                    return type;
                }
            }
            throw new IllegalArgumentException("no enum found for the order.");
        }
    }

    /**
     * Opens on the first tab; the inst-only flag is stored as false.
     */
    public static SearchResultPostsFragment getInstance(final SearchResultType searchResultType, final String keyword) {
        SearchResultPostsFragment fragment = new SearchResultPostsFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_SEARCH_RESULT_TYPE, searchResultType.ordinal());
        args.putString(ARG_KEYWORD, keyword);
        args.putBoolean(ARG_IS_SELECT_ONLY_INST, false);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Identical except that the flag is true, so the pager moves to the inst-only tab after its
     * first layout. The flag is only used in AllAndInst mode.
     */
    public static SearchResultPostsFragment getInstanceWithSelectOnlyInst(final SearchResultType searchResultType, final String keyword) {
        SearchResultPostsFragment fragment = new SearchResultPostsFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_SEARCH_RESULT_TYPE, searchResultType.ordinal());
        args.putString(ARG_KEYWORD, keyword);
        args.putBoolean(ARG_IS_SELECT_ONLY_INST, true);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void showTutorialView() {
        // The first request is delayed by 500 ms. If onPause runs before then, the post is removed
        // and the flag stays false, so the next call schedules it again. Later calls show the
        // snackbar again only when it exists and is not showing.
        if (!mIsDisplayInitialTutorialView) {
            mHandler.postDelayed(mCreateTutorial, 500);
        } else {
            if (mTutorialSnackbar != null && !mTutorialSnackbar.isShown()) {
                mTutorialSnackbar = SnackbarUtils.showTutorialSnackbar(mCoordinatorLayout,
                        getString(R.string.lbl_tutorial_snackbar_3), mContainerLayout);
            }
        }
    }

    @Override
    public void dismissTutorialView() {
        // mIsDisplayInitialTutorialView stays true after dismissal, so the next showTutorialView
        // shows the snackbar again without the delay.
        if (mTutorialSnackbar != null) {
            mTutorialSnackbar.dismiss();
        }
    }

    /**
     * These overloads pass the current sort, plus part and/or genre when given, to
     * ActivityNavigator to open the detail screen.
     */
    @Override
    public void navigateToSearchDetail(SearchResultType searchResultType, SortType sortType) {
        ActivityNavigator.navigateToSearchDetail(getActivity(), searchResultType, sortType);
    }

    @Override
    public void navigateToSearchDetail(SearchResultType searchResultType, SortType sortType, Song.Part part) {
        ActivityNavigator.navigateToSearchDetail(getActivity(), searchResultType, sortType, part);
    }

    @Override
    public void navigateToSearchDetail(SearchResultType searchResultType, SortType sortType, Song.Genre genre) {
        ActivityNavigator.navigateToSearchDetail(getActivity(), searchResultType, sortType, genre);
    }

    @Override
    public void navigateToSearchDetail(SearchResultType searchResultType, SortType sortType, Song.Part part, Song.Genre genre) {
        ActivityNavigator.navigateToSearchDetail(getActivity(), searchResultType, sortType, part, genre);
    }

    @Override
    public void filterSearchResults(SortType sortType, @Nullable Song.Part part, @Nullable Song.Genre genre) {
        // A visible pager means AllAndInst mode: both pages get the same filter, and
        // instantiateItem creates a page that does not exist yet. Otherwise the single fragment is
        // looked up by the tag given to it in initViews.
        if (mSearchViewPager.getVisibility() == View.VISIBLE) {
            for (SearchType type : SearchType.values()) {
                SearchPostsFragment fragment = (SearchPostsFragment) mSearchViewPager.getAdapter().instantiateItem(mSearchViewPager, type.ordinal());
                fragment.filterSearchResults(sortType, part, genre);
            }
        } else if (getActivity() != null) {
            SearchPostsFragment fragment = (SearchPostsFragment) getActivity().getSupportFragmentManager().findFragmentByTag(SearchPostsFragment.class.getSimpleName());
            fragment.filterSearchResults(sortType, part, genre);
        }
    }
}

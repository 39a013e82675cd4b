/*
 * Shows a search-options screen where the user picks a sort order, a part and a genre, and passes
 * each choice to a presenter created in onCreate. The getInstance factories pack the result type,
 * the sort and optional part or genre ids into arguments; onActivityCreated unpacks them, sets up
 * the toolbar and hands them to the presenter. The presenter calls back through the View methods
 * here to fill the widgets, open selection lists, or finish through the host's listener. Results
 * from other screens arrive in onActivityResult and go back to the presenter, and the applause
 * sort is gated by a premium setting whose screen either applies applause or restores the earlier
 * radio.
 */
package com.lorrevik.android.fragments;

import com.lorrevik.android.model.SortType;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.lorrevik.android.R;
import com.lorrevik.android.activities.AbstractActivity;
import com.lorrevik.android.activities.SelectItemListActivity;
import com.lorrevik.android.data.SearchResultType;
import com.lorrevik.android.data.Song;
import com.lorrevik.android.helper.ActivityNavigator;
import com.lorrevik.android.interfaces.SearchDetailInterface;
import com.lorrevik.android.model.Feed;
import com.lorrevik.android.presenter.SearchDetailPresenter;
import com.lorrevik.android.util.AppUtils;
import com.lorrevik.android.util.DebugPreferences;

public class SearchDetailFragment extends AbstractFragment
        implements SearchDetailInterface.View {

    private static final String ARG_GENRE_ID = "ARG_GENRE_ID";
    private static final String ARG_GENRE_NAME = "ARG_GENRE_NAME";
    private static final String ARG_PART_ID = "ARG_PART_ID";
    private static final String ARG_SEARCH_RESULT_TYPE = "ARG_SEARCH_RESULT_TYPE";
    private static final String ARG_SORT_NAME = "ARG_SORT_NAME";
    /**
     * Default read when a part or genre id key is absent, so -1 stands for no selection; an item
     * stored with id -1 would read back the same way.
     */
    private static final int NOT_EXIST_ITEM_ID = -1;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.radio_relevance)
    RadioButton mRadioRelevance;
    @BindView(R.id.radio_new)
    RadioButton mRadioNew;
    @BindView(R.id.radio_applause)
    RadioButton mRadioApplause;
    @BindView(R.id.text_part_selected)
    TextView mTextPart;
    @BindView(R.id.image_part_selected)
    ImageView mImagePart;
    @BindView(R.id.text_genre_selected)
    TextView mTextGenre;
    private Unbinder mUnbinder;
    private SearchDetailInterface.Presenter mPresenter;
    /**
     * Only the relevance and new listeners update this, so it starts at RELEVANCE whatever sort
     * the arguments hold and never becomes APPLAUSE; onActivityResult uses it to restore the radio
     * when the premium screen is cancelled.
     */
    private SortType mSelectedSortType = SortType.RELEVANCE;

    /**
     * Null until onAttach finds a host implementing the interface, and reset in onDetach; finish
     * calls made while null are dropped.
     */
    @Nullable
    private OnFragmentInteractionListener mListener = null;

    private CompoundButton.OnCheckedChangeListener mRadioRelevanceCheckedChangeListener
            = new CompoundButton.OnCheckedChangeListener() {

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // The listener also runs when the button is unchecked; only the checked transition
            // records and reports the sort.
            if (isChecked) {
                mSelectedSortType = SortType.RELEVANCE;
                mPresenter.onCheckedSortType(SortType.RELEVANCE);
            }
        }
    };
    private CompoundButton.OnCheckedChangeListener mRadioNewCheckedChangeListener
            = new CompoundButton.OnCheckedChangeListener() {

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            if (isChecked) {
                mSelectedSortType = SortType.NEW;
                mPresenter.onCheckedSortType(SortType.NEW);
            }
        }
    };
    private CompoundButton.OnCheckedChangeListener mRadioApplauseCheckedChangeListener
            = new CompoundButton.OnCheckedChangeListener() {

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            if (isChecked) {
                // Without the premium setting the sort is not reported here; the premium screen is
                // opened instead and its result, handled under the premium request code in
                // onActivityResult, decides whether applause is applied.
                if (!DebugPreferences.getInstance(getActivity()).usePremiumSetting()) {
                    ActivityNavigator.navigateToPremiumPortal(SearchDetailFragment.this);
                    return;
                }

                // mSelectedSortType is not touched, so it still holds the previous relevance or
                // new choice.
                mPresenter.onCheckedSortType(SortType.APPLAUSE);
            }
        }
    };

    /**
     * Every factory stores the result type as its ordinal and the sort as its query name, which
     * onActivityCreated turns back with forOrdinal and forName; a factory without part or genre
     * never writes that id key, so it reads back as no selection.
     */
    public static SearchDetailFragment getInstance(SearchResultType searchResultType,
                                                   SortType sortType) {
        SearchDetailFragment fragment = new SearchDetailFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_SEARCH_RESULT_TYPE, searchResultType.ordinal());
        args.putString(ARG_SORT_NAME, sortType.getQueryName());
        fragment.setArguments(args);
        return fragment;
    }

    public static SearchDetailFragment getInstance(SearchResultType searchResultType,
                                                   SortType sortType, Song.Part part) {
        SearchDetailFragment fragment = new SearchDetailFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_SEARCH_RESULT_TYPE, searchResultType.ordinal());
        args.putString(ARG_SORT_NAME, sortType.getQueryName());
        // Only the part id is stored; onActivityCreated rebuilds the part with Song.Part.forId.
        args.putInt(ARG_PART_ID, part.getId());
        fragment.setArguments(args);
        return fragment;
    }

    public static SearchDetailFragment getInstance(SearchResultType searchResultType,
                                                   SortType sortType, Song.Genre genre) {
        SearchDetailFragment fragment = new SearchDetailFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_SEARCH_RESULT_TYPE, searchResultType.ordinal());
        args.putString(ARG_SORT_NAME, sortType.getQueryName());
        // Genre needs both id and name because onActivityCreated constructs a new Genre from them
        // instead of looking one up.
        args.putInt(ARG_GENRE_ID, genre.getId());
        args.putString(ARG_GENRE_NAME, genre.getName());
        fragment.setArguments(args);
        return fragment;
    }

    public static SearchDetailFragment getInstance(SearchResultType searchResultType,
                                                   SortType sortType, Song.Part part, Song.Genre genre) {
        SearchDetailFragment fragment = new SearchDetailFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_SEARCH_RESULT_TYPE, searchResultType.ordinal());
        args.putString(ARG_SORT_NAME, sortType.getQueryName());
        args.putInt(ARG_PART_ID, part.getId());
        args.putInt(ARG_GENRE_ID, genre.getId());
        args.putString(ARG_GENRE_NAME, genre.getName());
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Casts the host to AbstractActivity, so the fragment must live in one, and installs mToolbar,
     * so it must run after onCreateView has bound the views.
     */
    private void initActionBar() {
        AbstractActivity activity = (AbstractActivity) getActivity();
        activity.setSupportActionBar(mToolbar);

        ActionBar actionBar = activity.getSupportActionBar();
        actionBar.setDisplayShowHomeEnabled(true);
        actionBar.setTitle(R.string.lbl_search_option);
        actionBar.setHomeButtonEnabled(true);
        actionBar.setDisplayHomeAsUpEnabled(true);
    }

    /*
    * Start SearchDetailInterface.View
    * */

    @Override
    public void finishForSortType(SortType sortType) {
        // Each finish method forwards to the host listener and does nothing when no implementing
        // host is attached.
        if (mListener != null) {
            mListener.finishForSortType(sortType);
        }
    }

    @Override
    public void finishForGenre(@Nullable Song.Genre genre) {
        if (mListener != null) {
            mListener.finishForGenre(genre);
        }
    }

    @Override
    public void finishForPart(@Nullable Song.Part part) {
        if (mListener != null) {
            mListener.finishForPart(part);
        }
    }

    @Override
    public void initialize(SortType sortType, @Nullable Song.Part part,
                           @Nullable Song.Genre genre) {
        // The applause radio is made visible only in development or debug builds; otherwise it
        // keeps the layout's visibility.
        if (AppUtils.isDevelopment() || AppUtils.isDebugMode()) {
            mRadioApplause.setVisibility(View.VISIBLE);
        }

        // The starting radio is checked before the listeners are attached, so this setup neither
        // reports a sort to the presenter nor opens the premium screen.
        switch (sortType) {
            case RELEVANCE:
                mRadioRelevance.setChecked(true);
                break;
            case NEW:
                mRadioNew.setChecked(true);
                break;
            case APPLAUSE:
                mRadioApplause.setChecked(true);
                break;
        }
        mRadioNew.setOnCheckedChangeListener(mRadioNewCheckedChangeListener);
        mRadioRelevance.setOnCheckedChangeListener(mRadioRelevanceCheckedChangeListener);
        mRadioApplause.setOnCheckedChangeListener(mRadioApplauseCheckedChangeListener);

        // With no part only the icon is hidden; the part text keeps whatever the layout gives it.
        if (part == null) {
            mImagePart.setVisibility(View.GONE);
        } else {
            mTextPart.setText(part.getTitleResId());
            // Glide loads the part's round icon resource into the image view.
            Glide.with(getContext()).load(part.getIconRoundResId()).into(mImagePart);
            mImagePart.setVisibility(View.VISIBLE);
        }

        // With no genre the genre text is left as the layout sets it.
        if (genre != null) {
            mTextGenre.setText(genre.getName());
        }
    }

    @Override
    public void navigateToSelectPartList() {
        // The navigate overloads open the selection list for parts or genres; those taking an item
        // pass it along to the list screen.
        ActivityNavigator.navigateToSelectItemList(getActivity(),
                SelectItemListActivity.ItemType.SearchPart);
    }

    @Override
    public void navigateToSelectPartList(@NonNull Song.Part part) {
        ActivityNavigator.navigateToSelectItemList(getActivity(),
                SelectItemListActivity.ItemType.SearchPart, part);
    }

    @Override
    public void navigateToSelectGenreList() {
        ActivityNavigator.navigateToSelectItemList(getActivity(),
                SelectItemListActivity.ItemType.Genre);
    }

    @Override
    public void navigateToSelectGenreList(@NonNull Song.Genre genre) {
        ActivityNavigator.navigateToSelectItemList(getActivity(),
                SelectItemListActivity.ItemType.Genre, genre);
    }

    /*
    * End SearchDetailInterface.View
    * */

    /*
    * Start LifeCycle
    * */

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        initActionBar();

        // Arguments are decoded here rather than in onCreate because initActionBar and the
        // presenter's callbacks need the bound views.
        SearchResultType searchResultType
                = SearchResultType.forOrdinal(getArguments().getInt(ARG_SEARCH_RESULT_TYPE));
        SortType sortType = SortType.forName(getArguments().getString(ARG_SORT_NAME));
        Song.Part part = null;
        Song.Genre genre = null;
        // Reading with NOT_EXIST_ITEM_ID as default tells an absent key from a stored id; for a
        // fragment from the two-argument getInstance the call returns -1 and part stays null.
        if (getArguments().getInt(ARG_PART_ID, NOT_EXIST_ITEM_ID) != NOT_EXIST_ITEM_ID) {
            part = Song.Part.forId(getArguments().getInt(ARG_PART_ID));
        }
        if (getArguments().getInt(ARG_GENRE_ID, NOT_EXIST_ITEM_ID) != NOT_EXIST_ITEM_ID) {
            genre = new Song.Genre(getArguments().getInt(ARG_GENRE_ID),
                    getArguments().getString(ARG_GENRE_NAME));
        }

        // The presenter exists by now because onCreate runs before onActivityCreated.
        mPresenter.onActivityCreated(searchResultType, sortType, part, genre);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Song.Part part;
        Song.Genre genre;

        // Results are split first by result code and then by request code; other combinations are
        // ignored.
        switch (resultCode) {
            case AppCompatActivity.RESULT_OK:
                switch (requestCode) {
                    // item list selection
                    case 110:
                        // The has-flag tells which kind of item was chosen; a flag without an id
                        // means the selection was cleared, and null is sent to the presenter. If
                        // both flags are present, only the part branch runs.
                        if (data.hasExtra(SelectItemListActivity.RET_HAS_PART)) {
                            part = null;
                            if (data.hasExtra(SelectItemListActivity.RET_PART_ID)) {
                                // The default 0 is never used, since hasExtra has confirmed the id
                                // is present.
                                part = Song.Part.forId(
                                        data.getIntExtra(SelectItemListActivity.RET_PART_ID, 0));
                            }

                            mPresenter.onChangedPart(part);

                        } else if (data.hasExtra(SelectItemListActivity.RET_HAS_GENRE)) {
                            genre = null;
                            if (data.hasExtra(SelectItemListActivity.RET_GENRE_ID)) {
                                final int id =
                                        data.getIntExtra(SelectItemListActivity.RET_GENRE_ID, 0);
                                String name = data.getStringExtra(SelectItemListActivity.RET_GENRE_NAME);
                                genre = new Song.Genre(id, name);
                            }
                            mPresenter.onChangedGenre(genre);
                        }
                        break;
                    // premium portal
                    case 290:
                        // Applause is applied through the presenter without updating
                        // mSelectedSortType.
                        mPresenter.onCheckedSortType(SortType.APPLAUSE);
                        break;
                }
                break;

            case AppCompatActivity.RESULT_CANCELED:
                // Cancelling the premium screen re-checks the radio for mSelectedSortType with its
                // listener detached, so the restore is not reported again; with RELEVANCE stored,
                // for example, mRadioRelevance is rechecked and the presenter hears nothing. A
                // stored APPLAUSE has no case and would change nothing.
                if (requestCode == 290) {
                    switch (mSelectedSortType) {
                        case RELEVANCE:
                            mRadioRelevance.setOnCheckedChangeListener(null);
                            mRadioRelevance.setChecked(true);
                            mRadioRelevance.setOnCheckedChangeListener(mRadioRelevanceCheckedChangeListener);
                            break;
                        case NEW:
                            mRadioNew.setOnCheckedChangeListener(null);
                            mRadioNew.setChecked(true);
                            mRadioNew.setOnCheckedChangeListener(mRadioNewCheckedChangeListener);
                            break;
                    }
                }
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter lives from here until onDestroy nulls it; the radio listeners and click
        // handlers call it without a null check.
        mPresenter = new SearchDetailPresenter(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        setHasOptionsMenu(true);

        View view = inflater.inflate(R.layout.fragment_search_detail, container, false);
        // The binding is kept so onDestroyView can clear the view fields.
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host that does not implement the listener leaves mListener null without any error.
        if (context instanceof OnFragmentInteractionListener) {
            mListener = (OnFragmentInteractionListener) context;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mPresenter = null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this the bound view fields are null until onCreateView binds them again.
        mUnbinder.unbind();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    /*
    * End LifeCycle
    * */

    @OnClick(R.id.layout_part)
    void onClickPart() {
        // Both click handlers are attached by the binding class and only forward to the presenter.
        mPresenter.onClickPart();
    }

    @OnClick(R.id.layout_genre)
    void onClickGenre() {
        mPresenter.onClickGenre();
    }

    /**
     * Implemented by the host activity, which receives the final choice for sort, genre or part;
     * genre and part may be null.
     */
    public interface OnFragmentInteractionListener {
        void finishForSortType(SortType sortType);

        void finishForGenre(@Nullable Song.Genre genre);

        void finishForPart(@Nullable Song.Part part);
    }
}

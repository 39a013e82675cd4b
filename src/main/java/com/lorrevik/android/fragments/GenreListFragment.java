/*
 * Shows a three-column grid of genres and passes the chosen one to the hosting context. onCreate
 * reads an optional preselected genre id from the arguments and starts the presenter with it. From
 * then on the presenter drives the screen through setUpRecyclerView, initActionBar, initialize and
 * the progress and error methods. A tap goes to the presenter through genreTapped, and the
 * presenter reports the result back through finishForSelectedGenre. setUpRecyclerView must run
 * before initialize, because initialize casts the adapter that setUpRecyclerView installs.
 */
package com.lorrevik.android.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorrevik.android.R;
import com.lorrevik.android.adapters.GenreGridViewAdapter;
import com.lorrevik.android.common.custom.NanaProgressBar;
import com.lorrevik.android.common.custom.NetworkErrorView;
import com.lorrevik.android.common.fragments.AbstractDaggerFragment;
import com.lorrevik.android.model.AnalyticsScreenNameType;
import com.lorrevik.android.util.GridLayoutManagerItemDecorator;

import unnamed.GenreListPresenter;
import unnamed.SelectGenreListView;
import unnamed.GenreListViewModel;

public class GenreListFragment extends AbstractDaggerFragment implements SelectGenreListView, GenreGridViewAdapter.OnGenreTapListener {


    /**
     * Number of grid columns, used by both the layout manager and the item decorator so the
     * spacing matches the column count.
     */
    private static final int GRID_SPAN_COUNT = 3;
    /**
     * Spacing value given to the item decorator together with the span count.
     */
    private static final int GRID_ITEM_SPACING = 20;

    /**
     * Bundle key written by getInstance(int) and read back in onCreate.
     */
    private static final String ARG_SELECT_GENRE_ID = "ARG_SELECT_GENRE_ID";

    /**
     * Every lifecycle and view callback forwards to this presenter, so it must be non-null by
     * onCreate; onDestroy clears it, and no presenter call is valid after that.
     */
    public GenreListPresenter mPresenter;

    // Event Listener
    @Nullable
    private OnSelectGenreListener mListener = null;

    /**
     * Filled by ButterKnife in onCreateView and cleared by the binding's unbind, so these are
     * usable only while the view exists.
     */
    @BindView(R.id.list)
    public RecyclerView mRecyclerView;
    @BindView(com.facebook.login.R.id.progress_bar)
    public NanaProgressBar mProgressBar;
    @BindView(R.id.network_error_view)
    public NetworkErrorView mNetworkErrorView;
    @BindView(com.amazon.device.ads.R.id.toolbar)
    public Toolbar mToolbar;


    /**
     * The framework can rebuild a fragment through this no-arg constructor, so the factory passes
     * its input in the arguments bundle rather than in fields.
     */
    public GenreListFragment() {
    }


    /**
     * Use this factory method to create a new instance of
     * this fragment.
     *
     * @return A new instance of this fragment.
     */
    public static GenreListFragment getInstance() {
        return new GenreListFragment();
    }


    /**
     * Use this factory method to create a new instance of
     * this fragment.
     *
     * @param value Genre Id which should be selected in advance
     * @return A new instance of this fragment.
     */
    public static GenreListFragment getInstance(int value) {
        // For example, getInstance(5) stores 5 under ARG_SELECT_GENRE_ID, and onCreate later
        // passes 5 to the presenter.
        GenreListFragment fragment = new GenreListFragment();

        Bundle args = new Bundle();
        args.putInt(ARG_SELECT_GENRE_ID, value);
        fragment.setArguments(args);

        return fragment;
    }


    /**
     * Return screen name type for Analytics
     */
    @Override
    public AnalyticsScreenNameType getScreenNameType() {
        return AnalyticsScreenNameType.GENRE_LIST;

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Only a host that implements the interface receives selections; any other host leaves
        // mListener null and finishForSelectedGenre does nothing.
        if (context instanceof OnSelectGenreListener) {
            mListener = (OnSelectGenreListener) context;
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // -1 means "no preselected genre", the value used when there are no arguments
        // (getInstance()) or the key is absent; getInstance(-1) therefore behaves the same as
        // getInstance().
        int genreId = -1;
        if (getArguments() != null) {
            if (getArguments().containsKey(ARG_SELECT_GENRE_ID)) {
                genreId = getArguments().getInt(ARG_SELECT_GENRE_ID, -1);
            }
        }

        // Start presenter
        mPresenter.start(this, genreId);
    }


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        setHasOptionsMenu(true);

        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_genre_list, container, false);
        // The unbinder is handed to the base class, which owns releasing these bindings.
        setUnbinder(ButterKnife.bind(this, view));

        return view;
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mPresenter.onActivityCreated();
    }

    @Override
    public void onResume() {
        super.onResume();
        mPresenter.onResume();
    }


    @Override
    public void onPause() {
        super.onPause();
        mPresenter.onPause();
        // Halts any fling in progress so the list does not keep scrolling while the fragment is
        // paused.
        mRecyclerView.stopScroll();
    }


    @Override
    public void onDestroyView() {
        // The error view's retry listener is cleared before the presenter tears down, so the view
        // no longer points at it.
        mNetworkErrorView.setListener(null); // mPresenter is not used from here, so set null
        mPresenter.onDestroyView();
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        super.onDetach();

        // Dropping the host prevents a detached fragment from delivering a selection to an old
        // activity.
        mListener = null;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        mPresenter = null;
    }


    /**
     * Perform initialization of all fragments and loaders.
     *
     * @param viewModel initialize view data
     */
    @Override
    public void initialize(GenreListViewModel viewModel) {
        // Switches to the content state: the error view is hidden and loses its retry listener,
        // and the list is shown; the cast relies on setUpRecyclerView having set a
        // GenreGridViewAdapter.
        mNetworkErrorView.setListener(null);
        mNetworkErrorView.setVisibility(View.GONE);
        mRecyclerView.setVisibility(View.VISIBLE);

        GenreGridViewAdapter adapter = (GenreGridViewAdapter) mRecyclerView.getAdapter();
        adapter.initialize(viewModel.getItems());
    }


    /**
     * Initialize the action bar.
     */
    @Override
    public void initActionBar() {
        // Set title
        mToolbar.setTitle(com.lorrevik.android.data.R.string.lbl_genre_selection);

        // The toolbar's navigation icon runs the base class's back handling.
        mToolbar.setNavigationOnClickListener(view -> onBackPressed());
    }


    /**
     * Initialize grid view for displaying genre list by 3 column.
     */
    @Override
    public void setUpRecyclerView() {
        mRecyclerView.setHasFixedSize(true);

        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), GRID_SPAN_COUNT);
        mRecyclerView.setLayoutManager(gridLayoutManager);

        GridLayoutManagerItemDecorator itemDecorator = new GridLayoutManagerItemDecorator(GRID_SPAN_COUNT, GRID_ITEM_SPACING, true);
        mRecyclerView.addItemDecoration(itemDecorator);

        // The adapter gets this fragment as its tap listener, so every tap arrives in genreTapped.
        GenreGridViewAdapter adapter = new GenreGridViewAdapter(this);
        mRecyclerView.setAdapter(adapter);
    }


    @Override
    public void showNetworkErrorView() {
        mRecyclerView.setVisibility(View.GONE);
        // The presenter is the retry listener only while the error is shown; initialize,
        // showProgressBar and onDestroyView all clear it again.
        mNetworkErrorView.setListener(mPresenter);
        mNetworkErrorView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showProgressBar() {
        // Hides the error view but leaves the list's visibility unchanged; hideProgressBar hides
        // only the bar.
        mNetworkErrorView.setVisibility(View.GONE);
        mNetworkErrorView.setListener(null);
        mProgressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgressBar() {
        mProgressBar.setVisibility(View.GONE);
    }


    @Override
    public void genreTapped(GenreListViewModel.GenreListItem item) {
        // Taps go to the presenter instead of straight to the host; the presenter decides when to
        // call finishForSelectedGenre.
        mPresenter.onSelectGenre(item);
    }


    @Override
    public void finishForSelectedGenre(GenreListViewModel.GenreListItem item) {
        // With no host listener attached, the selection is dropped silently.
        if (mListener == null) {
            return;
        }
        mListener.onSelectGenre(item);
    }


    /**
     * Forwards the finished genre selection to the presenter.
     *
     * @param item Selected Genre information
     */
    public void onFinishSelectGenre(GenreListViewModel.GenreListItem item) {
        // Lets outside code finish a selection through the presenter instead of through a grid
        // tap.
        mPresenter.onFinishSelectGenre(item);
    }


    /**
     * Genre is selected
     */
    public interface OnSelectGenreListener {
        /**
         * To inform that user select the genre list on fragment.
         *
         * @param item selected genre list item
         */
        void onSelectGenre(GenreListViewModel.GenreListItem item);
    }


}

/*
 * Shows a selectable list of items in a RecyclerView and reports the chosen part to the host
 * activity. Factory methods store the item type ordinal and an optional default item id; onCreate
 * reads them and starts the presenter, which also acts as the adapter's data source.
 * onActivityCreated then sets up the toolbar and list, and the presenter fills the list through
 * initialize. A selection is passed to the host only if the host implements PartSelectionListener.
 */
package com.lorrevik.android.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorrevik.android.R;
import com.lorrevik.android.activities.SelectItemListActivity;
import com.lorrevik.android.adapters.SelectItemListAdapter;
import com.lorrevik.android.common.fragments.AbstractDaggerFragment;
import com.lorrevik.android.model.AnalyticsScreenNameType;
import com.lorrevik.android.model.Sound;

import unnamed.SelectItemListPresenter;
import unnamed.SelectItemListView;
import unnamed.PartSelection;

public class SelectItemListFragment extends AbstractDaggerFragment implements SelectItemListView {

    /**
     * Implemented by the host activity to receive the chosen part, which may be null.
     */
    public interface PartSelectionListener {
        void finishForPart(@Nullable Sound.Part part);
    }

    private static String ARG_ITEM_TYPE_ORDINAL = "ARG_ITEM_TYPE_ORDINAL";
    private static String ARG_SELECT_DEFAULT_ITEM_ID = "ARG_SELECT_DEFAULT_ITEM_ID";

    @BindView(R.id.toolbar) public Toolbar mToolbar;
    @BindView(R.id.recycler_view) public RecyclerView mRecyclerView;

    /**
     * Created along with the fragment rather than in a lifecycle method, so it exists before
     * onCreate calls it. It is set to null in onDestroy.
     */
    public SelectItemListPresenter mPresenter = new SelectItemListPresenter();

    @Nullable private PartSelectionListener mListener = null;

    public static SelectItemListFragment getInstance(final SelectItemListActivity.ItemType itemType) {
        final SelectItemListFragment fragment = new SelectItemListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(ARG_ITEM_TYPE_ORDINAL, itemType.ordinal());
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * The id is stored as given; the one-argument overload leaves it out, and onCreate then uses
     * -1.
     */
    public static SelectItemListFragment getInstance(final SelectItemListActivity.ItemType itemType, int selectDefaultItemId) {
        final SelectItemListFragment fragment = new SelectItemListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(ARG_ITEM_TYPE_ORDINAL, itemType.ordinal());
        bundle.putInt(ARG_SELECT_DEFAULT_ITEM_ID, selectDefaultItemId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The arguments must be present, so the fragment has to come from one of the getInstance
        // methods; a fragment created with no arguments would hit a null Bundle here.
        final Bundle bundle = getArguments();

        final SelectItemListActivity.ItemType itemType = SelectItemListActivity.ItemType.getItemType(
            bundle.getInt(ARG_ITEM_TYPE_ORDINAL));
        // -1 means no default item was given.
        mPresenter.onCreate(this, itemType, bundle.getInt(ARG_SELECT_DEFAULT_ITEM_ID, -1));
    }

    @Override
    public View onCreateView(final LayoutInflater inflater,
            @Nullable final ViewGroup container,
            @Nullable final  Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        setHasOptionsMenu(true);

        final View rootView = inflater.inflate(R.layout.fragment_select_item_list, container, false);
        setUnbinder(ButterKnife.bind(this, rootView));

        return rootView;
    }

    @Override
    public AnalyticsScreenNameType getScreenNameType() {
        return AnalyticsScreenNameType.SELECT_ITEM_LIST;
    }

    @Override
    public void onActivityCreated(@Nullable final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        initActionBar();
        setUpRecyclerView();
    }

    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);
        // A host that does not implement the listener is not rejected; finishForPart then does
        // nothing.
        if (context instanceof PartSelectionListener) {
            mListener = (PartSelectionListener) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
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
        // Stops any fling in progress so the list stops scrolling while the fragment is paused.
        mRecyclerView.stopScroll();
    }

    @Override
    public void onDestroyView() {
        // The presenter is notified before super tears down the view.
        mPresenter.onDestroyView();
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mPresenter = null;
    }

    private void initActionBar() {
        mToolbar.setNavigationOnClickListener(view -> onBackPressed());
    }

    private void setUpRecyclerView() {
        final LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(layoutManager);
        // The adapter is given the presenter itself, so it reads its data from the presenter.
        final SelectItemListAdapter adapter = new SelectItemListAdapter(mPresenter);
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.setHasFixedSize(true);
    }

    @Override
    public void initialize(final PartSelection itemListView) {
        // Expects setUpRecyclerView to have installed a SelectItemListAdapter, which happens in
        // onActivityCreated; any other adapter fails the cast.
        final RecyclerView.Adapter adapter = mRecyclerView.getAdapter();
        ((SelectItemListAdapter) adapter).initialize(itemListView);
    }

    @Override
    public void finishForPart(@Nullable final Sound.Part part) {
        // A null listener, whether detached or unsupported, drops the result without an error.
        if (mListener == null) {
            return;
        }
        mListener.finishForPart(part);
    }

    public void showProgressDialog() {
        showInternetProcessDialogUnCancellable();
    }

    public void hideProgressDialog() {
        hideInternetProcessDialog();
    }

    @Override
    public void setTitle(@StringRes int titleResId) {
        mToolbar.setTitle(titleResId);
    }
}

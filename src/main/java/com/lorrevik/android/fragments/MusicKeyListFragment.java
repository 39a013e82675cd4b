/*
 * Shows a vertical list of music keys and reports the chosen key to its host activity. Lifecycle
 * callbacks are forwarded to the presenter, which calls back into setUpRecyclerView to fill the
 * list and finishForSelected to deliver a result. A tap flows from the adapter to onClickItem,
 * then to the presenter's onKeySelected, and from the presenter to finishForSelected and the host
 * listener. The presenter must be attached in onCreate before onActivityCreated uses it, and it
 * stays in use until onDestroy clears it.
 */
package com.lorrevik.android.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorrevik.android.R;
import com.lorrevik.android.adapters.MusicKeyScreenAdapter;
import com.lorrevik.android.common.fragments.AbstractDaggerFragment;
import com.lorrevik.android.model.AnalyticsScreenNameType;
import com.lorrevik.android.model.MusicKey;

import java.util.List;

import unnamed.RecordPresenter;
import unnamed.RecordView;

public class MusicKeyListFragment extends AbstractDaggerFragment implements RecordView, MusicKeyScreenAdapter.MusicKeyScreenListener {

    /**
     * Both views are filled by ButterKnife in onCreateView and are only usable while the view
     * exists.
     */
    @BindView(R.id.list) public RecyclerView mRecyclerView;
    @BindView(R.id.toolbar) public Toolbar mToolbar;
    /**
     * Set only while the host context implements OnMusicKeySelectedListener; otherwise it stays
     * null and selections are dropped.
     */
    @Nullable private OnMusicKeySelectedListener mListener = null;
    /**
     * Must be non-null by onCreate and stays in use through onDestroyView; onDestroy sets it to
     * null.
     */
    public RecordPresenter mPresenter;

    public static MusicKeyListFragment getInstance() {
        return new MusicKeyListFragment();
    }

    @Override
    public AnalyticsScreenNameType getScreenNameType() {
        return AnalyticsScreenNameType.MUSIC_KEY_LIST;
    }

    @Override
    public void initActionBar() {
        mToolbar.setTitle(com.lorrevik.android.data.R.string.lbl_music_key_selection);
        // The toolbar's navigation icon does the same as the back action.
        mToolbar.setNavigationOnClickListener(view -> onBackPressed());
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The views are bound by now, so the presenter may call setUpRecyclerView from here on.
        mPresenter.onActivityCreated();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host that does not implement the interface leaves mListener null.
        if (context instanceof OnMusicKeySelectedListener) {
            mListener = ((OnMusicKeySelectedListener) context);
        }
    }

    @Override
    public void onClickItem(@Nullable MusicKey musicKey, int position) {
        // The adapter position is ignored and the key, which may be null, is passed through
        // unchanged.
        mPresenter.onKeySelected(musicKey);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view is attached before any layout exists, so the presenter should not touch views
        // until onActivityCreated.
        mPresenter.attachView(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        setHasOptionsMenu(true);
        View view = inflater.inflate(R.layout.fragment_music_key_list, container, false);
        setUnbinder(ButterKnife.bind(this, view));
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after onDestroyView, which is the last lifecycle call that uses the presenter.
        mPresenter = null;
    }

    @Override
    public void onDestroyView() {
        // The presenter is notified while the bound views still exist, before super tears them
        // down.
        mPresenter.onDestroyView();
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Drops the host reference so the detached activity is not kept alive.
        mListener = null;
    }

    public void onFinishMusicKey(MusicKey musicKey) {
        // Not an override; saving is handed to the presenter.
        mPresenter.saveMusicKey(musicKey);
    }

    @Override
    public void onPause() {
        super.onPause();
        mPresenter.onPause();
        // Halts any fling in progress so the list does not keep scrolling while paused.
        mRecyclerView.stopScroll();
    }

    @Override
    public void onResume() {
        super.onResume();
        mPresenter.onResume();
    }

    @Override
    public void setUpRecyclerView(List<MusicKey> musicKeys, List<String> mUpScales, int mSelectedPosition) {
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        // A new adapter is built on every call and replaces the previous one, and the selected
        // position is handed over so the adapter can mark it.
        MusicKeyScreenAdapter mAdapter = new MusicKeyScreenAdapter(this, mSelectedPosition);
        mAdapter.initialize(musicKeys, mUpScales);
        mRecyclerView.setAdapter(mAdapter);
    }

    /**
     * The host activity implements this to receive the final key.
     */
    public interface OnMusicKeySelectedListener {
        void onSelectedMusicKey(MusicKey musicKey);
    }

    @Override
    public void finishForSelected(MusicKey musicKey) {
        // Returns without effect when no host listener is attached.
        if (mListener == null) {
            return;
        }
        mListener.onSelectedMusicKey(musicKey);
    }
}

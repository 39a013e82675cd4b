/*
 * Shows a list of past search keywords and reports two events to a listener: a tapped keyword and
 * the start of scrolling. Construction inflates the layout, binds the RecyclerView and gives it a
 * SearchSoundHistoryAdapter that calls back into this view, while setSearchHistories hands new
 * entries to that adapter. Both events are dropped while no listener is set.
 */
package com.lorrevik.android.custom;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorrevik.android.R;
import com.lorrevik.android.adapters.SearchSoundHistoryAdapter;
import com.lorrevik.android.model.SearchHistory;

import java.util.List;

public class SearchSoundHistoryView extends RelativeLayout implements SearchSoundHistoryAdapter.OnAdapterInteractionListener {

  @BindView(R.id.search_history_list) RecyclerView mRecyclerView;
  @Nullable private OnViewInteractionListener mListener = null;

  public SearchSoundHistoryView(Context context) {
    super(context);
    init(context);
  }

  public SearchSoundHistoryView(Context context, AttributeSet attrs) {
    super(context, attrs);
    init(context);
  }

  public SearchSoundHistoryView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init(context);
  }

  private void init(Context context) {
    View.inflate(context, R.layout.view_search_sound_history, this);
    ButterKnife.bind(this);
    RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
    mRecyclerView.setLayoutManager(layoutManager);
    // Fixed size tells RecyclerView that item changes do not alter the list's own size, so it can
    // skip a relayout of the whole view.
    mRecyclerView.setHasFixedSize(true);
    SearchSoundHistoryAdapter searchSoundHistoryAdapter = new SearchSoundHistoryAdapter(this);
    mRecyclerView.setAdapter(searchSoundHistoryAdapter);
    mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
      @Override
      public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        // The ordinal of STOP is 0, the same value as RecyclerView.SCROLL_STATE_IDLE, so the
        // listener hears about every change into dragging or settling.
        if (newState != RecyclerViewScrollYPosCalculator.ScrollState.STOP.ordinal() && mListener != null) {
          mListener.onScrollSearchHistory();
        }
      }
    });
  }

  @Override
  public void onHistoryClicked(String keyword) {
    if (mListener != null) {
      mListener.onClickHistory(keyword);
    }
  }

  public interface OnViewInteractionListener {
    void onClickHistory(String keyword);

    void onScrollSearchHistory();
  }

  public void setListener(OnViewInteractionListener listener) {
    this.mListener = listener;
  }

  /**
   * Relies on the adapter set in init; the cast fails if a different adapter has been put on the
   * list.
   */
  public void setSearchHistories(List<SearchHistory> searchSoundFeeds) {
    ((SearchSoundHistoryAdapter) mRecyclerView.getAdapter()).initialize(searchSoundFeeds);
  }
}

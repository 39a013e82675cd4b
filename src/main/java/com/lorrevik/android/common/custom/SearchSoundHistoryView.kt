/*
 * Wraps a vertical RecyclerView of search history entries. The adapter reports taps back through
 * this view, which passes the keyword on to the SearchHistoryListener, and scroll-state changes go
 * to the same listener. Entries arrive through setSearchHistories, and extra scroll listeners can
 * be attached with addScrollDetector. Both need the binding, which is never inflated in the layout
 * editor.
 */
package com.lorrevik.android.common.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorrevik.android.common.R
import com.lorrevik.android.common.adapters.SearchSoundHistoryAdapter
import com.lorrevik.android.common.databinding.ViewSearchSoundHistoryBinding
import com.lorrevik.android.model.SearchHistory
import unnamed.RecyclerViewScrollTracker

class SearchSoundHistoryView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr), SearchSoundHistoryAdapter.OnHistoryClickListener {

    /**
     * Left unassigned in the layout editor, so any member that reads it throws there.
     */
    internal lateinit var binding: ViewSearchSoundHistoryBinding
    private var listener: SearchHistoryListener? = null

    interface SearchHistoryListener {
        fun onClickHistory(keyword: String)
        fun onScrollSearchHistory()
    }

    init {
        initViews()
    }

    /**
     * Called by the adapter, which receives this view as its click listener in initViews.
     */
    override fun onHistoryClicked(keyword: String) {
        listener?.onClickHistory(keyword)
    }

    fun addScrollDetector(scrollDetector: RecyclerViewScrollDetectorImpl) {
        binding.searchHistoryList.addOnScrollListener(scrollDetector)
    }

    private fun initViews() {
        if (isInEditMode) {
            return
        }
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_search_sound_history, this, true)

        binding.searchHistoryList.apply {
            layoutManager = LinearLayoutManager(this@SearchSoundHistoryView.context, LinearLayoutManager.VERTICAL, false)
            setHasFixedSize(true)
            adapter = SearchSoundHistoryAdapter(this@SearchSoundHistoryView)
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    // newState is a RecyclerView scroll-state number, compared with the ordinal of
                    // Direction.STOP. Every state change that differs from it calls
                    // onScrollSearchHistory, so a single gesture can fire it more than once.
                    if (newState != RecyclerViewScrollTracker.Direction.STOP.ordinal) {
                        listener?.onScrollSearchHistory()
                    }
                }
            })
        }
    }

    fun setListener(listener: SearchHistoryListener?) {
        this.listener = listener
    }

    /**
     * Hands the list to the adapter's initialize; if the adapter is not a
     * SearchSoundHistoryAdapter, the call is skipped.
     */
    fun setSearchHistories(searchHistories: List<SearchHistory>) {
        (binding.searchHistoryList.adapter as? SearchSoundHistoryAdapter)?.initialize(searchHistories)
    }
}

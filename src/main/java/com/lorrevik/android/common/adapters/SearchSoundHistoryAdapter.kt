/*
 * Shows a list made of one header row and then one row for each search history keyword. A tapped
 * row sends its keyword to the listener. initialize rebuilds the list, and onCreateViewHolder
 * picks the header or row layout from the enum ordinal given by getItemViewType. Each row's click
 * handler finds its position through the RecyclerView that the adapter stores when attached, so
 * clicks do nothing before attachment.
 */
package com.lorrevik.android.common.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.lorrevik.android.common.R
import com.lorrevik.android.common.databinding.AdapterSearchSoundHistoryHeaderBinding
import com.lorrevik.android.common.databinding.AdapterSearchSoundHistoryRowBinding
import com.lorrevik.android.model.SearchHistory
import io.reactivex.Observable

class SearchSoundHistoryAdapter(private val listener: OnHistoryClickListener) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    enum class ViewType {
        HEADER,
        HISTORY
    }

    interface OnHistoryClickListener {
        fun onHistoryClicked(keyword: String)
    }

    interface AdapterItem {
        val viewType: ViewType
    }

    private val itemList = mutableListOf<AdapterItem>()
    private var recyclerView: RecyclerView? = null

    override fun getItemCount(): Int {
        return itemList.size
    }

    /**
     * The enum ordinal is the integer view type, and onCreateViewHolder compares against the same
     * ordinal, so the two stay in step if the enum is reordered.
     */
    override fun getItemViewType(position: Int): Int {
        return itemList[position].viewType.ordinal
    }

    /**
     * Replaces the whole contents. The header is always inserted first, so an empty history list
     * still gives an item count of 1.
     */
    fun initialize(searchHistories: List<SearchHistory>) {
        itemList.clear()
        itemList.add(HeaderItem())
        // Maps each search history to a history item and collects them synchronously
        itemList.addAll(Observable.fromIterable(searchHistories)
            .map { data -> HistoryItem(keyword = data.keyword) }
            .toList()
            .blockingGet())
        // The list may change completely, so the whole view is refreshed rather than individual
        // rows.
        notifyDataSetChanged()
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The header holds nothing to bind. This check relies on initialize placing the header at
        // index 0.
        if (position == HEADER_POSITION) {
            return
        }
        val historyViewHolder = holder as? HistoryViewHolder ?: return
        val binding = historyViewHolder.binding as? AdapterSearchSoundHistoryRowBinding ?: return
        // Every index past 0 holds a HistoryItem, so this cast holds whenever the list was filled
        // by initialize.
        val historyItem = itemList[position] as HistoryItem
        binding.textHistoryKeyword.text = historyItem.keyword
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        if (viewType == ViewType.HEADER.ordinal) {
            val headerBinding = DataBindingUtil.inflate<AdapterSearchSoundHistoryHeaderBinding>(
                LayoutInflater.from(parent.context),
                R.layout.adapter_search_sound_history_header,
                parent,
                false
            )
            return HistoryHeaderViewHolder(headerBinding)
        }

        val binding = DataBindingUtil.inflate<AdapterSearchSoundHistoryRowBinding>(
            LayoutInflater.from(parent.context),
            R.layout.adapter_search_sound_history_row,
            parent,
            false
        )
        // A listener is set once per created holder and the position is looked up when the click
        // happens. Holders are recycled, so a position captured at creation would go stale.
        // NO_POSITION covers rows that are being removed or are still waiting for layout.
        binding.historyContainerLayout.setOnClickListener { row ->
            val rv = recyclerView ?: return@setOnClickListener
            val position = rv.getChildAdapterPosition(row)
            if (position == RecyclerView.NO_POSITION) {
                return@setOnClickListener
            }
            // With histories [a, b], a tap on adapter position 1 reports a and position 2 reports
            // b, because the header takes position 0.
            val historyItem = itemList[position] as HistoryItem
            listener.onHistoryClicked(historyItem.keyword)
        }
        return HistoryViewHolder(binding)
    }

    class HeaderItem : AdapterItem {
        override val viewType: ViewType
            get() = ViewType.HEADER
    }

    class HistoryHeaderViewHolder(val binding: ViewDataBinding) :
        RecyclerView.ViewHolder(binding.root)

    class HistoryViewHolder(val binding: ViewDataBinding) :
        RecyclerView.ViewHolder(binding.root)

    class HistoryItem(val keyword: String) : AdapterItem {
        override val viewType: ViewType
            get() = ViewType.HISTORY
    }

    companion object {
        /**
         * This matches the index where initialize inserts HeaderItem.
         */
        private const val HEADER_POSITION = 0
    }
}

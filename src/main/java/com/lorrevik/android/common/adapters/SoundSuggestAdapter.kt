/*
 * Shows search suggestions by name and passes the tapped suggestion object to the listener. The
 * list is replaced by removeAndAddAll or emptied by clearData, and both refresh every row. Clicks
 * resolve their position through the RecyclerView captured in onAttachedToRecyclerView. The
 * current list can be read back wrapped in RestoredSuggestionListData.
 */
package com.lorrevik.android.common.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.lorrevik.android.common.R
import com.lorrevik.android.common.databinding.AdapterSearchSuggestRowBinding
import com.lorrevik.android.model.SearchedSuggestion
import unnamed.RestoredSuggestionListData

class SoundSuggestAdapter(private val listener: OnFeedClickListener) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    interface OnFeedClickListener {
        fun onFeedClicked(searchedSuggestion: SearchedSuggestion)
    }

    private val suggestionList: MutableList<SearchedSuggestion> = arrayListOf()
    private var recyclerView: RecyclerView? = null
    /**
     * Empties the list and refreshes, leaving a count of 0.
     */
    fun clearData() {
        suggestionList.clear()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return suggestionList.size
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val suggestViewHolder = holder as? SuggestViewHolder ?: return
        val binding = suggestViewHolder.binding as? AdapterSearchSuggestRowBinding ?: return
        binding.textSuggestKeyword.text = suggestionList[position].name
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<AdapterSearchSuggestRowBinding>(
            LayoutInflater.from(parent.context),
            R.layout.adapter_search_suggest_row,
            parent,
            false
        )
        // Position is resolved at click time because holders are reused for different rows. Clicks
        // are ignored if the adapter has not been attached yet or the row has no adapter position.
        binding.suggestContainerLayout.setOnClickListener { row ->
            val rv = recyclerView ?: return@setOnClickListener
            val position = rv.getChildAdapterPosition(row)
            if (position == RecyclerView.NO_POSITION) {
                return@setOnClickListener
            }
            listener.onFeedClicked(suggestionList[position])
        }
        return SuggestViewHolder(binding)
    }

    /**
     * Clears the list before adding, so the result fully replaces earlier suggestions.
     */
    fun removeAndAddAll(result: List<SearchedSuggestion>) {
        suggestionList.clear()
        suggestionList.addAll(result)
        notifyDataSetChanged()
    }

    /**
     * This is built on every read from the adapter's current suggestionList.
     */
    val searchSuggestSoundViewModelRestore: RestoredSuggestionListData
        get() = RestoredSuggestionListData(suggestionList)

    class SuggestViewHolder(val binding: ViewDataBinding) :
        RecyclerView.ViewHolder(binding.root)
}

/*
 * Each enum constant builds its own view holder, and initialize then binds a title and forwards
 * clicks to a HeaderListener. The one constant shown gives a search-key selector header that falls
 * back to the ALL key title.
 */
package com.lorrevik.android.data

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.lorrevik.android.databinding.ItemHeaderKeySelectBinding
import com.lorrevik.android.model.SearchKeyType
import unnamed.HeaderListener

enum class SearchKeyCellType {

    HEADER_KEY_SELECT {
        override fun getViewHolder(layoutInflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
            val binding = ItemHeaderKeySelectBinding.inflate(layoutInflater, parent, false)
            return HeaderKeySelectHolder(binding)
        }

        // Both casts fail quietly, so a holder that getViewHolder did not create is left unbound.
        // The title is the listener's searchKey, or the ALL title when the listener or key is
        // null.
        override fun initialize(holder: RecyclerView.ViewHolder, listener: HeaderListener?) {
            (holder as? HeaderKeySelectHolder)?.binding?.let { binding ->
                (binding as? ItemHeaderKeySelectBinding)?.let { headerBinding ->
                    headerBinding.viewmodel = HeaderKeySelectViewModel(
                        listener?.searchKey ?: headerBinding.searchKeyTitle.context.resources.getString(SearchKeyType.ALL.titleResId)
                    )
                    // With a null listener the button still takes taps but does nothing.
                    headerBinding.rippleSearchKeyButton.setOnClickListener {
                        listener?.onClickSearchKeyButton()
                    }
                }
            }
        }

        // Nothing to release; the click listener stays until the next initialize replaces it.
        override fun recycle(holder: RecyclerView.ViewHolder) {
        }
    };

    abstract fun getViewHolder(layoutInflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder
    abstract fun initialize(holder: RecyclerView.ViewHolder, listener: HeaderListener?)
    abstract fun recycle(holder: RecyclerView.ViewHolder)

    /**
     * The binding is typed loosely, which is why initialize must cast it again.
     */
    class HeaderKeySelectHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Bound to the layout's viewmodel variable.
     */
    data class HeaderKeySelectViewModel(
        val searchKeyText: String
    )
}

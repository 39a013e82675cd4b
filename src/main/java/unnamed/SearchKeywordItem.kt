package unnamed

import android.view.View
import com.lorrevik.android.liveimprove.R
import com.lorrevik.android.liveimprove.databinding.ItemLiveSearchWordBinding
import com.xwray.groupie.viewbinding.GroupieViewHolder

/**
 * A keyword row of the sound search (a past search or a suggestion). Keyed by the keyword;
 * tapping the row hands the keyword to onClick.
 */
class SearchKeywordItem(
    private val keyword: String,
    private val onClick: (String) -> Unit
) : BindingItem<ItemLiveSearchWordBinding>(keyword.hashCode().toLong()), ValueHolder {

    override fun getLayout(): Int = R.layout.item_live_search_word

    override fun bind(viewBinding: ItemLiveSearchWordBinding, position: Int) {
        viewBinding.keywordTextview.text = keyword
        viewBinding.root.setOnClickListener { onClick(keyword) }
    }

    override fun initializeViewBinding(view: View): ItemLiveSearchWordBinding = ItemLiveSearchWordBinding.bind(view)

    override fun unbind(viewHolder: GroupieViewHolder<ItemLiveSearchWordBinding>) {
        super.unbind(viewHolder)
        viewHolder.binding.root.setOnClickListener(null)
    }

    override val values: Array<Any> get() = arrayOf(keyword)

    override fun equals(other: Any?): Boolean = valuesEquals(other)

    override fun hashCode(): Int = valuesHashCode()
}

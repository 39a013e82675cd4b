package unnamed

import android.view.View
import com.lorrevik.android.liveimprove.R
import com.lorrevik.android.liveimprove.databinding.ItemLiveRecentlySearchWordBinding

/**
 * The header above the past searches of the sound search. Its label comes from the layout, so
 * binding does nothing; every header is the same row.
 */
class HistoryHeaderItem : BindingItem<ItemLiveRecentlySearchWordBinding>(0L), ValueHolder {

    override fun getLayout(): Int = R.layout.item_live_recently_search_word

    override fun bind(viewBinding: ItemLiveRecentlySearchWordBinding, position: Int) = Unit

    override fun initializeViewBinding(view: View): ItemLiveRecentlySearchWordBinding =
        ItemLiveRecentlySearchWordBinding.bind(view)

    override val values: Array<Any> get() = arrayOf(0L)

    override fun equals(other: Any?): Boolean = valuesEquals(other)

    override fun hashCode(): Int = valuesHashCode()
}

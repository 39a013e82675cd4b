/*
 * A list row that shows a filter's display name, icon and checked state from its response and
 * passes every checkbox toggle, as a Boolean, to the supplied callback.
 */
package unnamed

import android.view.View
import com.lorrevik.android.R
import com.lorrevik.android.databinding.ItemFilterBinding
import com.lorrevik.android.model.network.response.NewsFilterResponse

class NewsFilterItem(
    private val response: NewsFilterResponse,
    private val onCheckedChanged: Function1<Boolean, Unit>
) : BindingItem<ItemFilterBinding>() {
    override fun getLayout(): Int = R.layout.item_filter

    override fun initializeViewBinding(view: View): ItemFilterBinding = ItemFilterBinding.bind(view)

    override fun bind(viewBinding: ItemFilterBinding, position: Int) {
        viewBinding.displayNameText = response.displayName
        viewBinding.iconUrl = response.iconUrl
        viewBinding.check = response.filter
        // Each bind replaces the previous listener, so a reused view reports toggles only to the
        // callback of the item bound last.
        viewBinding.checkBox.setOnCheckedChangeListener { _, isChecked -> onCheckedChanged.invoke(isChecked) }
    }
}

package unnamed

import android.view.View
import com.lorrevik.android.model.PartyGift
import com.lorrevik.android.model.PartyGiftType
import com.lorrevik.android.party.R
import com.lorrevik.android.party.databinding.ItemGiftBinding
import com.xwray.groupie.viewbinding.GroupieViewHolder

/**
 * One gift of the party and live item menus: picture, points, and the background and check mark
 * of its selected state. Keyed by the gift type; a change of selection makes two items differ.
 */
class GiftItem(
    private val gift: PartyGift.Gift,
    private val isSelected: Boolean,
    private val onItemClicked: (PartyGiftType) -> Unit
) : BindingItem<ItemGiftBinding>(gift.type.ordinal.toLong()), ValueHolder {

    override fun getLayout(): Int = R.layout.item_gift

    override fun bind(viewBinding: ItemGiftBinding, position: Int) {
        viewBinding.gift = gift
        viewBinding.isChecked = isSelected
        viewBinding.container.setOnClickListener { onItemClicked(gift.type) }
    }

    override fun initializeViewBinding(view: View): ItemGiftBinding = ItemGiftBinding.bind(view)

    override fun unbind(viewHolder: GroupieViewHolder<ItemGiftBinding>) {
        super.unbind(viewHolder)
        viewHolder.binding.container.setOnClickListener(null)
    }

    override val values: Array<Any> get() = arrayOf(gift, isSelected)

    override fun equals(other: Any?): Boolean = valuesEquals(other)

    override fun hashCode(): Int = valuesHashCode()
}

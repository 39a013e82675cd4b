package unnamed

import android.view.View
import com.lorrevik.android.R
import com.lorrevik.android.databinding.ItemPlayerGiftBinding
import com.lorrevik.android.model.PartyGiftType
import com.lorrevik.android.model.PlayerGift
import com.xwray.groupie.viewbinding.GroupieViewHolder

/**
 * One gift of the player's item menu: picture, points, and the background and check mark of its
 * selected state. Keyed by the gift type; a change of selection makes two items differ.
 */
class GiftMenuItem(
    private val gift: PlayerGift.Gift,
    private val isSelected: Boolean,
    private val onItemClicked: (PartyGiftType) -> Unit
) : BindingItem<ItemPlayerGiftBinding>(gift.type.ordinal.toLong()), ValueHolder {

    override fun getLayout(): Int = R.layout.item_player_gift

    override fun bind(viewBinding: ItemPlayerGiftBinding, position: Int) {
        viewBinding.gift = gift
        viewBinding.isChecked = isSelected
        viewBinding.container.setOnClickListener { onItemClicked(gift.type) }
    }

    override fun initializeViewBinding(view: View): ItemPlayerGiftBinding = ItemPlayerGiftBinding.bind(view)

    override fun unbind(viewHolder: GroupieViewHolder<ItemPlayerGiftBinding>) {
        super.unbind(viewHolder)
        viewHolder.binding.container.setOnClickListener(null)
    }

    override val values: Array<Any> get() = arrayOf(gift, isSelected)

    override fun equals(other: Any?): Boolean = valuesEquals(other)

    override fun hashCode(): Int = valuesHashCode()
}

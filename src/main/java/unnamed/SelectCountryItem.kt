/*
 * A row of the Groupie country list: bind shows the country's name and sets the row's click
 * listener, and unbind removes it again. The item id is the hash of the country code, while equals
 * and hashCode are delegated to valuesEquals and valuesHashCode over values, which holds only the
 * country.
 */
package unnamed

import android.view.View
import com.lorrevik.android.R
import com.lorrevik.android.databinding.ItemSelectCountryBinding
import com.lorrevik.android.model.SelectCountryListData
import com.xwray.groupie.viewbinding.GroupieViewHolder

/**
 * One country of the country list, showing its name. Keyed by the country code; tapping the row
 * hands the country to onClick.
 */
class SelectCountryItem(
    private val country: SelectCountryListData.Country,
    private val onClick: (SelectCountryListData.Country) -> Unit
) : BaseBindingItem<ItemSelectCountryBinding>(country.code.hashCode().toLong()), ValueHolder {

    override fun getLayout(): Int = R.layout.item_select_country

    override fun bind(viewBinding: ItemSelectCountryBinding, position: Int) {
        viewBinding.countryName.text = country.name
        viewBinding.container.setOnClickListener { onClick(country) }
    }

    override fun initializeViewBinding(view: View): ItemSelectCountryBinding = ItemSelectCountryBinding.bind(view)

    /**
     * Clearing the listener keeps a recycled row from calling onClick with this item's country.
     */
    override fun unbind(viewHolder: GroupieViewHolder<ItemSelectCountryBinding>) {
        super.unbind(viewHolder)
        viewHolder.binding.container.setOnClickListener(null)
    }

    override val values: Array<Any> get() = arrayOf(country)

    override fun equals(other: Any?): Boolean = valuesEquals(other)

    override fun hashCode(): Int = valuesHashCode()
}

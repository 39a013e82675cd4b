/*
 * Shows a list of countries in a RecyclerView and passes taps back to a listener. initialize wraps
 * the view model's countries as AdapterItemCountry entries in itemList and redraws the list. On a
 * click, a row's view holder sends its current position back to the adapter, which looks up that
 * country and hands it to the listener. Every row uses the row_country layout.
 */
package com.lorrevik.android.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import com.lorrevik.android.R
import com.lorrevik.android.fragments.viewmodel.SelectCountryListViewModel

/**
 * The listener may be null, in which case clicks are ignored.
 */
class SelectCountryListAdapter(private var listener: OnAdapterInteractionListener?) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val itemList = mutableListOf<AdapterItem>()

    interface AdapterItem

    class AdapterItemCountry(
        val country: SelectCountryListViewModel.Country
    ) : AdapterItem

    private enum class ViewType {
        Country
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.row_country, parent, false)
        return CountryViewHolder(v, this)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast assumes every entry is an AdapterItemCountry, which holds because initialize
        // adds only that type.
        val item = itemList[position] as AdapterItemCountry
        (holder as CountryViewHolder).initialize(item)
    }

    override fun getItemCount(): Int = itemList.size

    override fun getItemViewType(position: Int): Int = ViewType.Country.ordinal

    fun initialize(viewModel: SelectCountryListViewModel) {
        // Clearing first makes initialize replace the list, so repeated calls never duplicate
        // rows.
        itemList.clear()
        itemList.addAll(viewModel.countryList.map { country -> AdapterItemCountry(country) })
        notifyDataSetChanged()
    }

    fun onClick(position: Int) {
        val item = itemList[position] as AdapterItemCountry
        listener?.onClickCountry(item.country)
    }

    interface OnAdapterInteractionListener {
        fun onClickCountry(country: SelectCountryListViewModel.Country)
    }

    class CountryViewHolder(v: View, private val adapter: SelectCountryListAdapter) : RecyclerView.ViewHolder(v) {

        @BindView(R.id.country_name)
        lateinit var countryName: TextView

        init {
            ButterKnife.bind(this, v)
        }

        @OnClick(R.id.item_country)
        fun onClickItem() {
            // A row that is being removed or is not yet laid out reports NO_POSITION, which would
            // index outside itemList.
            if (adapterPosition == RecyclerView.NO_POSITION) return
            adapter.onClick(adapterPosition)
        }

        fun initialize(adapterItemCountry: AdapterItemCountry) {
            countryName.text = adapterItemCountry.country.name
        }
    }
}

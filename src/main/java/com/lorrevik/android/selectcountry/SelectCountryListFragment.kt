/*
 * Shows a selectable list of countries, driven by an injected presenter that calls back through
 * SelectCountryListView. initialize fills the list and hides the error view. showNetworkErrorView
 * hides the list and shows an error view given the presenter. The progress methods toggle a
 * non-cancellable dialog. The fragment forwards onCreate, onPause, onResume and onDestroyView to
 * the presenter. A tapped row is reported to the host through SelectCountryListener.
 */
package com.lorrevik.android.selectcountry

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.lorrevik.android.R
import com.lorrevik.android.common.fragments.AbstractDaggerFragment
import com.lorrevik.android.databinding.FragmentSelectCountryListBinding
import com.lorrevik.android.model.AnalyticsScreenNameType
import com.lorrevik.android.model.SelectCountryListData
import javax.inject.Inject
import unnamed.BaseBindingItem
import unnamed.FragmentBindingDelegateFactory
import unnamed.SelectCountryItem
import unnamed.SelectCountryListPresenter
import unnamed.SelectCountryListView
import unnamed.createGroupAdapterDelegate
import unnamed.hideErrorView
import unnamed.showErrorView

class SelectCountryListFragment : AbstractDaggerFragment(), SelectCountryListView {
    @Inject
    lateinit var presenter: SelectCountryListPresenter

    private val binding by FragmentBindingDelegateFactory.create<FragmentSelectCountryListBinding>(this, R.layout.fragment_select_country_list)
    private val groupAdapter by createGroupAdapterDelegate()
    override var screenNameType = AnalyticsScreenNameType.SELECT_COUNTRY_LIST

    /**
     * Set only when the attaching context implements the interface, and cleared on detach. While
     * it is null, the safe call in toItem drops the selection.
     */
    private var listener: SelectCountryListener? = null


    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is SelectCountryListener) {
            listener = context
        }
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        initActionBar()
        setUpRecyclerView()
    }

    private fun initActionBar() {
        binding.toolbar.apply {
            setTitle(com.lorrevik.android.data.R.string.lbl_country)
            this.setNavigationOnClickListener { onBackPressed() }
        }
    }

    private fun setUpRecyclerView() {
        binding.list.apply {
            adapter = groupAdapter
            setHasFixedSize(true)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Hands this fragment to the presenter as its view in onCreate, which runs before
        // onCreateView.
        presenter.onCreate(this)
    }

    override fun onPause() {
        super.onPause()
        presenter.onPause()
        // Stops any fling in progress so the list does not keep scrolling while paused.
        binding.list.stopScroll()
    }

    override fun onResume() {
        super.onResume()
        presenter.onResume()
    }

    override fun onDestroyView() {
        // Clears the error view's listener before the presenter's teardown, so the view keeps no
        // callback past this point.
        binding.networkErrorView.setListener(null)
        presenter.onDestroyView()
        super.onDestroyView()
    }

    override fun initialize(data: SelectCountryListData) {
        // Undoes showNetworkErrorView: the error view is hidden and the list is made visible
        // again.
        binding.networkErrorView.hideErrorView()
        binding.list.visibility = View.VISIBLE
        updateCountryListItem(data.countryList)
    }

    override fun showProgressDialog() {
        binding.networkErrorView.hideErrorView()
        showInternetProcessDialogUnCancellable()
    }

    override fun hideProgressDialog() {
        hideInternetProcessDialog()
    }

    override fun showNetworkErrorView() {
        binding.list.visibility = View.GONE
        binding.networkErrorView.showErrorView(presenter)
    }


    /**
     * Each country becomes a SelectCountryItem whose click callback receives that country as it.
     * The inherited preventTap drops further clicks once it reports isPrevented, so rapid double
     * taps report only one selection.
     */
    private fun toItem(country: SelectCountryListData.Country): BaseBindingItem<*> =
            SelectCountryItem(country) {
                if (preventTap.isPrevented) return@SelectCountryItem
                preventTap.preventTapButtons()
                listener?.finishForSelectedCountry(it.code, it.name)
            }

    private fun updateCountryListItem(countryList: List<SelectCountryListData.Country>) {
        // The adapter receives one item per country in list order; for example, a two-country list
        // yields two items.
        groupAdapter.update(countryList.map(this::toItem))
    }

    interface SelectCountryListener {
        fun finishForSelectedCountry(code: String, name: String)
    }

    companion object {
        fun newInstance(): SelectCountryListFragment {
            return SelectCountryListFragment()
        }
    }
}

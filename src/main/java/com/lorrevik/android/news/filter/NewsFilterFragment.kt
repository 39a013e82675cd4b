/*
 * Shows the news filter options as a list of toggles and sends the user's choices back through the
 * view model. On attach the fragment injects its dependencies and registers the view model as a
 * lifecycle observer, so the view model's resume hook loads the list. The loaded entries are kept
 * in initNewsFilterList and mapped to items for a GroupAdapter. Each item's toggle writes back
 * into that kept list, and the done menu entry passes it to putNewsFilter. Back navigation,
 * loading errors and save errors arrive as one-shot events, observed with the view lifecycle.
 */
package com.lorrevik.android.news.filter

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.lorrevik.android.R
import com.lorrevik.android.common.fragments.AbstractDaggerFragment
import com.lorrevik.android.databinding.FragmentNewsFilterBinding
import com.lorrevik.android.model.AnalyticsScreenNameType
import com.lorrevik.android.model.network.response.NewsFilterResponse
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import javax.inject.Inject
import unnamed.AndroidInjectionHelper
import com.xwray.groupie.Item
import unnamed.NewsFilterItem
import unnamed.fragmentBinding
import unnamed.observeSnackbar
import unnamed.showSnackbar

class NewsFilterFragment : AbstractDaggerFragment() {
    companion object {
        @JvmStatic
        fun getInstance(): NewsFilterFragment {
            return NewsFilterFragment()
        }
    }

    private val viewModel by viewModels<NewsFilterViewModel> { viewModelFactory }
    private val binding by fragmentBinding<FragmentNewsFilterBinding>(R.layout.fragment_news_filter)
    /**
     * Replaced by each emission of newsFilterList and sent as it stands when done is tapped, so
     * toggles made on an earlier list do not carry over to a reloaded one.
     */
    internal var initNewsFilterList: List<NewsFilterResponse> = mutableListOf()
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override var screenNameType: AnalyticsScreenNameType = AnalyticsScreenNameType.POINT_HISTORY

    private fun initActionBar() {
        binding.toolbar.apply {
            inflateMenu(R.menu.menu_news_filter)
            setOnMenuItemClickListener { item ->
                onOptionsItemSelected(item)
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection must come before the next line, since reading viewModel the first time builds
        // it with the injected viewModelFactory.
        AndroidInjectionHelper.inject(this)
        lifecycle.addObserver(viewModel)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        setHasOptionsMenu(true)
        binding.viewmodel = viewModel
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initActionBar()
        view?.observeSnackbar(viewLifecycleOwner, viewModel.snackbarMessage)
        viewModel.snackbarMessageString.observe(viewLifecycleOwner, Observer {
            it?.let {
                view?.showSnackbar(it, -1)
            }
        })
        // recycler view
        val groupAdapter = GroupAdapter<GroupieViewHolder>()
        // The adapter lives only for this view; each list that arrives replaces its contents
        // through update, which diffs against the items it already shows.
        binding.recyclerView.adapter = groupAdapter
        viewModel.newsFilterList.observe(viewLifecycleOwner, Observer { newsFilterList ->
            initNewsFilterList = newsFilterList.itemList
            val groupList: List<Item<*>> = newsFilterList.itemList.map { it.toItem() }
            groupAdapter.update(groupList)
        })
        viewModel.onBackPressed.observe(viewLifecycleOwner, Observer {
            onBackPressed()
        })
    }

    // Toggling an item also updates the matching entry in initNewsFilterList, which is what gets saved
    private fun NewsFilterResponse.toItem(): Item<*> {
        return NewsFilterItem(this) { isFiltered ->
            this.filter = isFiltered
            // Looks the entry up by type, so with duplicate types only the first match is set;
            // when this entry is itself in the list, the lookup returns the same object.
            val result = initNewsFilterList.find { it.type == this.type }
            result?.filter = this.filter
        }
    }

    override fun onDetach() {
        super.onDetach()
        // Mirrors onAttach, so the view model stops getting lifecycle events from this fragment.
        lifecycle.removeObserver(viewModel)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.done) {
            // Leaving the screen waits for the save to succeed, which fires the view model's
            // onBackPressed event; other menu ids skip saving.
            viewModel.putNewsFilter(initNewsFilterList)
        }
        return super.onOptionsItemSelected(item)
    }
}

/*
 * Shows community search results in tabbed pages. The search text and the optional category travel
 * in the arguments, and the pager adapter builds the tab pages from them. The injected view model
 * is bound into the layout and emits events that the fragment forwards to the page now on screen.
 * The screen event is sent on every resume.
 */
package com.lorrevik.android.communitysearchresult

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.lorrevik.android.R
import com.lorrevik.android.adapters.CommunitySearchResultPager
import com.lorrevik.android.common.fragments.AbstractDaggerFragment
import com.lorrevik.android.databinding.FragmentCommunityResultBinding
import com.lorrevik.android.fragments.CommunitySearchResultCommunityListFragment
import javax.inject.Inject
import unnamed.binding

/**
 * Community search results in tabs (popular, new comments, new arrivals), for a search text and,
 * when one is given, a community category. Each tab is a
 * [CommunitySearchResultCommunityListFragment]; the view model reports page and tab changes back
 * here.
 */
class CommunitySearchResultFragment : AbstractDaggerFragment() {

    companion object {
        private const val ARG_CATEGORY_ID = "ARG_CATEGORY_ID"
        private const val ARG_QUERY = "ARG_QUERY"
        /**
         * This value means no category; the one-argument getInstance passes it, and it is also the
         * default when the argument is missing.
         */
        private const val NO_CATEGORY = -1

        @JvmStatic
        fun getInstance(categoryId: Int, query: String?): CommunitySearchResultFragment =
            CommunitySearchResultFragment().apply {
                arguments = Bundle().apply {
                    putInt(ARG_CATEGORY_ID, categoryId)
                    putString(ARG_QUERY, query)
                }
            }

        @JvmStatic
        fun getInstance(query: String?): CommunitySearchResultFragment = getInstance(NO_CATEGORY, query)
    }

    /**
     * The base class injects this in onAttach, so it is set before onCreateView binds it into the
     * layout.
     */
    @Inject
    lateinit var viewModel: CommunitySearchResultViewModel

    private val binding: FragmentCommunityResultBinding by binding(R.layout.fragment_community_result)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return binding.apply {
            viewmodel = viewModel
            // Using the view's lifecycle lets the layout's LiveData expressions update only while
            // this view exists.
            lifecycleOwner = viewLifecycleOwner
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val args = requireArguments()
        binding.toolbar.setTitle(R.string.lbl_title_search_community)
        binding.toolbar.setNavigationOnClickListener { onBackPressed() }
        // Passing childFragmentManager makes the tab pages child fragments, so they live and die
        // with this fragment.
        binding.pager.adapter = CommunitySearchResultPager(
            childFragmentManager, resources, args.getString(ARG_QUERY), args.getInt(ARG_CATEGORY_ID, NO_CATEGORY)
        )
        binding.slidingTabs.setViewPager(binding.pager)
        binding.slidingTabs.setTabClickListener { viewModel.onTabClick() }

        // Observing with viewLifecycleOwner drops each observer when the view is destroyed, so a
        // recreated view does not get duplicate observers.
        viewModel.hideProgress.observe(viewLifecycleOwner) {
            mainActivityInteractionInterface?.hideProgressBar()
        }
        viewModel.scrollToTop.observe(viewLifecycleOwner) {
            currentPage()?.scrollToTopRecyclerView()
            // The app bar comes back once the list is at its top.
            binding.appBarLayout.setExpanded(true)
        }
        viewModel.tabSelected.observe(viewLifecycleOwner) {
            currentPage()?.onPageSelected()
        }
    }

    override fun onResume() {
        super.onResume()
        // Every resume sends the screen event again, including a return from another screen.
        viewModel.sendTrackScreenEvent()
    }

    /** The tab's list fragment that the pager shows now. */
    private fun currentPage(): CommunitySearchResultCommunityListFragment? {
        // Until onViewCreated sets the adapter there is no page, so the result is null.
        val adapter = binding.pager.adapter ?: return null
        // The current index is passed to instantiateItem; any result that is not a list fragment
        // gives null, and the callers then do nothing.
        return adapter.instantiateItem(binding.pager, binding.pager.currentItem) as? Fragment
            as? CommunitySearchResultCommunityListFragment
    }
}

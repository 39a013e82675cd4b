/*
 * Shows one list that switches between search history, keyword suggestions and paged sound search
 * results. An activity-scoped view model shares the typed word and the search triggers, and
 * observers here pass them to a fragment-scoped view model. That view model's outputs rebuild the
 * Groupie adapter and report the shown state back. The fragment needs an EnterLive argument, which
 * newInstance supplies.
 */
package com.lorrevik.android.liveimprove.setlist.add.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.createViewModelLazy
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.snackbar.Snackbar
import com.lorrevik.android.common.custom.EndlessScrollListener
import com.lorrevik.android.common.flux.ui.AbstractViewInjectedDaggerFragment
import com.lorrevik.android.liveimprove.R
import com.lorrevik.android.liveimprove.musicdetail.MusicDetailBottomSheetDialogFragment
import com.lorrevik.android.model.LiveRefererType
import com.lorrevik.android.model.live.EnterLive
import com.lorrevik.android.model.util.EventObserver
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.viewbinding.GroupieViewHolder
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import unnamed.FragmentBindingDelegateFactory
import unnamed.HistoryHeaderItem
import unnamed.RecentlyPostItem
import unnamed.SearchKeywordItem
import unnamed.SearchState

class SearchSoundFragment : AbstractViewInjectedDaggerFragment() {
    /**
     * The binding is built from the fragment's view through BindingFactory.
     */
    private val binding by FragmentBindingDelegateFactory.viewBinding(this, BindingFactory)

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * This view model lives in this fragment's own store, so it is not shared with the activity.
     * The factory lambda reads the injected field on first access, so injection must happen before
     * then.
     */
    private val searchSoundViewModel: SearchSoundViewModel by createViewModelLazy(
        viewModelClass = SearchSoundViewModel::class,
        storeProducer = ViewModelStoreOwnerProvider(FragmentProvider(this)),
        factoryProducer = { viewModelFactory }
    )
    /**
     * Shared with the activity; holds the typed word and the search, suggest and error events.
     */
    private val searchDisplayManagerViewModel by activityViewModels<SearchDisplayManagerViewModel>()

    /**
     * Created in initView. The observers remove it, and LiveData can deliver a stored value as
     * soon as observe is called, so initView must run before initObserver.
     */
    private lateinit var endlessScrollListener: EndlessScrollListener

    /**
     * Holds the last word acted on. It skips repeated emissions and is the query for searches and
     * paging.
     */
    private var currentSearchWord = ""

    private val groupAdapter = GroupAdapter<GroupieViewHolder<*>>()

    /**
     * Throws on first use if the fragment was not created through newInstance.
     */
    private val enterLive: EnterLive by lazy { arguments?.getParcelable<EnterLive>(KEY_ENTER_LIVE) ?: throw NullPointerException("enter live is must not be null.") }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_search_sound, container, false)

    override fun onDestroy() {
        super.onDestroy()
        searchDisplayManagerViewModel.onDestroyFragment()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initObserver()
        // currentSearchWord starts as "", so an initial empty-word emission is skipped by the
        // observer below and history is loaded once, here.
        searchSoundViewModel.getSearchHistoryList()
    }

    private fun initObserver() {
        searchSoundViewModel.failureEvent.observe(viewLifecycleOwner, EventObserver { searchDisplayManagerViewModel.handleError(it) })
        searchDisplayManagerViewModel.searchWord.observe(
            viewLifecycleOwner
        ) { searchWord ->
            if (searchWord != currentSearchWord) {
                currentSearchWord = searchWord
                // An empty word shows history. Any other word shows suggestions for it.
                if (searchWord.isEmpty()) {
                    searchSoundViewModel.getSearchHistoryList()
                } else {
                    searchSoundViewModel.getSearchSuggestList(searchWord)
                }
            }
        }
        searchDisplayManagerViewModel.searchEvent.observe(
            viewLifecycleOwner
        ) {
            hideKeyboard()
            // Offset 0 starts a new search, which makes the result observer clear the list.
            searchSoundViewModel.searchSound(currentSearchWord, 0, enterLive.roomId)
        }
        searchDisplayManagerViewModel.shouldShowSuggestListEvent.observe(viewLifecycleOwner) {
            searchSoundViewModel.getSearchSuggestList(currentSearchWord)
        }
        searchSoundViewModel.addSetListEvent.observe(
            viewLifecycleOwner
        ) { Snackbar.make(binding.root, R.string.lbl_live_add_set_list_succeed, Snackbar.LENGTH_SHORT).show() }
        searchSoundViewModel.updateSearchHistoryList.observe(viewLifecycleOwner) { list ->
            val addList = list.map { SearchKeywordItem(it.keyword) { keyword -> onClickSearchWordItem(keyword) } }
            with(groupAdapter) {
                clear()
                add(HistoryHeaderItem())
                addAll(addList)
            }
            // History has no paging, so load-more must stop.
            binding.recyclerview.removeOnScrollListener(endlessScrollListener)
            searchDisplayManagerViewModel.updateSearchState(SearchState.HISTORY)
        }
        searchSoundViewModel.updateSearchSuggestList.observe(viewLifecycleOwner) { list ->
            // Ignore suggestions that belong to a keyword which is no longer current
            if (currentSearchWord != searchSoundViewModel.suggestKeyword) return@observe
            val addList = list.map { SearchKeywordItem(it.name) { keyword -> onClickSearchWordItem(keyword) } }
            with(groupAdapter) {
                clear()
                addAll(addList)
            }
            // Suggestions have no paging either.
            binding.recyclerview.removeOnScrollListener(endlessScrollListener)
            searchDisplayManagerViewModel.updateSearchState(SearchState.SUGGEST)
        }
        searchSoundViewModel.updateSearchResult.observe(viewLifecycleOwner) { searchPostsViewModel ->
            val addList = searchPostsViewModel.feeds.map {
                RecentlyPostItem(
                    it, { id ->
                        if (!preventTap.isPrevented) {
                            preventTap.preventTapButtons()
                            searchSoundViewModel.addSetList(enterLive.roomId, id)
                        }
                    }
                ) { post ->
                    if (!preventTap.isPrevented) {
                        preventTap.preventTapButtons()
                        MusicDetailBottomSheetDialogFragment.show(childFragmentManager, post.postId, LiveRefererType.KEYWORD_SEARCH, enterLive.roomId)
                    }
                }
            }
            with(groupAdapter) {
                // At offset 0 the list is replaced. At any other offset a new page is appended,
                // for example 20 results shown and 20 more added after them.
                if (searchSoundViewModel.searchOffset == 0) {
                    clear()
                }
                addAll(addList)
            }
            // The listener is removed first so it is never registered twice. It is re-added only
            // when another page exists.
            binding.recyclerview.removeOnScrollListener(endlessScrollListener)
            if (searchPostsViewModel.hasNext) {
                binding.recyclerview.addOnScrollListener(endlessScrollListener)
            }
            searchDisplayManagerViewModel.updateSearchState(SearchState.RESULT)
        }
    }

    private fun onClickSearchWordItem(word: String) {
        hideKeyboard()
        // Setting this before updateSearchWord makes the searchWord observer see an unchanged
        // word, so it does not request suggestions over the results.
        currentSearchWord = word
        searchDisplayManagerViewModel.updateSearchWord(word)
        searchSoundViewModel.searchSound(word, 0, enterLive.roomId)
    }

    private fun initView() {
        with(binding.recyclerview) {
            adapter = groupAdapter
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        }
        endlessScrollListener = object : EndlessScrollListener(binding.recyclerview.layoutManager as LinearLayoutManager) {
            override fun onLoadMore() {
                // Paging can fire after the view is gone. Returning here avoids touching the view
                // model or the adapter then.
                if (isViewDestroyed) return
                // In results state the adapter holds only result items, because it is cleared at
                // offset 0. So itemCount is the next offset, and 20 items shown gives offset 20.
                searchSoundViewModel.searchSound(currentSearchWord, groupAdapter.itemCount, enterLive.roomId)
            }
        }
    }

    companion object {
        private const val KEY_ENTER_LIVE = "KEY_ENTER_LIVE"
        /**
         * Passes EnterLive in the arguments so the enterLive lazy can read it back.
         */
        fun newInstance(enterLive: EnterLive): SearchSoundFragment {
            val fragment = SearchSoundFragment()
            val bundle = Bundle()
            bundle.putParcelable(KEY_ENTER_LIVE, enterLive)
            fragment.arguments = bundle
            return fragment
        }
    }
}

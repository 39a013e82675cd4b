/*
 * Hosts a search screen with a search box, a suggestion list and a search history, all driven by
 * an injected view model. It passes that model's navigation, keyboard and back requests to the
 * parent fragment, but only when the parent implements SoundReservationHost. The view model
 * observes this fragment's lifecycle from attach to detach. Observers tied to the view lifecycle
 * push text, suggestions and history into the binding. A delayed search arms a global layout
 * listener on the search text, which navigates on the next layout pass that happens while the
 * fragment is not paused.
 */
package com.lorrevik.android.party.ui.soundreservation.search

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorrevik.android.common.adapters.SoundSuggestAdapter
import com.lorrevik.android.common.fragments.AbstractDaggerFragment
import com.lorrevik.android.party.R
import com.lorrevik.android.party.databinding.FragmentSoundReservationSearchBinding
import javax.inject.Inject
import unnamed.RecyclerViewScrollTracker
import unnamed.SoundReservationHost
import unnamed.bindingDelegateFactory

class SoundReservationSearchFragment : AbstractDaggerFragment() {

    /**
     * The lazy viewModels delegate calls this factory on first access, in onAttach, so it must be
     * injected by then.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val viewModel: SoundReservationSearchViewModel by viewModels { viewModelFactory }
    private val binding: FragmentSoundReservationSearchBinding by bindingDelegateFactory(R.layout.fragment_sound_reservation_search)

    /**
     * Stays null when the parent is not a SoundReservationHost, so every listener?. call does
     * nothing.
     */
    private var listener: SoundReservationHost? = null

    /**
     * Set false in onCreateView and true in onDestroyView.
     */
    private var isDestroyedView: Boolean = false

    // Runs the delayed search once the next layout pass has happened
    private val onGlobalLayoutListenerForSearch: ViewTreeObserver.OnGlobalLayoutListener =
            ViewTreeObserver.OnGlobalLayoutListener {
                // While paused, the listener stays registered, so a later layout pass after
                // resuming runs the search.
                if (isPaused) return@OnGlobalLayoutListener

                // Unregisters before navigating, because layout passes repeat and one request must
                // navigate only once.
                disableGlobalLayoutListenerForSearch()

                // Reads the keyword when the listener fires, not when the delay was requested.
                listener?.navigateToSearchResult(viewModel.inputtedKeyword)
            }

    private fun disableGlobalLayoutListenerForSearch() {
        binding.searchBox.searchText.viewTreeObserver?.removeOnGlobalLayoutListener(onGlobalLayoutListenerForSearch)
    }

    private fun enableGlobalLayoutListenerForSearch() {
        binding.searchBox.searchText.viewTreeObserver?.addOnGlobalLayoutListener(onGlobalLayoutListenerForSearch)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // This first access to viewModel creates it through the factory.
        lifecycle.addObserver(viewModel)

        if (parentFragment is SoundReservationHost) {
            listener = parentFragment as? SoundReservationHost
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Fragment
        viewModel.navigateToSearchResult.observe(viewLifecycleOwner, Observer { keyword ->
            keyword?.also { listener?.navigateToSearchResult(it) }
        })

        // The emitted value is ignored; it only arms the listener, so navigation waits for the
        // next layout.
        viewModel.navigateToSearchResultWithDelay.observe(viewLifecycleOwner, Observer { enableGlobalLayoutListenerForSearch() })

        // SearchBox
        viewModel.updateSearchText.observe(viewLifecycleOwner, Observer { keyword ->
            keyword?.also {
                binding.searchBox.searchText.setText(it)
                // Puts the cursor at the end, for example at 4 for a four-letter keyword.
                binding.searchBox.searchText.setSelection(it.length)
            }
        })

        // Suggest
        viewModel.updateSearchSuggestList.observe(viewLifecycleOwner, Observer { list ->
            list?.also { (binding.suggestList.adapter as? SoundSuggestAdapter)?.removeAndAddAll(it) }
        })

        // The as? cast turns this into a no-op if the adapter is missing or of another type.
        viewModel.clearSearchSuggestList.observe(viewLifecycleOwner, Observer { (binding.suggestList.adapter as? SoundSuggestAdapter)?.clearData() })

        viewModel.hideKeyboard.observe(viewLifecycleOwner, Observer { listener?.hideKeyboard() })

        // SearchHistory
        viewModel.updateSearchHistoryList.observe(viewLifecycleOwner, Observer { list ->
            list?.also {
                // The view model becomes the history view's listener before the entries are set.
                binding.searchHistoryView.setListener(viewModel)
                binding.searchHistoryView.setSearchHistories(it)
            }
        })

        viewModel.onBackPressed.observe(viewLifecycleOwner, Observer { listener?.onManualBackPressed() })

        // Runs after the observers are registered, and the result arrives through
        // updateSearchHistoryList.
        viewModel.getSearchHistoryList()

        // Fragment argument
        viewModel.setIsHost(arguments?.getBoolean(ARG_IS_HOST, false) ?: false)

        // View
        listener?.showKeyboard()
        // Creates the SoundSuggestAdapter that the suggestion observers cast to.
        setUpRecyclerView()
        setUpSearchText()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        isDestroyedView = false

        // Gives the layout's binding expressions access to the view model.
        binding.viewmodel = viewModel

        return binding.root
    }

    private fun setUpRecyclerView() {
        binding.suggestList.apply {
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    // Any scroll state whose value differs from the STOP ordinal hides the
                    // keyboard.
                    if (newState != RecyclerViewScrollTracker.Direction.STOP.ordinal) {
                        listener?.hideKeyboard()
                    }
                }
            })

            layoutManager = LinearLayoutManager(this@SoundReservationSearchFragment.context)
            // Tells the RecyclerView that adapter changes do not change its own size.
            setHasFixedSize(true)
            adapter = SoundSuggestAdapter(viewModel)
        }
    }

    private fun setUpSearchText() {
        binding.searchBox.searchText.apply {
            isFocusable = true
            isFocusableInTouchMode = true
            // The view is made focusable first, because requestFocus fails on a view that is not
            // focusable.
            requestFocus()
        }
    }

    override fun onDestroyView() {
        binding.searchBox.searchText.setOnEditorActionListener(null)
        isDestroyedView = true

        // Removes an armed delayed search so it cannot navigate after the view is gone.
        disableGlobalLayoutListenerForSearch()

        super.onDestroyView()
    }

    override fun onDetach() {
        super.onDetach()
        // Pairs with addObserver in onAttach.
        lifecycle.removeObserver(viewModel)

        listener = null
    }

    companion object {
        private const val ARG_IS_HOST = "ARG_IS_HOST"

        /**
         * The isHost flag travels in the arguments, and a missing flag reads as false.
         */
        fun newInstance(isHost: Boolean): SoundReservationSearchFragment {
            val fragment = SoundReservationSearchFragment()
            val args = Bundle()
            args.putBoolean(ARG_IS_HOST, isHost)
            fragment.arguments = args
            return fragment
        }
    }
}

/*
 * Hosts the sound-reservation pages in a ViewPager tied to a TabLayout whose tabs use a custom
 * title view, and passes clicks and progress requests to a parent fragment that implements
 * SoundReservationHost. The view model is added as a lifecycle observer on attach and removed on
 * detach. Its hideProgress, scrollToTop and navigateToSearch events are observed in
 * onActivityCreated, and the tabs are built after that. Reselecting a tab goes through the view
 * model and returns as onScrollToTop on the current page. A posted runnable reports the first page
 * selection, and isDestroyedView stops it and the scroll observer from using the binding once the
 * view is gone.
 */
package com.lorrevik.android.party.ui.soundreservation.home

import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.tabs.TabLayout
import com.lorrevik.android.common.fragments.AbstractDaggerFragment
import com.lorrevik.android.model.PartyReserveRefererType
import com.lorrevik.android.model.live.Post
import com.lorrevik.android.party.R
import com.lorrevik.android.party.databinding.FragmentSoundReservationHomeBinding
import javax.inject.Inject
import unnamed.ScrollToTopListener
import unnamed.CollabLaterListener
import unnamed.SoundReservationHost
import unnamed.SoundReservationTab
import unnamed.fragmentBinding

class SoundReservationHomeFragment : AbstractDaggerFragment(), CollabLaterListener {

    private val binding: FragmentSoundReservationHomeBinding by fragmentBinding(R.layout.fragment_sound_reservation_home)
    private val viewModel: SoundReservationHomeViewModel by viewModels { viewModelFactory }
    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory

    private var listener: SoundReservationHost? = null
    /**
     * Set to false in onCreateView and to true in onDestroyView. The scroll-to-top observer and
     * the posted runnable check it and return early while there is no view.
     */
    private var isDestroyedView = false

    companion object {
        fun create() = SoundReservationHomeFragment()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        lifecycle.addObserver(viewModel)
        // The listener stays null when the parent is not a SoundReservationHost, and every call
        // forwarded through it then does nothing.
        if (parentFragment is SoundReservationHost) {
            listener = parentFragment as? SoundReservationHost
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        isDestroyedView = false
        binding.viewmodel = viewModel
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel.apply {
            hideProgress.observe(viewLifecycleOwner) {
                listener?.hideProgressBar()
            }
            scrollToTop.observe(viewLifecycleOwner) {
                if (isDestroyedView) {
                    return@observe
                }
                // On a FragmentPagerAdapter, instantiateItem returns the fragment already added
                // for that position instead of making a second one. The current page gets
                // onScrollToTop only if it implements ScrollToTopListener.
                val adapter = binding.viewPager.adapter as? FragmentPagerAdapter
                ((adapter?.instantiateItem(binding.viewPager, binding.viewPager.currentItem) as? Fragment) as? ScrollToTopListener)?.onScrollToTop()
            }
            navigateToSearch.observe(viewLifecycleOwner) {
                listener?.navigateToSearch()
            }
        }

        initTabLayout()
    }

    private fun initTabLayout() {
        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT keeps only the visible page resumed. Pages and
        // their count come from SoundReservationTab, and titles are null because each tab gets a
        // custom view below.
        binding.viewPager.adapter = object : FragmentPagerAdapter(
            childFragmentManager,
            BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
        ) {
            override fun getItem(position: Int): Fragment = SoundReservationTab.fromPosition(position).fragment

            override fun getCount(): Int = SoundReservationTab.values().size

            override fun getPageTitle(position: Int): CharSequence? = null
        }
        binding.tabLayout.setupWithViewPager(binding.viewPager)

        // The selection listener is added after this loop and so never sees the initial selection.
        // Here each tab gets its default colour, and only the tab at the pager's current item
        // starts bold.
        for (position in 0 until SoundReservationTab.values().size) {
            binding.tabLayout.getTabAt(position)?.setCustomView(R.layout.view_search_result_posts_tab)
            val customView: View? = binding.tabLayout.getTabAt(position)?.customView
            (customView?.findViewById(R.id.title) as? TextView)?.let { customView ->
                customView.text = resources.getString(SoundReservationTab.fromPosition(position).titleResId).orEmpty()
                customView.setTextColor(
                    ContextCompat.getColor(
                        customView.context,
                        SoundReservationTab.fromPosition(position).defaultTextColorResId
                    )
                )
                if (position == binding.viewPager.currentItem) {
                    customView.typeface = Typeface.DEFAULT_BOLD
                }
            }
        }

        // A selected tab turns red and bold and an unselected one grey and regular. Reselecting
        // the current tab starts the scroll-to-top path.
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                (tab.customView?.findViewById(R.id.title) as? TextView)?.let { customView ->
                    customView.setTextColor(ContextCompat.getColor(customView.context, R.color.red_dd316e))
                    customView.typeface = Typeface.DEFAULT_BOLD
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                (tab.customView?.findViewById(R.id.title) as? TextView)?.let { customView ->
                    customView.setTextColor(ContextCompat.getColor(customView.context, R.color.grey_89000000))
                    customView.typeface = Typeface.DEFAULT
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
                viewModel.onTabReselected()
            }
        })

        // Posted instead of run at once, so the selection is reported on a later pass of the main
        // looper, after setup has finished.
        handler.post(sendDefaultTabPageSelected)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        isDestroyedView = true
    }

    override fun onDetach() {
        super.onDetach()
        lifecycle.removeObserver(viewModel)
        listener = null
    }

    override fun onPause() {
        super.onPause()
        // Removes the pending runnable if the fragment pauses before it runs, so no first
        // selection is reported in that case.
        handler.removeCallbacks(sendDefaultTabPageSelected)
    }

    /**
     * These CollabLaterListener callbacks go straight to the host and do nothing when no host is
     * set.
     */
    override fun onRootClick(post: Post) {
        listener?.onRootClick(post)
    }

    override fun onReservationClick(reservationId: Long, soundUrl: String, type: PartyReserveRefererType) {
        listener?.onReservationClick(reservationId, soundUrl, type)
    }

    override fun showProgressBar() {
        listener?.showProgressBar()
    }

    override fun hideProgressBar() {
        listener?.hideProgressBar()
    }

    private val handler = Handler()

    // Reports the initial page selection when the default tab is the current one.
    private val sendDefaultTabPageSelected = Runnable {
        if (isDestroyedView) {
            return@Runnable
        }

        // The pager index is compared with the enum ordinal, so the check treats page position and
        // SoundReservationTab order as the same.
        if (binding.viewPager.currentItem == SoundReservationTab.defaultTab().ordinal) {
            viewModel.onPageSelected(binding.viewPager.currentItem)
        }
    }
}

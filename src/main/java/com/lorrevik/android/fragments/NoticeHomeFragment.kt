/*
 * Shows a tabbed pager of notice pages, one page per NoticeHomeTabs.Tab value, and reports page
 * selection to an injected presenter. The presenter observes this fragment's lifecycle from attach
 * to detach and gets this fragment as its view before initViews builds the pager, listener and
 * custom tab views. Scroll-to-top and clear-stack requests, from the host or a tab reselect, go to
 * the fragment on the current page. A posted runnable reports the default tab as selected once the
 * pager is set up, and onPause cancels it.
 */
package com.lorrevik.android.fragments

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.lorrevik.android.data.R
import com.lorrevik.android.common.fragments.AbstractDaggerFragment
import com.lorrevik.android.data.NoticeHomeTabs
import com.lorrevik.android.databinding.FragmentNoticeHomeBinding
import com.lorrevik.android.interfaces.NoticeHomeInterface
import com.lorrevik.android.model.AnalyticsScreenNameType
import javax.inject.Inject
import unnamed.ClearStackListener
import unnamed.NoticeHomeView
import unnamed.ScreenNameTarget
import unnamed.ScrollToTopListener
import unnamed.viewBinding

class NoticeHomeFragment :

    AbstractDaggerFragment(),

    NoticeHomeView,

    ScrollToTopListener,

    ClearStackListener,

    AnalyzeSoundFragment.PagingListener,

    ScreenNameTarget {

    /**
     * Bound to the fragment's view, so each use is guarded by isViewDestroyed or only happens
     * while a view exists.
     */
    private val binding: FragmentNoticeHomeBinding by viewBinding(R.layout.fragment_notice_home)

    /**
     * Assigned in initViews; sendFlurryScreenEvent reads it, which is safe only because that
     * runnable is posted after the assignment.
     */
    private lateinit var pageChangeListener: ViewPager.OnPageChangeListener

    /**
     * Handler() uses the looper of the thread that builds the fragment; it only carries
     * sendFlurryScreenEvent.
     */
    private val handler = Handler()

    // Reports the page selection of the default tab once the pager is set up
    private val sendFlurryScreenEvent = Runnable {

        // The posted runnable can run after the view is gone.
        if (isViewDestroyed) return@Runnable

        // Only the default tab is reported here, by calling the listener directly; other pages are
        // reported when the pager selects them.
        if (binding.pager.currentItem == NoticeHomeTabs.DEFAULT_TAB.ordinal) {

            pageChangeListener.onPageSelected(binding.pager.currentItem)

        }

    }

    @Inject

    lateinit var presenter: NoticeHomeInterface.Presenter

    /**
     * Maps the current pager position to its tab's screen name, for example position 0 gives
     * Tab.forOrder(0).screenNameType; with no view it gives UNKNOWN.
     */
    override fun getTargetScreenNameType(): AnalyticsScreenNameType =

        if (isViewDestroyed) {

            AnalyticsScreenNameType.UNKNOWN

        } else {

            NoticeHomeTabs.Tab.forOrder(binding.pager.currentItem).screenNameType

        }

    /**
     * viewLifecycleOwnerLiveData is null before onCreateView and after the view is destroyed, so
     * this returns null then instead of touching the binding.
     */
    val viewPagerIfBindAlready: ViewPager?

        get() = viewLifecycleOwnerLiveData.value?.let {

            binding.pager

        }

    override fun onAttach(context: Context) {

        super.onAttach(context)

        // Registering here, before setView, ties the presenter's lifecycle callbacks to this
        // fragment; onDetach removes it.
        lifecycle.addObserver(presenter)

        presenter.setView(this)

    }

    override fun onDetach() {

        super.onDetach()

        lifecycle.removeObserver(presenter)

    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {

        super.onActivityCreated(savedInstanceState)

        presenter.onActivityCreated()

    }

    override fun onCreateView(

        inflater: LayoutInflater,

        container: ViewGroup?,

        savedInstanceState: Bundle?

    ): View {

        binding.root.isFocusableInTouchMode = true

        return binding.root

    }

    override fun hideProgressBar() {

        mainActivityInteractionInterface?.hideProgressBar()

    }

    override fun initViews() {

        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT lets only the visible page reach RESUMED. Titles
        // are null because setCustomTabViews supplies each tab's text.
        binding.pager.adapter = object : FragmentPagerAdapter(childFragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

            override fun getItem(position: Int) = NoticeHomeTabs.Tab.forOrder(position).fragment

            override fun getCount() = NoticeHomeTabs.Tab.values().size

            override fun getPageTitle(position: Int): CharSequence? = null

        }

        pageChangeListener = object : ViewPager.OnPageChangeListener {

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) = Unit

            override fun onPageSelected(position: Int) {

                presenter.onPageSelected(position)

            }

            override fun onPageScrollStateChanged(state: Int) = Unit

        }

        binding.pager.addOnPageChangeListener(pageChangeListener)

        // Posted, not run directly, so the check runs after the current message; onPause removes
        // it if it is still pending.
        handler.post(sendFlurryScreenEvent)

        // setupWithViewPager creates one tab per adapter page, and setCustomTabViews needs them to
        // exist for getTabAt.
        binding.tabLayout.setupWithViewPager(binding.pager)

        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {

            override fun onTabSelected(tab: TabLayout.Tab) {

                // Tabs without a custom view are left alone; the selected text turns white and the
                // unselected text red_f9c6cd.
                val customView = tab.customView ?: return

                (customView.findViewById<View>(R.id.tab_item) as TextView).apply {

                    val colorResId = com.lorrevik.android.data.R.color.white

                    setTextColor(ContextCompat.getColor(context, colorResId))

                }

            }

            override fun onTabUnselected(tab: TabLayout.Tab) {

                val customView = tab.customView ?: return

                (customView.findViewById<View>(R.id.tab_item) as TextView).apply {

                    val colorResId = com.lorrevik.android.data.R.color.red_f9c6cd

                    setTextColor(ContextCompat.getColor(context, colorResId))

                }

            }

            override fun onTabReselected(tab: TabLayout.Tab) {

                if (isViewDestroyed) return

                scrollToTop()

            }

        })

        setCustomTabViews()

    }

    /**
     * instantiateItem returns the fragment already added for the current position, so the visible
     * page is reached, not a new copy; pages that are not ScrollToTopListener ignore it.
     */
    private fun scrollToTop() {

        (binding.pager.adapter as? FragmentPagerAdapter)?.instantiateItem(binding.pager, binding.pager.currentItem)?.let {

            val fragment = it as Fragment

            (fragment as? ScrollToTopListener)?.onScrollToTop()

        }

    }

    override fun onPause() {

        super.onPause()

        // Stops the pending default-tab report from firing while the fragment is paused.
        handler.removeCallbacks(sendFlurryScreenEvent)

    }

    override fun onScrollToTop() {

        // Clearing the current page's stack takes priority: if it pops something, the page is not
        // also scrolled.
        if (onClearStack()) {

            return

        }

        if (isViewDestroyed) return

        scrollToTop()

    }

    override fun setPagingEnabled(enabled: Boolean) {

        binding.pager.setPagingEnabled(enabled)

    }

    /**
     * Returns true only when the current page is a ClearStackListener and its own onClearStack
     * returns true; a destroyed view, a missing adapter or another page type gives false.
     */
    override fun onClearStack(): Boolean {

        if (isViewDestroyed) {

            return false

        }

        return (binding.pager.adapter as? FragmentPagerAdapter)?.instantiateItem(binding.pager, binding.pager.currentItem)?.run {

            ((this as Fragment) as? ClearStackListener)?.onClearStack() ?: false

        } ?: false

    }

    /**
     * Tab index i gets the title and starting text color of Tab.forOrder(i); the selection
     * listener changes the color afterwards.
     */
    private fun setCustomTabViews() {

        (0 until NoticeHomeTabs.Tab.values().size).forEach {

            val tabView = View.inflate(activity, R.layout.view_tab, null)

            tabView.findViewById<TextView>(R.id.tab_item).apply {

                text = getString(NoticeHomeTabs.Tab.forOrder(it).titleResId)

                setTextColor(

                    ContextCompat.getColor(context, NoticeHomeTabs.Tab.forOrder(it).defaultTextColorResId)

                )

                compoundDrawablePadding = this@NoticeHomeFragment.resources.getDimensionPixelSize(com.lorrevik.android.data.R.dimen.space_4dp)

            }

            binding.tabLayout.getTabAt(it)?.customView = tabView

        }

    }

    companion object {

        @JvmStatic

        fun getInstance() = NoticeHomeFragment()

        /**
         * Sets ARG_FROM_BOTTOM_TAB to true in the arguments; getInstance leaves the arguments
         * unset.
         */
        @JvmStatic

        fun getInstanceForTabRoot(): NoticeHomeFragment {

            val fragment = NoticeHomeFragment()

            fragment.arguments = Bundle().apply {

                putBoolean("ARG_FROM_BOTTOM_TAB", true)

            }

            return fragment

        }

    }

}

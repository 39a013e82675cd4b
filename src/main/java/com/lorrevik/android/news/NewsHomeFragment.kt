/*
 * Hosts the news screen and switches one child news list between an all mode and a filtered mode
 * using a two-button toggle. Taps reach NewsHomeViewModel through data binding and come back as
 * one-shot events observed here. Each event first stores the chosen mode in the view model, then
 * setFragmentTypeAll or setFragmentTypeCustom restyles the buttons and swaps the child fragment.
 * The current mode is also copied into the static screenType, which setButton writes and onDetach
 * resets.
 */
package com.lorrevik.android.news

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.lorrevik.android.R
import com.lorrevik.android.common.fragments.AbstractDaggerFragment
import com.lorrevik.android.databinding.FragmentNewsHomeBinding
import com.lorrevik.android.fragments.NewsFragment
import com.lorrevik.android.model.NewsScreenType
import com.lorrevik.android.party.ui.userdetail.UserDetailBottomSheetDialogFragment
import javax.inject.Inject
import com.lorrevik.android.util.TooltipUtils
import it.sephiroth.android.library.tooltip.Tooltip
import unnamed.ErrorLogger
import unnamed.Navigator
import unnamed.fragmentBinding

class NewsHomeFragment : AbstractDaggerFragment() {

    private val binding: FragmentNewsHomeBinding by fragmentBinding(R.layout.fragment_news_home)
    /**
     * Holds the tooltip created by showToolTip so that hideToolTip can dismiss it; it stays null
     * if the tooltip was never shown, and then hideToolTip does nothing.
     */
    private var newsFilterTooltip: Tooltip.TooltipView? = null

    companion object {
        /**
         * Shared record of the mode last applied by setButton; onDetach resets it to DEFAULT so a
         * later instance does not start out in the filtered mode.
         */
        @JvmStatic
        var screenType = NewsScreenType.DEFAULT

        /**
         * Builds a new fragment on every read rather than returning a cached one.
         */
        @JvmStatic
        val instance: NewsHomeFragment
            get() = NewsHomeFragment()
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Created lazily from viewModelFactory, so the factory must be injected before first access,
     * which happens in onAttach after super.onAttach.
     */
    private val viewModel: NewsHomeViewModel by viewModels { viewModelFactory }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Hands the layout its view model so the buttons' click bindings can call the onClick
        // handlers.
        binding.viewmodel = viewModel
        return binding.root
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Lets the view model receive this fragment's lifecycle events; onDetach removes it again
        // to balance this call.
        lifecycle.addObserver(viewModel)
    }

    override fun onDetach() {
        super.onDetach()
        lifecycle.removeObserver(viewModel)
        screenType = NewsScreenType.DEFAULT
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The starting mode comes from the stored preference, so the screen reopens in whichever
        // mode was last chosen.
        if (viewModel.isCustomNewsFilter) {
            setFragmentTypeCustom()
        } else {
            setFragmentTypeAll()
        }

        viewModel.apply {
            // Each toggle stores the new mode before switching, which keeps the preference and the
            // visible mode in step; the observers are bound to viewLifecycleOwner, so they stop
            // when the view is destroyed.
            onNewsAllClicked.observe(viewLifecycleOwner, Observer<Unit> {
                isCustomNewsFilter = false
                setFragmentTypeAll()
            })
            onNewsFilterClicked.observe(viewLifecycleOwner, Observer<Unit> {
                isCustomNewsFilter = true
                setFragmentTypeCustom()
            })
            onFilterClicked.observe(viewLifecycleOwner, Observer<Unit> {
                Navigator.openNewsFilterFromFragment(this@NewsHomeFragment)
            })
        }
    }

    private fun setFragmentTypeAll() {
        // Switching to all mode closes any open filter tooltip and hides the filter control.
        hideToolTip()
        binding.filter.visibility = View.GONE
        val type = NewsScreenType.DEFAULT
        setButton(type)
        // A child already tagged with the mode's key is reused; otherwise a new NewsFragment is
        // created under that tag. setButton runs first, so screenType already holds the new mode
        // when the transaction is committed.
        childFragmentManager.findFragmentByTag(type.key)?.let { replaceFragment(it) } ?: run {
            addFragment(NewsFragment.getInstance(), type.key)
        }
    }

    private fun setFragmentTypeCustom() {
        // The tooltip appears only until it has been shown once, because showToolTip marks it
        // closed in preferences right away.
        if (!viewModel.isCloseNewsFilterToolTip) {
            showToolTip()
        }

        binding.filter.visibility = View.VISIBLE
        val type = NewsScreenType.FILTERED
        setButton(type)
        childFragmentManager.findFragmentByTag(type.key)?.let { replaceFragment(it) } ?: run {
            addFragment(NewsFragment.getInstance(), type.key)
        }
    }

    private fun showToolTip() {
        newsFilterTooltip = TooltipUtils.showWithStyle(
            activity,
            binding.dummyViewForTooltip,
            Tooltip.Gravity.BOTTOM,
            R.string.lbl_news_filter_tooltip_message,
            R.style.TooltipIconStyle
        )
        viewModel.setCloseNewsFilterToolTip()
    }

    private fun hideToolTip() {
        newsFilterTooltip?.hide()
    }

    /**
     * Swaps an existing child in without touching the back stack; if commit is called after state
     * is saved it throws IllegalStateException, which is logged instead of crashing the app.
     */
    private fun replaceFragment(fragment: Fragment) {
        val fragmentTransaction = childFragmentManager.beginTransaction()
        fragmentTransaction.replace(R.id.container, fragment)

        try {
            fragmentTransaction.commit()
        } catch (e: IllegalStateException) {
            ErrorLogger.log(Exception(String.format("%s IllegalStateException", UserDetailBottomSheetDialogFragment::class.java.simpleName)))
        }
    }

    /**
     * Replaces whatever the container holds, tags the new child so later switches can find it by
     * key, and pushes an unnamed back stack entry.
     */
    private fun addFragment(fragment: Fragment, tag: String) {
        val fragmentTransaction = childFragmentManager.beginTransaction()
        fragmentTransaction.replace(R.id.container, fragment, tag)
        fragmentTransaction.addToBackStack(null)
        try {
            fragmentTransaction.commit()
        } catch (e: IllegalStateException) {
            ErrorLogger.log(Exception(String.format("%s IllegalStateException", UserDetailBottomSheetDialogFragment::class.java.simpleName)))
        }
    }

    /**
     * The active mode's button gets a filled drawable and white text and is disabled, so tapping
     * it again does nothing; the other button gets a plain background and red text and is enabled.
     * Any other NewsScreenType value changes nothing, screenType included.
     */
    private fun setButton(type: NewsScreenType) {
        when (type) {
            NewsScreenType.DEFAULT -> {
                screenType = NewsScreenType.DEFAULT
                binding.apply {
                    // set All Button
                    all.apply {
                        background = ContextCompat.getDrawable(context, R.drawable.custom_all_switch_news_filter_red)
                        setTextColor(ContextCompat.getColor(context, R.color.white))
                        isEnabled = false
                    }

                    // set Custom Button
                    custom.apply {
                        setBackgroundColor(Color.TRANSPARENT)
                        setTextColor(ContextCompat.getColor(context, R.color.red_dd316e))
                        isEnabled = true
                    }
                }
            }
            NewsScreenType.FILTERED -> {
                screenType = NewsScreenType.FILTERED
                binding.apply {
                    // set All Button
                    all.apply {
                        setBackgroundColor(ContextCompat.getColor(context, R.color.white))
                        setTextColor(ContextCompat.getColor(context, R.color.red_dd316e))
                        isEnabled = true
                    }

                    // set Custom Button
                    custom.apply {
                        background = ContextCompat.getDrawable(context, R.drawable.custom_custom_switch_news_filter_red)
                        setTextColor(ContextCompat.getColor(context, R.color.white))
                        isEnabled = false
                    }
                }
            }
            else -> {}
        }
    }
}

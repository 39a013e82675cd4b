/*
 * Shows a scrollable help screen whose toolbar navigation button goes back, and logs a fixed
 * analytics screen name once the activity is created. When a main-activity interaction interface
 * exists, scroll changes are reported to it. The screen type the fragment reports defaults to
 * ANALYZE_SOUND_HELP and can be replaced through setScreenNameType.
 */
package com.lorrevik.android.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.lorrevik.android.data.R
import com.lorrevik.android.common.fragments.AbstractFragment
import com.lorrevik.android.data.source.remote.FlurryAnalytics
import com.lorrevik.android.databinding.FragmentAnalyzeSoundHelpBinding
import com.lorrevik.android.model.AnalyticsScreenNameType
import unnamed.FragmentUiHelper
import unnamed.viewBindingDelegate

class AnalyzeSoundHelpFragment : AbstractFragment() {
    private val binding by viewBindingDelegate<FragmentAnalyzeSoundHelpBinding>(R.layout.fragment_analyze_sound_help)

    private var currentScreenNameType: AnalyticsScreenNameType = AnalyticsScreenNameType.ANALYZE_SOUND_HELP

    private fun initActionBar() {
        binding.toolbar.setNavigationOnClickListener { onBackPressed() }
    }

    override val screenNameType: AnalyticsScreenNameType
        get() = currentScreenNameType

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        FlurryAnalytics.Flurry.screen("Report/Help")
        initActionBar()
        // Without an interaction interface, no scroll listener is attached.
        mainActivityInteractionInterface?.let { interaction ->
            binding.helpScrollView.setOnScrollChangeListener(
                    FragmentUiHelper.createScrollViewScrollDetector(interaction)
            )
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = binding.root

    /**
     * Changes only what screenNameType returns. The name logged in onActivityCreated stays the
     * same.
     */
    fun setScreenNameType(screenNameType: AnalyticsScreenNameType) {
        this.currentScreenNameType = screenNameType
    }

    companion object {
        fun createInstance() = AnalyzeSoundHelpFragment()
    }
}

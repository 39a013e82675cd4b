/*
 * Shows the bottom navigation tabs and slides them in or out by animating the view's height
 * between zero and the bottom tab height dimension. setupTabs builds one custom tab per
 * BottomTabs.Tab entry, and setSelectedIcon restyles the tabs on selection.
 * animateBottomTabVisibility always runs a 150 ms animation, while updateVisibilityForFragment
 * runs a 250 ms one only when the requested state differs from the current one. Both turn animator
 * progress into a height through applyHeightFraction, share the animating flag and the
 * showing/hiding fields, and report shadow and background changes to the optional
 * BottomTabDelegate.
 */
package com.lorrevik.android.custom

import android.animation.Animator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.google.android.material.tabs.TabLayout
import com.lorrevik.android.data.BottomTabs
import com.lorrevik.android.data.R
import com.lorrevik.android.model.FragmentType
import unnamed.ErrorLogger
import unnamed.ViewAnimUtils

/**
 * A [TabLayout] used for the bottom tabs, which can be shown and hidden by animating its height.
 */
class BottomTabLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : TabLayout(context, attrs, defStyleAttr) {

    /**
     * Holds the animator started by animateBottomTabVisibility so that a later call can cancel it
     * while it is still running.
     */
    private var quickAnimator: ValueAnimator? = null
    /**
     * Holds the animator started by updateVisibilityForFragment; either method may cancel it when
     * a new request arrives during an animation.
     */
    private var slowAnimator: ValueAnimator? = null

    /**
     * Both fields take the requested state when an animation is started, not when it ends, so
     * showingBottomTab is already false while a hide is still running.
     */
    var showingBottomTab = true
    var hidingBottomTab = false

    var bottomTabDelegate: BottomTabDelegate? = null

    /**
     * True from onAnimationStart to onAnimationEnd of either animator; running animators are
     * cancelled only while this is set.
     */
    private var animating = false

    /**
     * Set up [TabLayout.Tab]s with icons and text in the order defined by [BottomTabs.Tab]
     */
    @SuppressLint("InflateParams")
    fun setupTabs(selectedTabPosition: Int) {
        // Tabs are added in enum order, so each tab's position equals the matching ordinal;
        // setSelectedIcon reads tabs back by ordinal and looks up icons by position.
        for (tab in BottomTabs.Tab.values()) {
            val bottomTab = newTab()
            val tabLayout = LayoutInflater
                    .from(context).inflate(R.layout.view_custom_tab, null)
            val tabTitle = tabLayout.findViewById<TextView>(R.id.tab_title)
            tabTitle.setText(tab.tabTitle)
            // Every tab starts with its disabled icon above the title, and the call below swaps in
            // the enabled icon for the selected tab.
            tabTitle.setCompoundDrawablesWithIntrinsicBounds(0, tab.tabDisabledIcon, 0, 0)
            bottomTab.customView = tabLayout
            addTab(bottomTab)
        }
        setSelectedIcon(selectedTabPosition)
    }

    /**
     * Shows or hides this view by animating its height between 0 and the bottom tab height.
     */
    fun animateBottomTabVisibility(showBottomTab: Boolean) {
        // A quick animation still in progress is cancelled before a new one starts, so two quick
        // animators never drive the height at once. A running slow animator is cancelled as well.
        if (animating) {
            quickAnimator?.let {
                ViewAnimUtils.cancelAndClear(it)
                quickAnimator = null
            }
            slowAnimator?.let {
                ViewAnimUtils.cancelAndClear(it)
                slowAnimator = null
            }
        }
        showingBottomTab = showBottomTab
        hidingBottomTab = !showBottomTab

        // Progress runs from 0 to 1 over 150 ms, and updateShowAnimation turns it into a height
        // fraction.
        val animator = ValueAnimator.ofFloat(0F, 1F)
        quickAnimator = animator
        ViewAnimUtils.startAnimator(animator, 150L, { animation: ValueAnimator -> updateShowAnimation(showBottomTab, animation) },
                object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {
                        animating = true
                        if (showBottomTab) {
                            visibility = View.VISIBLE
                            bottomTabDelegate?.showTabShadow()
                        }
                    }

                    // Sets full or zero height directly, whatever height the update frames
                    // reached; a hidden tab then becomes INVISIBLE, while after a show the
                    // delegate makes the player container transparent.
                    override fun onAnimationEnd(animation: Animator) {
                        if (showBottomTab) {
                            applyHeightFraction(1F)
                            visibility = View.VISIBLE
                            bottomTabDelegate?.setPlayerFragmentContainerBackgroundColor(R.color.transparent)
                        } else {
                            applyHeightFraction(0F)
                            visibility = View.INVISIBLE
                        }
                        bottomTabDelegate?.showTabShadow()
                        animating = false
                    }

                    override fun onAnimationCancel(animation: Animator) {
                    }

                    override fun onAnimationRepeat(animation: Animator) {
                    }
                })
    }

    /**
     * Showing grows the height with progress and hiding shrinks it: at progress 0.25 a show
     * applies fraction 0.25 and a hide applies 0.75.
     */
    private fun updateShowAnimation(showBottomTab: Boolean, animation: ValueAnimator) {
        val value = animation.animatedValue as Float
        val heightFraction = 1 - value

        if (showBottomTab) {
            applyHeightFraction(value)
        } else {
            applyHeightFraction(heightFraction)
        }
    }

    /**
     * Behavior is similar to [animateBottomTabVisibility], but only animates when the requested
     * state differs from the current one, and toggles the tab shadow as requested.
     */
    fun updateVisibilityForFragment(shouldShowBottomTab: Boolean, shouldShowTabShadow: Boolean, fragmentType: FragmentType) {

        // Only a running slow animation is cancelled here; a quick one started by
        // animateBottomTabVisibility is left running.
        if (animating) {
            slowAnimator?.let {
                ViewAnimUtils.cancelAndClear(it)
                slowAnimator = null
            }
        }

        // An INVISIBLE or GONE tab still counts as visible while it has some height left
        val isTabVisible = (visibility != View.INVISIBLE && visibility != View.GONE) || height > 0

        // Example: a VISIBLE tab asked to show sets neither flag, so nothing animates and only the
        // shadow is toggled; an INVISIBLE tab with height 0 asked to show sets showBottomTab.
        val showBottomTab = shouldShowBottomTab && !isTabVisible
        val hideBottomTab = !shouldShowBottomTab && isTabVisible

        if (showBottomTab || hideBottomTab) {

            showingBottomTab = showBottomTab
            hidingBottomTab = hideBottomTab

            ErrorLogger.log("$fragmentType : ShowBooleans{isTabVisible=$isTabVisible, \n" +
                    "showBottomTab=$showBottomTab, \n" +
                    "hideBottomTab=$hideBottomTab}")

            // Uses the same 0-to-1 progress as the quick path, but over 250 ms and fed through
            // updateHideAnimation.
            val animator = ValueAnimator.ofFloat(0F, 1F)
            slowAnimator = animator
            ViewAnimUtils.startAnimator(animator, 250L, { animation: ValueAnimator -> updateHideAnimation(showBottomTab, hideBottomTab, animation) },
                    object : Animator.AnimatorListener {
                        override fun onAnimationStart(animation: Animator) {
                            animating = true
                            if (showBottomTab) {
                                visibility = View.VISIBLE
                            }
                            if (shouldShowTabShadow) {
                                bottomTabDelegate?.showTabShadow()
                            }
                        }

                        override fun onAnimationEnd(animation: Animator) {
                            if (showBottomTab) {
                                applyHeightFraction(1F)
                                visibility = View.VISIBLE
                                bottomTabDelegate?.setPlayerFragmentContainerBackgroundColor(R.color.transparent)
                            } else if (hideBottomTab) {
                                applyHeightFraction(0F)
                                visibility = View.INVISIBLE
                            }
                            // The shadow ends in the state the caller asked for, whereas the quick
                            // path always shows it.
                            bottomTabDelegate?.toggleTabShadow(shouldShowTabShadow)
                            animating = false
                        }

                        override fun onAnimationCancel(animation: Animator) {
                        }

                        override fun onAnimationRepeat(animation: Animator) {
                        }
                    })
        } else {
            // just apply case for hiding/showing tab shadow (without animating anything)
            bottomTabDelegate?.toggleTabShadow(shouldShowTabShadow)
        }
    }

    /**
     * At most one flag is true here, since the animation starts only when one is set; progress 0.4
     * gives fraction 0.4 when showing and 0.6 when hiding.
     */
    private fun updateHideAnimation(showBottomTab: Boolean, hideBottomTab: Boolean, animation: ValueAnimator) {
        val value = animation.animatedValue as Float
        val heightFraction = 1 - value

        if (showBottomTab) {
            applyHeightFraction(value)
        } else if (hideBottomTab) {
            applyHeightFraction(heightFraction)
        }
    }

    // Sets this view's height to the given fraction of the bottom tab height
    private fun applyHeightFraction(heightFraction: Float) {
        // The product is truncated toward zero: with a 56 px dimension, fraction 0.5 gives 28 px
        // and 0.99 gives 55 px.
        val tabHeight = (resources.getDimensionPixelSize(R.dimen.bottom_tab_height) * heightFraction).toInt()

        // Skips reassigning the layout params when the height already matches, because assigning
        // them requests a new layout pass.
        if (height == tabHeight) {
            return
        }

        val params = layoutParams
        params.height = tabHeight
        layoutParams = params
    }

    fun setSelectedIcon(position: Int) {
        setSelectedIcon(getTabAt(position))
    }

    /**
     * A null or unknown tab, such as the one an out-of-range position produces, leaves every tab
     * in the unselected style.
     */
    fun setSelectedIcon(selectedTab: TabLayout.Tab?) {
        for (tab in BottomTabs.Tab.values()) {
            // Stops at the first missing tab or custom view, for example when setupTabs has not
            // run yet.
            val bottomTab = getTabAt(tab.ordinal) ?: return
            val tabLayout = bottomTab.customView ?: return
            val tabTitle = tabLayout.findViewById<TextView>(R.id.tab_title)

            if (selectedTab == bottomTab) {
                tabTitle.setTextColor(ContextCompat.getColor(context, R.color.black_dd000000))
                tabTitle.setCompoundDrawablesWithIntrinsicBounds(0, BottomTabs.Tab.forPosition(bottomTab.position).tabEnabledIcon, 0, 0)
            } else {
                tabTitle.setTextColor(ContextCompat.getColor(context, R.color.black_60000000))
                tabTitle.setCompoundDrawablesWithIntrinsicBounds(0, BottomTabs.Tab.forPosition(bottomTab.position).tabDisabledIcon, 0, 0)
            }
        }
    }

    /**
     * Provides callbacks for events concerning [TabLayout] elements used internally by
     * [BottomTabLayout]
     */
    interface BottomTabDelegate {
        /**
         * Receives a transparent color once a show animation has ended.
         */
        fun setPlayerFragmentContainerBackgroundColor(@ColorRes color: Int)
        fun showTabShadow()
        /**
         * Receives the caller's shadow request after a slow animation ends, or straight away when
         * no height change is needed.
         */
        fun toggleTabShadow(toggleOn: Boolean)
    }
}

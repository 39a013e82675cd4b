package unnamed

import androidx.fragment.app.Fragment

/** Told by [TabStackManager.clearStack] what it did to the current tab. */
interface StackClearCallback {

    /** The tab was already at its root fragment: nothing was popped. */
    fun onScrollToTop()

    /** The tab's stack was popped back to [fragment], its root, which is attached again. */
    fun onClearFragment(fragment: Fragment)
}

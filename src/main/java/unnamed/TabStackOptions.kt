package unnamed

import androidx.fragment.app.FragmentTransaction

/** How [TabStackManager] commits its fragment transactions. */
class TabStackOptions(
    val transition: Int = FragmentTransaction.TRANSIT_NONE,
    val allowStateLoss: Boolean = false
)

package unnamed

import com.lorrevik.android.data.util.PreventTap

/**
 * A screen that blocks repeated taps on its buttons through the tap guard it holds.
 */
interface PreventTapDelegate {
    val preventTap: PreventTap
}

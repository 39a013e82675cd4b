// Stand-in for this build: hands a feed screen the in-feed ads of its InFeedAdManagerViewModel; no ad network is part of this build.
package unnamed

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.lorrevik.android.ad.InFeedAdManagerViewModel
import com.lorrevik.android.common.ad.AdView
import com.lorrevik.android.model.ad.AdServerType
import com.lorrevik.android.model.ad.InFeedAdType

/**
 * Ties a feed fragment to its [InFeedAdManagerViewModel]: the view model follows the fragment's
 * lifecycle and keeps its pool of ad views across configuration changes.
 */
object InFeedAdLoader {

    /** [shouldHideAd] (premium users) destroys the pool instead of building it. */
    @JvmStatic
    fun initInFeedAdManagerViewModel(
        fragment: Fragment,
        adType: InFeedAdType,
        adServerType: AdServerType,
        shouldHideAd: Boolean,
    ) {
        val viewModel = viewModel(fragment)
        fragment.lifecycle.addObserver(viewModel)
        viewModel.updateAdViewLists(fragment.requireContext(), adType, adServerType, shouldHideAd)
    }

    /** Null until [initInFeedAdManagerViewModel] has built the pool, and after it is hidden. */
    @JvmStatic
    fun getInFeedAdView(fragment: Fragment, adType: InFeedAdType, adServerType: AdServerType): AdView? =
        viewModel(fragment).getInFeedAdViewForBindToAdapter()

    private fun viewModel(fragment: Fragment): InFeedAdManagerViewModel =
        ViewModelProvider(fragment).get(InFeedAdManagerViewModel::class.java)
}

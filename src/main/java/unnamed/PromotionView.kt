package unnamed

import com.lorrevik.android.model.PromotionData

/**
 * A promotion web page as PromotionPresenter drives it.
 */
interface PromotionView {

    fun initActionBar()

    fun initVariables()

    fun loadUrl(data: PromotionData?)

    fun showProgressBar()

    fun hideProgressBar()

    fun showNoInternetView()

    fun hideNoInternetView()

    fun releaseWebView()
}

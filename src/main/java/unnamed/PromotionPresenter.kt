package unnamed

import com.lorrevik.android.common.custom.NetworkErrorView
import com.lorrevik.android.model.PromotionData

/**
 * Presenter of a promotion web page (SubscriptionPortalFragment). Retries come from the network
 * error view.
 */
interface PromotionPresenter : NetworkErrorView.RetryListener {

    fun attachView(view: PromotionView)

    /**
     * Loads the promotion's page; the data is kept for retries.
     */
    fun requestLoadUrl(promotionData: PromotionData?)

    /** The web view started loading a page. */
    fun startLoading()

    /** The web view finished loading a page, with or without an error. */
    fun onLoadFinished()

    /** The web view could not load the page. */
    fun onNetworkError()

    fun onDestroyView()
}

package com.lorrevik.android.ad.tam

import android.content.Context
import android.os.Bundle

import androidx.annotation.StringRes

import com.amazon.device.ads.AdError
import com.amazon.device.ads.DTBAdCallback
import com.amazon.device.ads.DTBAdRequest
import com.amazon.device.ads.DTBAdResponse
import com.amazon.device.ads.DTBAdSize
import com.google.android.gms.ads.AdSize

import unnamed.AdFactory
import unnamed.BannerAdView

/**
 * Banner ad view that requests an Amazon TAM bid before loading the wrapped ad view.
 */
class ProductionTamBannerAdView(
    val context: Context,
    @StringRes val unitIdRes: Int,
    val autoRefreshSeconds: Int,
) :
    BannerAdView {

    private val delegate: BannerAdView = AdFactory.create(context)

    private var adRequest: DTBAdRequest? = null

    private var loading: Boolean = false

    override fun resume() {
        delegate.resume()
    }

    override fun loadAd(bundle: Bundle?) {
        // Set before the bid starts so isLoading() reports true during the bid phase, before the
        // wrapped view has begun its own load.
        loading = true

        // Stop the previous request first, so a repeated loadAd never leaves an older
        // auto-refreshing bid running next to the new one.
        adRequest?.stop()

        val dtbAdRequest = DTBAdRequest()

        // The bid slot is the standard banner size, keyed by the unit id string from resources.
        dtbAdRequest.setSizes(DTBAdSize(AdSize.BANNER.width, AdSize.BANNER.height, context.getString(unitIdRes)))

        // Amazon refreshes the bid at the given interval.
        dtbAdRequest.setAutoRefresh(autoRefreshSeconds)

        val callback = object : DTBAdCallback {

            // Load the wrapped ad view with the bid's rendering bundle.
            override fun onSuccess(response: DTBAdResponse) {
                delegate.loadAd(response.renderingBundle)
                loading = false
            }

            // Load the wrapped ad view without a bid if the TAM request fails.
            override fun onFailure(error: AdError) {
                delegate.loadAd(null)
                loading = false
            }
        }

        // Kick off the Amazon DTB bid request.
        dtbAdRequest.loadAd(callback)

        // Kept so the next loadAd or destroy() can stop it.
        adRequest = dtbAdRequest
    }

    override fun setListener(listener: BannerAdView.BannerListener) {
        delegate.setListener(listener)
    }

    override fun destroy() {
        loading = false
        adRequest?.stop()
        adRequest = null
        delegate.destroy()
    }

    /**
     * True while either the bid or the wrapped view's own load is pending.
     */
    override fun isLoading(): Boolean = loading || delegate.isLoading()

    override fun pause() {
        delegate.pause()
    }
}

/*
 * Wraps a standard-size AdMob banner behind the BannerAdView interface. loadAd builds a request
 * with extras for a custom event and the AppLovin adapter. The AdView's listener then records
 * success or failure in loadFailed, publishes the view or null through adViewLiveData, and
 * forwards the result to any BannerListener set with setListener. resume, pause and destroy pass
 * straight through to the AdView.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.annotation.StringRes
import androidx.lifecycle.MutableLiveData
import com.amazon.admob_adapter.APSAdMobCustomBannerEvent
import com.applovin.mediation.AppLovinExtras
import com.applovin.mediation.ApplovinAdapter
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.lorrevik.android.ad.DfpFiveCustomEvent

class AdMobBannerAd(
	context: Context,
	@StringRes unitIdRes: Int,
	@StringRes private val fiveSlotIdRes: Int
) : BannerAdView {
	
	private val adView: AdView = AdView(context).apply {
		setAdSize(AdSize.BANNER)
		adUnitId = context.getString(unitIdRes)
		adListener = object : AdListener() {
			override fun onAdFailedToLoad(error: LoadAdError) {
				loadFailed = true
				// On failure the LiveData is cleared to null so observers drop the view, and
				// hasFailedToLoad reports true.
				adViewLiveData.value = null
				bannerListener?.onAdFailedToLoad(error.code)
			}
			
			override fun onAdLoaded() {
				loadFailed = false
				// this@apply is the AdView itself, not the listener object.
				adViewLiveData.value = this@apply
				bannerListener?.onAdLoaded(this@apply)
			}
		}
	}
	
	/**
	 * Holds the AdView from the start, before any load has finished.
	 */
	private val adViewLiveData = MutableLiveData<View?>(adView)
	private var bannerListener: BannerAdView.BannerListener? = null
	private var loadFailed = false
	
	override fun resume() {
		adView.resume()
	}
	
	override fun loadAd(bannerSettings: Bundle?) {
		// Reset so hasFailedToLoad reports false while the new request is pending.
		loadFailed = false
		val appLovinExtras = AppLovinExtras.Builder()
			.setMuteAudio(true)
			.build()
		val adRequest = AdRequest.Builder()
			.addCustomEventExtrasBundle(DfpFiveCustomEvent::class.java, Bundle().apply {
				putInt("customLayoutSlotId", fiveSlotIdRes)
			})
			.addNetworkExtrasBundle(ApplovinAdapter::class.java, appLovinExtras)
			.apply {
				// Extras for the APS custom banner event are added only when settings are passed;
				// null leaves them out.
				bannerSettings?.let {
					addCustomEventExtrasBundle(APSAdMobCustomBannerEvent::class.java, it)
				}
			}
			.build()
		adView.loadAd(adRequest)
	}
	
	override fun setListener(bannerListener: BannerAdView.BannerListener?) {
		this.bannerListener = bannerListener
	}
	
	fun hasFailedToLoad(): Boolean {
		return loadFailed
	}
	
	override fun destroy() {
		// The listener is dropped first, so any later callback finds no listener to notify.
		bannerListener = null
		adView.destroy()
	}
	
	override fun isLoading(): Boolean {
		return adView.isLoading
	}
	
	override fun pause() {
		adView.pause()
	}
}

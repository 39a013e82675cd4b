/*
 * Shows a FiveAdCustomLayout banner as a BannerAdView and hands its view to observers through
 * adLiveData, switching to a fallback ad from AdFactory when the primary ad errors or a debug
 * preference asks for no ad. The SDK listener drives the flow. On load it publishes the layout,
 * and for movie creatives it also adds a mute toggle and subscribes to the RxBus. On error it
 * publishes null and loads the fallback. The toggle and the bus subscription are shared state that
 * destroy releases.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.FrameLayout
import android.widget.ToggleButton
import androidx.lifecycle.MutableLiveData
import com.five_corp.ad.CreativeType
import com.five_corp.ad.FiveAdCustomLayout
import com.five_corp.ad.FiveAdInterface
import com.five_corp.ad.FiveAdListener
import com.five_corp.ad.FiveAdState
import com.lorrevik.android.data.R
import com.lorrevik.android.data.source.local.preferences.DebugPreferences
import com.lorrevik.android.data.source.local.rxbus.RxBusProvider
import com.lorrevik.android.model.event.HeaderAdCloseButtonClickedEvent
import com.lorrevik.android.model.event.MuteAdVolumeEvent
import com.lorrevik.android.model.event.SendPauseSoundActionToMediaSessionEvent
import io.reactivex.disposables.Disposable

class FriendTopAdPresenter(context: Context) : BannerAdView {

    private val adLayout: FiveAdCustomLayout
    private var adComponent: BannerAdView
    private var pendingSubscription: Disposable? = null
    /**
     * Recomputed on every error. It is true only for the codes listed in onFiveAdError, and while
     * true, loadAd(bundle) skips the primary layout and goes straight to the fallback.
     */
    private var adFailed = false
    private var muteButton: ToggleButton? = null
    val adLiveData: MutableLiveData<View?>
    private val useTestNoAdSetting = DebugPreferences.getInstance(context).useTestFriendTopNoAdSetting()

    init {
        adLayout = FiveAdCustomLayout(context, context.getString(R.string.five_friend_top_custom_layout_slot_id), AdSchedulers.getScreenWidth())
        // Starts out holding the layout. It is set to null on error so observers drop the view,
        // and set back to the layout by onFiveAdLoad.
        adLiveData = MutableLiveData(adLayout)
        adLayout.setListener(object : FiveAdListener {
            override fun onFiveAdLoad(fiveAdInterface: FiveAdInterface) {
                // Only movie creatives get the sound toggle and the bus subscription that can mute
                // it.
                if (fiveAdInterface.creativeType == CreativeType.MOVIE) {
                    addMuteButton(context)
                    subscribeToBus()
                }
                adLiveData.value = adLayout
            }

            override fun b(fiveAdInterface: FiveAdInterface) {

            }

            override fun c(fiveAdInterface: FiveAdInterface) {

            }

            override fun d(fiveAdInterface: FiveAdInterface) {

            }

            override fun onFiveAdError(fiveAdInterface: FiveAdInterface, errorCode: FiveAdListener.ErrorCode) {
                // An error code outside this list sets the flag back to false, so the next
                // loadAd(bundle) tries the primary layout again.
                adFailed = errorCode === FiveAdListener.ErrorCode.NO_CACHED_AD ||
                        errorCode === FiveAdListener.ErrorCode.NO_FILL ||
                        errorCode === FiveAdListener.ErrorCode.SUPPRESSED ||
                        errorCode === FiveAdListener.ErrorCode.UNSUPPORTED_OS_VERSION ||
                        errorCode === FiveAdListener.ErrorCode.INVALID_STATE ||
                        errorCode === FiveAdListener.ErrorCode.BAD_SLOT_ID ||
                        errorCode === FiveAdListener.ErrorCode.BAD_APP_ID
                // Null comes first so observers drop the failed layout. The fallback then loads
                // whatever the error code was.
                adLiveData.value = null
                loadAd()
            }

            override fun onFiveAdClick(fiveAdInterface: FiveAdInterface) {

            }

            override fun g(fiveAdInterface: FiveAdInterface) {

            }

            override fun onFiveAdClose(fiveAdInterface: FiveAdInterface) {
                // Closing is not handled here. It is broadcast on the bus for other subscribers.
                RxBusProvider.getInstance().send(HeaderAdCloseButtonClickedEvent())
            }

            override fun i(fiveAdInterface: FiveAdInterface) {

            }

            override fun j(fiveAdInterface: FiveAdInterface) {

            }

            override fun k(fiveAdInterface: FiveAdInterface) {

            }

            override fun l(fiveAdInterface: FiveAdInterface) {

            }
        })
        adComponent = AdFactory.createFallbackAd(context)
    }

    /**
     * Checked means sound on. Turning sound on also asks the media session to pause its playback.
     * Turning it off sends nothing.
     */
    private fun onMuteToggled(button: CompoundButton, isChecked: Boolean) {
        adLayout.enableSound(isChecked)
        if (!isChecked) return
        RxBusProvider.getInstance().send(SendPauseSoundActionToMediaSessionEvent())

    }

    override fun resume() {

    }

    override fun loadAd(bundle: Bundle?) {
        // With the test preference or a lasting failure, the fallback loads. Otherwise the load is
        // asynchronous and its result comes back through the listener set in init.
        if (useTestNoAdSetting || adFailed) {
            loadAd()
        } else {
            adLayout.loadAdAsync()
        }
    }

    override fun setListener(listener: BannerAdView.BannerListener) {

    }

    /**
     * True when the layout is in the ERROR or CLOSED state. A LOADING layout, for example, is not
     * reported as unavailable.
     */
    fun isUnavailable(): Boolean {
        return adLayout.getState() === FiveAdState.ERROR ||
                adLayout.getState() === FiveAdState.CLOSED
    }

    override fun destroy() {
        // Disposing ends the bus subscription, so onBusEvent can no longer touch the released
        // button.
        if (pendingSubscription != null) pendingSubscription!!.dispose()
        pendingSubscription = null
        muteButton = null
        adComponent.destroy()
    }

    override fun isLoading(): Boolean {
        return adLayout.getState() === FiveAdState.LOADING
    }

    override fun pause() {

    }

    private fun onBusEvent(o: Any?) {
        // Unchecking the toggle fires onMuteToggled(false), which turns the ad's sound off. Every
        // other bus event is ignored.
        if (o is MuteAdVolumeEvent) {
            if (muteButton != null) {
                muteButton!!.isChecked = false
            }
        }
    }

    private fun addMuteButton(context: Context) {
        // This removes the toggle from an earlier movie load so that repeated loads don't stack
        // buttons.
        muteButton?.let { adLayout.removeView(it) }
        muteButton = ToggleButton(context)
        muteButton!!.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT)
        muteButton!!.setBackgroundResource(R.drawable.mute_unmute)
        muteButton!!.textOn = ""
        muteButton!!.textOff = ""
        muteButton!!.setOnCheckedChangeListener { button, isChecked -> onMuteToggled(button, isChecked) }
        muteButton!!.isChecked = false
        val params = FrameLayout.LayoutParams(context.resources.getDimensionPixelSize(R.dimen.space_30dp),
                context.resources.getDimensionPixelSize(R.dimen.space_30dp)
        )
        // The toggle is a 30dp square in the bottom-end corner, inset 8dp from the bottom and
        // right edges.
        params.gravity = Gravity.END or Gravity.BOTTOM
        params.bottomMargin = context.resources.getDimensionPixelSize(R.dimen.space_8dp)
        params.rightMargin = context.resources.getDimensionPixelSize(R.dimen.space_8dp)
        adLayout.addView(muteButton, params)

    }

    // Falls back to the secondary ad component
    private fun loadAd() {
        adComponent.loadAd(null)
    }

    private fun subscribeToBus() {
        // A movie can load more than once, so the old subscription is disposed first to keep a
        // single subscriber.
        pendingSubscription?.dispose()
        pendingSubscription = RxBusProvider.getInstance()
                .toObservable()
                .observeOn(MainScheduler.getMainScheduler())
                .subscribe { o -> onBusEvent(o) }
    }
}

/*
 * Backs an item menu where the user either sends a chosen gift or sends a number of support-ad
 * points for one post. setArguments seeds the post id, the point label and the page indicator, and
 * must run before any send. Views then pick a gift or switch into support-ad mode, and
 * onClickSendItem sends through an RxJava request (sendGift) or a coroutine (sendSupportAd). Both
 * paths report back only through LiveData and SingleLiveEvent fields. Success emits a point event
 * and closes the sheet, error code 509 opens the point purchase list, and any other failure
 * becomes a dismissable message.
 */
package com.lorrevik.android.playeritem

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorrevik.android.common.event.SingleLiveEvent
import com.lorrevik.android.common.fragments.AlertDialogFragment
import com.lorrevik.android.data.R
import com.lorrevik.android.data.source.local.preferences.UserPreferences
import com.lorrevik.android.data.source.remote.exception.ErrorResponseException
import com.lorrevik.android.data.util.PreventTap
import com.lorrevik.android.data.util.ResourceProvider
import com.lorrevik.android.model.BillingEventType
import com.lorrevik.android.model.GiftStatusType
import com.lorrevik.android.model.OpenPlayerItemMenuData
import com.lorrevik.android.model.PartyGiftType
import com.lorrevik.android.model.PlayerAnimationData
import com.lorrevik.android.model.PurchasedPoint
import com.lorrevik.android.model.network.request.PostSupportAdRequest
import com.lorrevik.android.model.util.Event
import kotlinx.coroutines.launch
import unnamed.AnalyticsViewModelDelegate
import io.reactivex.disposables.CompositeDisposable
import unnamed.ErrorHandler
import unnamed.GetSupportAdRateUseCase
import unnamed.PostPlayerGiftsUseCase
import unnamed.PostSupportAdUseCase
import unnamed.SchedulerProvider
import unnamed.SubscriptionNavigator

/**
 * Analytics calls such as trackSendGift come from the delegate. onPause and onResume only run if
 * this instance is added as an observer to a lifecycle.
 */
class PlayerItemMenuViewModel(
    private val resourceProvider: ResourceProvider,
    private val schedulerProvider: SchedulerProvider,
    private val postPlayerGiftsUseCase: PostPlayerGiftsUseCase,
    private val getSupportAdRateUseCase: GetSupportAdRateUseCase,
    private val postSupportAdUseCase: PostSupportAdUseCase,
    private val userPreferences: UserPreferences,
    private val preventTap: PreventTap,
    flurryAnalyticsViewModelDelegate: AnalyticsViewModelDelegate
) : ViewModel(),
    LifecycleObserver, AnalyticsViewModelDelegate by flurryAnalyticsViewModelDelegate,
    AlertDialogFragment.ButtonListener {

    private var playerAnimationData: PlayerAnimationData? = null
    /**
     * This is null before the first ON_RESUME and after each ON_PAUSE. While it is null, gift
     * requests are not started.
     */
    private var disposable: CompositeDisposable? = null
    /**
     * Stays 0 until setArguments runs.
     */
    private var postId = 0L
    private var openItemMenuData: OpenPlayerItemMenuData? = null
    val currentPointLabel = ObservableField<String>("")
    val isIndicatorVisible = ObservableBoolean(true)

    // Events
    internal val dialogMessageWithDismiss = SingleLiveEvent<String>()
    internal val showPointPurchaseList = SingleLiveEvent<Unit>()
    internal val closeSheet = SingleLiveEvent<Unit>()
    internal val showProgressDialog = SingleLiveEvent<Void>()
    internal val hideProgressDialog = SingleLiveEvent<Void>()
    internal val successPostSupportAd = SingleLiveEvent<Void>()
    private val _selectedGiftType = MutableLiveData(PartyGiftType.UNKNOWN)
    /**
     * Exposed as MutableLiveData, so views can write to it directly. The UNKNOWN default keeps the
     * send button disabled in gift mode.
     */
    val selectedGiftType: MutableLiveData<PartyGiftType> = _selectedGiftType
    private val _startGiftAnimationEvent = MutableLiveData<Event<PartyGiftType>>()
    val startGiftAnimationEvent: LiveData<Event<PartyGiftType>> = _startGiftAnimationEvent

    private val _giftPointEvent = MutableLiveData<Event<Unit>>()
    val giftPointEvent: LiveData<Event<Unit>> =
        _giftPointEvent.distinctUntilChanged()

    private val _showStatusTooltipEvent = MutableLiveData<Event<Unit>>()
    val showStatusTooltipEvent: LiveData<Event<Unit>> =
        _showStatusTooltipEvent.distinctUntilChanged()
    private val _selectedGiftStatusType = MutableLiveData<GiftStatusType>()
    val selectedGiftStatusType = _selectedGiftStatusType

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        // Disposing cancels in-flight gift requests, so their success and error callbacks never
        // run. Nulling the field lets onResume build a fresh CompositeDisposable, because one that
        // is already disposed would dispose anything added to it at once.
        disposable?.dispose()
        disposable = null
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        if (disposable == null) {
            disposable = CompositeDisposable()
        }
    }

    fun setArguments(openItemMenuData: OpenPlayerItemMenuData, playerAnimationData: PlayerAnimationData) {
        postId = openItemMenuData.postId
        this.openItemMenuData = openItemMenuData
        this.playerAnimationData = playerAnimationData
        // The label keeps a trailing space: a point value of 120 shows as "120 ".
        currentPointLabel.set("${openItemMenuData.point} ")
        // the indicator is shown once the gifts fill more than one page
        isIndicatorVisible.set(openItemMenuData.gifts.size >= 9)
    }

    fun setStatusText(status: GiftStatusType) {
        _selectedGiftStatusType.value = status
    }

    fun updateEnableSendButton() {
        // A null value counts as false, so gift mode is the default. In support-ad mode the button
        // needs both point and rate above zero. For example, 100 points at rate 0 gives 0, which
        // disables it, and a null point or rate counts as 0. In this class the method is only
        // called from getSupportAdRate's failure path, so callers must run it after other changes.
        val isButtonEnabled = if (_isSupportAdMode.value == true) {
            (_supportAdPoint.value ?: 0) * (_supportAdRate.value ?: 0) > 0
        } else {
            selectedGiftType.value != PartyGiftType.UNKNOWN
        }
        _isEnableSendButton.postValue(isButtonEnabled)
    }

    fun showStatusToolTip() {
        // Once closeStatusToolTip has stored the preference, the tooltip is never posted again.
        if (userPreferences.isCloseGiftStatusToolTip) {
            return
        }
        _showStatusTooltipEvent.postValue(Event(Unit))
    }

    fun closeStatusToolTip() {
        userPreferences.closeGiftStatusToolTip()
    }

    /**
     * Any OK press on the alert dialog closes the sheet, whatever isStars is.
     */
    override fun onClickButtonOk(isStars: Boolean) {
        closeSheet.call()
    }

    private fun navigateException(e: Throwable) {
        // Used by both send paths. Only showMessage passes the handler's text through; every other
        // error case shows the same send-gift error string.
        ErrorHandler.handle(
            e,
            object : ErrorHandler.ErrorCallback {

                override fun showMessage(message: String) {
                    dialogMessageWithDismiss.value = message
                }

                override fun onConnectionError(errorType: ErrorHandler.ErrorType?) {
                    dialogMessageWithDismiss.value = resourceProvider.getString(
                        R.string.lbl_error_send_gift
                    )
                }

                override fun onServerError(errorType: ErrorHandler.ErrorType?) {
                    dialogMessageWithDismiss.value = resourceProvider.getString(
                        R.string.lbl_error_send_gift
                    )
                }

                override fun onUnknownError() {
                    dialogMessageWithDismiss.value = resourceProvider.getString(
                        R.string.lbl_error_send_gift
                    )
                }
            })
    }

    fun statusViewOnClick(statusType: GiftStatusType) {
        // Uses postValue, which is applied later on the main thread, while setStatusText uses
        // setValue and applies at once.
        _selectedGiftStatusType.postValue(statusType)
    }

    private fun sendGift(type: PartyGiftType, statusType: GiftStatusType) {
        // With a null disposable the safe call skips the whole chain, so no request is made and
        // nothing is reported.
        disposable?.add(
            postPlayerGiftsUseCase.execute(
                postId, type.id, statusType.status
            )
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({
                    // A local copy allows the smart cast. The animation starts only when none is
                    // already running.
                    val currentAnimationData = playerAnimationData
                    if (currentAnimationData != null && !currentAnimationData.isAnimation) {
                        _startGiftAnimationEvent.postValue(Event(type))
                    }
                    // Emitted after each successful send, gift or support ad. The sheet is closed
                    // afterwards.
                    _giftPointEvent.postValue(Event(Unit))
                    closeSheet.call()
                }) { e ->
                    when {
                        // 509: not enough points, offer the purchase list
                        e is ErrorResponseException &&
                            e.errorCode == 509 ->
                            showPointPurchaseList.call()
                        else -> navigateException(e)
                    }
                })
    }

    fun onClickCloseSupportAdMode() {
        trackCancelSendSupportAdPoints()
        _isSupportAdMode.postValue(false)
    }

    fun onClickOpenSupportAdMode() {
        trackScreenInputSupportAdPoints()
        _isSupportAdMode.postValue(true)
    }


    /**
     * Back to 0, which keeps support-ad sending disabled once updateEnableSendButton runs.
     */
    private fun clearSupportAdPoint() {
        _supportAdPoint.postValue(0)
    }

    private fun hideProgressDialog() {
        hideProgressDialog.call()
    }

    private fun sendSupportAd(statusType: GiftStatusType) {
        // Returns silently if the point or the rate was never set, for example before
        // getSupportAdRate succeeds. The tap lock taken in onClickSendItem still applies.
        val point = supportAdPoint.value ?: return
        val rate = supportAdRate.value ?: return
        val supportAdEntity = PostSupportAdRequest(
            point,
            statusType.status,
            rate
        )
        // Runs in viewModelScope, so unlike gift requests it is not cancelled by onPause; it is
        // cancelled only when the ViewModel is cleared.
        viewModelScope.launch {
            showProgressDialog()
            runCatching {
                postSupportAdUseCase.execute(
                    postId,
                    supportAdEntity
                )
            }.onSuccess {
                hideProgressDialog()
                successPostSupportAd.call()
                // viewModelScope runs on the main dispatcher, so setValue can be used here
                // directly.
                _giftPointEvent.value = Event(Unit)
                closeSheet.call()
            }.onFailure {
                hideProgressDialog()
                when {
                    // 509: not enough points, offer the purchase list
                    it is ErrorResponseException &&
                        it.errorCode == 509 ->
                        showPointPurchaseList.call()

                    else -> navigateException(it)
                }
            }
        }
    }

    private fun showProgressDialog() {
        showProgressDialog.call()
    }

    /**
     * Support Ads
     */
    private val _isSupportAdMode = MutableLiveData<Boolean>()
    /**
     * A null value is treated as gift mode, because every check compares against true.
     */
    val isSupportAdMode = _isSupportAdMode

    private val _supportAdPoint = MutableLiveData<Int>()
    val supportAdPoint: MutableLiveData<Int> = _supportAdPoint
    private val _supportAdRate = MutableLiveData<Int>()
    /**
     * Stays null until getSupportAdRate succeeds or fails.
     */
    val supportAdRate: MutableLiveData<Int> = _supportAdRate
    private val _isEnableSendButton = MutableLiveData<Boolean>()
    val isEnableSendButton = _isEnableSendButton
    fun onClickAddSupportAdPoint(point: Int) {
        // Added points are capped. For example, 199500 plus 1000 gives 200500, which is stored as
        // 200000. A null current value counts as 0.
        val newPoint = (_supportAdPoint.value ?: 0) + point
        // support ad points are capped at 200000
        _supportAdPoint.postValue(newPoint.coerceAtMost(200000))
    }

    fun onClickClearSupportAdPoint() {
        clearSupportAdPoint()
    }

    /**
     * Send Item(Gift / SupportAd)
     * @param statusType status sent along with the item
     */
    fun onClickSendItem(statusType: GiftStatusType) {
        // This is null if setArguments never ran, and null does not equal 0, so the send goes
        // ahead.
        val point = openItemMenuData?.point
        // With zero points, both modes go to the purchase flow. That flow applies its own tap
        // lock.
        if (point == 0) {
            onClickPurchasePoint()
            return
        }
        // Blocks repeated taps so the same item is not sent twice.
        if (preventTap.isPrevented) return
        preventTap.preventTapButtonsShort()
        if (_isSupportAdMode.value == true) {
            trackSendSupportAdPoints()
            sendSupportAd(statusType)
        } else {
            // Types whose isGift is false send nothing, although the tap lock has already been
            // taken.
            val type = selectedGiftType.value ?: return
            if (type.isGift) {
                trackSendGift(type)
                sendGift(type, statusType)
            }
        }
    }

    fun onClickGetPoint(fragment: Fragment) {
        // Hands the given fragment to the navigator to open the offerwall.
        SubscriptionNavigator.openOfferwall(fragment)
    }

    fun onClickGiftItem(type: PartyGiftType) {
        selectedGiftType.value = type
    }

    fun getSupportAdRate() {
        viewModelScope.launch {
            // The progress dialog is shown before the request and hidden on both outcomes.
            showProgressDialog()
            runCatching {
                getSupportAdRateUseCase.execute()
            }.onSuccess {
                hideProgressDialog()
                // Success does not call updateEnableSendButton, so the button state updates only
                // when a caller runs it.
                _supportAdRate.postValue(it.rate)
            }.onFailure {
                // Setting the rate to 0 makes point times rate 0, which keeps support-ad sending
                // disabled.
                _supportAdRate.value = 0
                updateEnableSendButton()
                hideProgressDialog()
                dialogMessageWithDismiss.value = resourceProvider.getString(
                    R.string.support_ad_get_rate_error
                )
            }
        }
    }

    fun onClickPurchasePoint() {
        if (preventTap.isPrevented) return
        // Locks taps before emitting, so a double tap opens the purchase list only once.
        preventTap.preventTapButtons()
        trackMoveToPointPurchaseList(BillingEventType.PARTY_ITEM_MENU)
        showPointPurchaseList.call()
    }

    fun onPointPurchased(purchasedPoint: PurchasedPoint) {
        trackPurchasePoint(BillingEventType.PARTY_ITEM_MENU, purchasedPoint.chargedPoint)
        // Only the label changes. openItemMenuData.point, which onClickSendItem checks, keeps the
        // value set in setArguments.
        currentPointLabel.set("${purchasedPoint.currentPoint} ")
    }
}

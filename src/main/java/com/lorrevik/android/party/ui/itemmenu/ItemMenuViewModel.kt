/*
 * Backs a bottom sheet where the user picks a party gift or the utadama item, sends it to the
 * current channel, or goes to the point purchase list. setArguments fills the channel id and the
 * observable display fields first, and the click handlers then change or read selectedGiftType.
 * onResume and onPause create and dispose the CompositeDisposable that holds each send request, so
 * a send starts only while the screen is resumed. One-shot events (snackbar, dialog, purchase
 * list, close sheet) tell the view what to do next, and analytics calls go through the delegated
 * FlurryAnalyticsDelegate.
 */
package com.lorrevik.android.party.ui.itemmenu

import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModel
import com.lorrevik.android.common.event.SingleLiveEvent
import com.lorrevik.android.common.fragments.AlertDialogFragment
import com.lorrevik.android.data.source.remote.exception.ErrorResponseException
import com.lorrevik.android.data.util.PreventTap
import com.lorrevik.android.data.util.ResourceProvider
import com.lorrevik.android.model.BillingEventType
import com.lorrevik.android.model.OpenItemMenuData
import com.lorrevik.android.model.PartyGift
import com.lorrevik.android.model.PartyGiftType
import com.lorrevik.android.model.PurchasedPoint
import com.lorrevik.android.party.R
import io.reactivex.disposables.CompositeDisposable
import unnamed.ErrorHandler
import unnamed.ErrorLogger
import unnamed.FlurryAnalyticsDelegate
import unnamed.PostPartyGiftsUseCase
import unnamed.PostPartyUtadamaUseCase
import unnamed.SchedulerProvider

/**
 * Analytics tracking methods such as trackSendGift come from the delegate passed in. The view
 * model also acts as the dialog button listener, so the error dialog's OK button closes the sheet.
 */
class ItemMenuViewModel(
    private val resourceProvider: ResourceProvider,
    private val schedulerProvider: SchedulerProvider,
    private val postPartyUtadamaUseCase: PostPartyUtadamaUseCase,
    private val postPartyGiftsUseCase: PostPartyGiftsUseCase,
    flurryAnalyticsViewModelDelegate: FlurryAnalyticsDelegate,
    private val preventTap: PreventTap
) : ViewModel(), LifecycleObserver,
    FlurryAnalyticsDelegate by flurryAnalyticsViewModelDelegate,
    AlertDialogFragment.ButtonListener {

    /**
     * This is null while paused. Send methods add to it with a safe call, so a tap made while
     * paused starts no request.
     */
    private var disposable: CompositeDisposable? = null
    /**
     * This holds an empty value until setArguments runs, so setArguments must be called before any
     * send.
     */
    private var channelId = ""

    internal val snackBarMessage = SingleLiveEvent<String>()
    internal val dialogMessageWithDismiss = SingleLiveEvent<String>()
    internal val showPointPurchaseList = SingleLiveEvent<Unit>()
    internal val closeSheet = SingleLiveEvent<Unit>()

    private val _selectedGiftType = MutableLiveData<PartyGiftType>(PartyGiftType.UNKNOWN)
    /**
     * This exposes the same instance as _selectedGiftType, so the view can also write to it.
     * UNKNOWN means that nothing is selected.
     */
    val selectedGiftType: MutableLiveData<PartyGiftType> = _selectedGiftType

    val currentPointLabel = ObservableField("")
    val utadamaTitle = ObservableField("")
    val utadamaDescription = ObservableField("")
    val utadamaPoint = ObservableInt()
    val utadamaPicUrl = ObservableField("")
    val isUtadamaAvailable = ObservableBoolean(true)
    val isIndicatorVisible = ObservableBoolean(true)

    /**
     * The flag is ignored. Any OK press on the dialog closes the sheet.
     */
    override fun onClickButtonOk(flag: Boolean) {
        closeSheet.call()
    }

    fun onClickGiftItem(type: PartyGiftType) {
        // Reset selected item if the item is clicked again
        val selectedType = if (selectedGiftType.value == type) PartyGiftType.UNKNOWN else type
        // For example, with gift A selected, tapping A sets UNKNOWN and tapping B selects B.
        selectedGiftType.value = selectedType
    }

    fun onClickPurchasePoint(@Suppress("UNUSED_PARAMETER") view: View?) {
        // Returns early while taps are blocked, so a double tap can't track or open the list
        // twice.
        if (preventTap.isPrevented) {
            return
        }
        preventTap.preventTapButtons()
        trackMoveToPointPurchaseList(BillingEventType.PARTY_ITEM_MENU)
        showPointPurchaseList.call()
    }

    fun onClickSendPartyItem(@Suppress("UNUSED_PARAMETER") view: View?) {
        if (preventTap.isPrevented) {
            return
        }
        preventTap.preventTapButtons()
        // Taps are blocked before this check, so they are blocked even when nothing is selected. A
        // null value ends the method without sending.
        val type = selectedGiftType.value ?: return
        // A type that is neither utadama nor gift, such as UNKNOWN, matches no branch and sends
        // nothing.
        when {
            type.isUtadama -> {
                trackSendUtadama()
                sendUtadama()
            }
            type.isGift -> {
                trackSendGift(type)
                sendGift(type)
            }
        }
    }

    fun onClickUtadamaItem(@Suppress("UNUSED_PARAMETER") view: View?) {
        // Any utadama-type selection is cleared, not only UTADAMA itself. Otherwise UTADAMA is
        // selected and any gift selection is replaced.
        val selectedType = if (selectedGiftType.value?.isUtadama == true) {
            PartyGiftType.UNKNOWN
        } else {
            PartyGiftType.UTADAMA
        }
        selectedGiftType.value = selectedType
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        // Disposing cancels any send still in flight, so its callbacks never run and the sheet
        // stays open.
        disposable?.dispose()
        // This is set to null instead of reused, because RxJava disposes anything added to a
        // disposed CompositeDisposable.
        disposable = null
    }

    fun onPointPurchased(purchasedPoint: PurchasedPoint) {
        trackPurchasePoint(BillingEventType.PARTY_ITEM_MENU, purchasedPoint.chargedPoint)
        // The label is the new balance followed by a space; for example, 120 becomes "120 ".
        currentPointLabel.set("${purchasedPoint.currentPoint} ")
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        // This keeps an existing container and creates a new one only after onPause has cleared
        // it.
        disposable = disposable ?: CompositeDisposable()
    }

    fun sendTrackScreenEvent() {
        trackScreenPartyItemMenu()
    }

    fun setArguments(openItemMenuData: OpenItemMenuData) {
        channelId = openItemMenuData.channelId
        currentPointLabel.set("${openItemMenuData.currentPoint} ")
        utadamaTitle.set(openItemMenuData.utadama.name)
        utadamaDescription.set(openItemMenuData.utadama.description)
        utadamaPoint.set(openItemMenuData.utadama.point)
        utadamaPicUrl.set(openItemMenuData.utadama.picUrl)
        // Availability is true only when the utadama data is the PartyGift.Utadama subtype; the
        // text fields above are set either way.
        isUtadamaAvailable.set(openItemMenuData.utadama is PartyGift.Utadama)
        // For example, 8 gifts hide the indicator and 9 or more show it.
        isIndicatorVisible.set(openItemMenuData.giftList.size >= 9)
    }

    private fun sendUtadama() {
        // The request runs on the IO scheduler, and its result is delivered on the main scheduler
        // so that LiveData values can be set directly.
        disposable?.add(
            postPartyUtadamaUseCase.execute(channelId)
                .subscribeOn(schedulerProvider.ioScheduler())
                .observeOn(schedulerProvider.mainScheduler())
                .subscribe({
                    ErrorLogger.log("sendUtadama")
                    // Closing the sheet on success is the only sign the view gets that the send
                    // worked.
                    closeSheet.call()
                }, { throwable ->
                    // 509: not enough points, lead the user to the point purchase list
                    if (throwable is ErrorResponseException && throwable.errorCode == 509) {
                        showPointPurchaseList.call()
                        // This skips ErrorHandler, so no error dialog is shown for this code.
                        return@subscribe
                    }
                    // Every callback route ends in a dismissable dialog. A message from the error
                    // is used when given, otherwise the generic send-gift error string.
                    ErrorHandler.handle(throwable, object : ErrorHandler.ErrorCallback {
                        override fun onErrorMessage(message: String) {
                            dialogMessageWithDismiss.value = message
                        }

                        override fun onEmptyError() {
                            dialogMessageWithDismiss.value =
                                resourceProvider.getString(R.string.lbl_error_send_gift)
                        }

                        override fun onErrorType(type: ErrorHandler.ErrorType?) {
                            dialogMessageWithDismiss.value =
                                resourceProvider.getString(R.string.lbl_error_send_gift)
                        }

                        override fun onSecondaryErrorType(type: ErrorHandler.ErrorType?) {
                            dialogMessageWithDismiss.value =
                                resourceProvider.getString(R.string.lbl_error_send_gift)
                        }
                    })
                })
        )
    }

    private fun sendGift(type: PartyGiftType) {
        // This mirrors sendUtadama but also sends the type's id, and it runs only if the container
        // exists.
        disposable?.add(
            postPartyGiftsUseCase.execute(channelId, type.id)
                .subscribeOn(schedulerProvider.ioScheduler())
                .observeOn(schedulerProvider.mainScheduler())
                .subscribe({
                    ErrorLogger.log("sendGift")
                    closeSheet.call()
                }, { throwable ->
                    // 509: not enough points, lead the user to the point purchase list
                    if (throwable is ErrorResponseException && throwable.errorCode == 509) {
                        // As with utadama, this error code goes to the purchase list instead of a
                        // dialog.
                        showPointPurchaseList.call()
                        return@subscribe
                    }
                    // The handling matches sendUtadama: a dialog with the given message, or the
                    // generic send-gift error string.
                    ErrorHandler.handle(throwable, object : ErrorHandler.ErrorCallback {
                        override fun onErrorMessage(message: String) {
                            dialogMessageWithDismiss.value = message
                        }

                        override fun onEmptyError() {
                            dialogMessageWithDismiss.value =
                                resourceProvider.getString(R.string.lbl_error_send_gift)
                        }

                        override fun onErrorType(type: ErrorHandler.ErrorType?) {
                            dialogMessageWithDismiss.value =
                                resourceProvider.getString(R.string.lbl_error_send_gift)
                        }

                        override fun onSecondaryErrorType(type: ErrorHandler.ErrorType?) {
                            dialogMessageWithDismiss.value =
                                resourceProvider.getString(R.string.lbl_error_send_gift)
                        }
                    })
                })
        )
    }
}

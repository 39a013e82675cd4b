/*
 * Drives the item menu sheet of a live room, where the user picks one gift type or the Utadama
 * item and sends it to the room. setArguments stores the room id and fills the bindable fields,
 * and the click handlers toggle a single selected type kept in selectedGiftType.
 * onClickSendPartyItem posts the chosen item on the IO dispatcher, then switches to the main
 * dispatcher to either close the sheet or pass the error to onFailure. onFailure either asks for
 * the point purchase list or sets a dialog message. setArguments should run before any send,
 * because roomId starts out empty.
 */
package com.lorrevik.android.liveimprove.room.itemmenu

import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorrevik.android.common.event.SingleLiveEvent
import com.lorrevik.android.common.fragments.AlertDialogFragment
import com.lorrevik.android.data.source.datasource.live.LiveDataSource
import com.lorrevik.android.data.source.remote.exception.ErrorResponseException
import com.lorrevik.android.data.util.CoroutinePlugin
import com.lorrevik.android.data.util.PreventTap
import com.lorrevik.android.data.util.ResourceProvider
import com.lorrevik.android.model.BillingEventType
import com.lorrevik.android.model.OpenItemMenuData
import com.lorrevik.android.model.PartyGift
import com.lorrevik.android.model.PartyGiftType
import com.lorrevik.android.model.PurchasedPoint
import com.lorrevik.android.party.R
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.AnalyticsDelegate
import io.reactivex.disposables.CompositeDisposable
import unnamed.ErrorHandler
import unnamed.PostPartyGiftsUseCase
import unnamed.PostPartyUtadamaUseCase
import unnamed.SchedulerProvider

class LiveItemMenuViewModel(
    private val resourceProvider: ResourceProvider,
    private val schedulerProvider: SchedulerProvider,
    private val postPartyUtadamaUseCase: PostPartyUtadamaUseCase,
    private val postPartyGiftsUseCase: PostPartyGiftsUseCase,
    private val liveDataSource: LiveDataSource,
    flurryAnalyticsViewModelDelegate: AnalyticsDelegate,
    private val preventTap: PreventTap
) : ViewModel(), LifecycleObserver, AnalyticsDelegate by flurryAnalyticsViewModelDelegate,
    AlertDialogFragment.ButtonListener {

    /**
     * Created on resume and disposed and cleared on pause, so it holds an instance only between
     * those two lifecycle events.
     */
    private var disposable: CompositeDisposable? = null
    /**
     * Stays empty until setArguments runs, and both send paths pass it on unchanged.
     */
    private var roomId = ""

    internal val snackBarMessage = SingleLiveEvent<String>()
    internal val dialogMessageWithDismiss = SingleLiveEvent<String>()
    internal val showPointPurchaseList = SingleLiveEvent<Unit>()
    internal val closeSheet = SingleLiveEvent<Unit>()

    /**
     * UNKNOWN means nothing is selected, and the selection starts out that way.
     */
    private val _selectedGiftType = MutableLiveData<PartyGiftType>(PartyGiftType.UNKNOWN)
    val selectedGiftType: MutableLiveData<PartyGiftType> = _selectedGiftType

    val currentPointLabel = ObservableField<String>("")
    val utadamaTitle = ObservableField<String>("")
    val utadamaDescription = ObservableField<String>("")
    val utadamaPoint = ObservableInt(0)
    val utadamaPicUrl = ObservableField<String>("")
    val isUtadamaAvailable = ObservableBoolean(true)
    val isIndicatorVisible = ObservableBoolean(true)

    /**
     * Runs only on the main dispatcher, because it sets LiveData through value, which must be
     * called on the main thread.
     */
    private fun onFailure(e: Throwable) {
        // Error code 509 opens the point purchase list instead of an error dialog
        if (e is ErrorResponseException && e.getErrorCode() == 509) {
            showPointPurchaseList.call()
            return
        }
        // Only onErrorMessage shows the text it receives, and the other three callbacks all show
        // the same generic send-gift error string.
        ErrorHandler.handleError(e, object : ErrorHandler.ErrorCallback {
            override fun onErrorMessage(errorMessage: String) {
                dialogMessageWithDismiss.value = errorMessage
            }

            override fun onErrorWithType(errorType: ErrorHandler.ErrorType?) {
                dialogMessageWithDismiss.value = resourceProvider.getString(R.string.lbl_error_send_gift)
            }

            override fun onErrorWithDetail(errorType: ErrorHandler.ErrorType?) {
                dialogMessageWithDismiss.value = resourceProvider.getString(R.string.lbl_error_send_gift)
            }

            override fun onGenericError() {
                dialogMessageWithDismiss.value = resourceProvider.getString(R.string.lbl_error_send_gift)
            }
        })
    }

    private fun sendGift(giftType: PartyGiftType) {
        viewModelScope.launch(CoroutinePlugin.ioDispatcher) {
            // Catching into a value lets success and failure share one switch back to the main
            // dispatcher instead of touching LiveData from the IO thread.
            val error = try {
                liveDataSource.postLiveGift(roomId, giftType.id.code)
                null
            } catch (t: Throwable) {
                t
            }
            if (error == null) {
                withContext(CoroutinePlugin.mainDispatcher) {
                    closeSheet.call()
                }
            } else {
                withContext(CoroutinePlugin.mainDispatcher) {
                    onFailure(error)
                }
            }
        }
    }

    private fun sendUtadama() {
        viewModelScope.launch(CoroutinePlugin.ioDispatcher) {
            // Same flow as sendGift, but the post carries only the room id and no gift code.
            val error = try {
                liveDataSource.postLiveUtadama(roomId)
                null
            } catch (t: Throwable) {
                t
            }
            if (error == null) {
                withContext(CoroutinePlugin.mainDispatcher) {
                    closeSheet.call()
                }
            } else {
                withContext(CoroutinePlugin.mainDispatcher) {
                    onFailure(error)
                }
            }
        }
    }

    /**
     * Any button on the dialog closes the sheet, whatever the value of isOk.
     */
    override fun onClickButtonOk(isOk: Boolean) {
        closeSheet.call()
    }

    fun onClickGiftItem(type: PartyGiftType) {
        // Tapping the selected type again clears it. For example, with X selected, tapping X gives
        // UNKNOWN and tapping Y gives Y.
        val nextValue = if (selectedGiftType.value == type) PartyGiftType.UNKNOWN else type
        _selectedGiftType.value = nextValue
    }

    fun onClickPurchasePoint(@Suppress("UNUSED_PARAMETER") view: View?) {
        // The check comes before preventTapButtons, so a repeated tap while the guard is active is
        // dropped.
        if (preventTap.isPrevented()) {
            return
        }
        preventTap.preventTapButtons()

        trackMoveToPointPurchaseList(BillingEventType.PARTY_ITEM_MENU)
        showPointPurchaseList.call()
    }

    fun onClickSendPartyItem(@Suppress("UNUSED_PARAMETER") view: View?) {
        if (preventTap.isPrevented()) return
        preventTap.preventTapButtons()

        // The tap guard is already engaged here, even when there is no selection.
        val type = selectedGiftType.value ?: return
        // With no else branch, a type that is neither Utadama nor a gift sends nothing.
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
        // The toggle tests the isUtadama flag rather than equality, so any selected Utadama type
        // is cleared.
        val nextValue = if (selectedGiftType.value?.isUtadama == true) {
            PartyGiftType.UNKNOWN
        } else {
            PartyGiftType.UTADAMA
        }
        _selectedGiftType.value = nextValue
    }

    @Suppress("unused")
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        disposable?.dispose()
        disposable = null
    }

    fun onPointPurchased(purchasedPoint: PurchasedPoint) {
        trackPurchasePoint(BillingEventType.PARTY_ITEM_MENU, purchasedPoint.chargedPoint)
        // Uses the same trailing-space format as setArguments. For example, a currentPoint of 120
        // gives the label "120 ".
        currentPointLabel.set("${purchasedPoint.currentPoint} ")
    }

    @Suppress("unused")
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        // Keeps the existing instance if resume fires again without a pause in between.
        disposable = disposable ?: CompositeDisposable()
    }

    fun setArguments(openItemMenuData: OpenItemMenuData) {
        roomId = openItemMenuData.channelId
        currentPointLabel.set("${openItemMenuData.currentPoint} ")
        utadamaTitle.set(openItemMenuData.utadama.name)
        utadamaDescription.set(openItemMenuData.utadama.description)
        utadamaPoint.set(openItemMenuData.utadama.point)
        utadamaPicUrl.set(openItemMenuData.utadama.picUrl)
        // True only for the PartyGift.Utadama subtype, while the title, description, point and
        // picture are filled from whatever object is given.
        isUtadamaAvailable.set(openItemMenuData.utadama is PartyGift.Utadama)
        // Shows the indicator at nine or more gifts: eight gives false and nine gives true.
        isIndicatorVisible.set(openItemMenuData.giftList.size >= 9)
    }
}

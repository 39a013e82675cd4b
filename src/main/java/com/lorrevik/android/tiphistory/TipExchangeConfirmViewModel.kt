/*
 * Backs the tip exchange confirmation screen. Layouts bind to the observable fields, and
 * navigateToExchange turns the entered point text into an integer and asks ExchangeTipUseCase for
 * TipExchangeData on the IO dispatcher. The result is published through tipExchangeDataLoaded.
 * While a request runs, the progress bar is shown and the confirm button is disabled and greyed,
 * and both outcomes restore them. Failures go through the delegated onError, which can surface a
 * message through dialogMessageWithFinish.
 */
package com.lorrevik.android.tiphistory

import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorrevik.android.data.R
import com.lorrevik.android.data.util.CoroutinePlugin
import com.lorrevik.android.data.util.PreventTap
import com.lorrevik.android.data.util.PreventTapImpl
import com.lorrevik.android.model.TipExchangeData
import com.lorrevik.android.model.util.Event
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.ErrorHandlerDelegate
import unnamed.ExchangeTipUseCase

/**
 * onError, called in navigateToExchange, comes from the injected ErrorHandlerDelegate through
 * interface delegation.
 */
class TipExchangeConfirmViewModel(
    private val tipExchangeUseCase: ExchangeTipUseCase,
    errorHandlerDelegate: ErrorHandlerDelegate
) : ViewModel(),
    LifecycleObserver,
    ErrorHandlerDelegate by errorHandlerDelegate {
    private val _onBackPressed: MutableLiveData<Event<Unit>> = MutableLiveData()
    val onBackPressed: LiveData<Event<Unit>> = _onBackPressed.distinctUntilChanged()
    private val _tipExchangeDataLoaded: MutableLiveData<TipExchangeData> = MutableLiveData()
    val tipExchangeDataLoaded: LiveData<TipExchangeData> = _tipExchangeDataLoaded
    private val _dialogMessageWithFinish: MutableLiveData<String> = MutableLiveData()
    /**
     * distinctUntilChanged drops a message equal to the last one emitted, so the same error text
     * twice in a row reaches observers only once.
     */
    val dialogMessageWithFinish: LiveData<String> = _dialogMessageWithFinish.distinctUntilChanged()
    val currentTipText: ObservableField<String> = ObservableField()
    val exchangePointText: ObservableField<String> = ObservableField()
    val webViewVisibility: ObservableBoolean = ObservableBoolean(false)
    val progressBarVisibility: ObservableBoolean = ObservableBoolean(false)
    val confirmButtonEnabled: ObservableField<Boolean> = ObservableField(true)
    /**
     * Toggled together with confirmButtonEnabled by the enable and disable helpers; it holds a
     * drawable ID while enabled and a colour resource ID while disabled.
     */
    val backgroundResId: ObservableField<Int> = ObservableField(R.drawable.bg_blue_gradient)
    /**
     * Debounces taps: navigateToExchange returns before touching any UI state while this reports a
     * prevented tap.
     */
    private var preventTap: PreventTap = PreventTapImpl()

    private fun disabledConfirmButton() {
        confirmButtonEnabled.set(false)
        backgroundResId.set(R.color.grey_1e000000)
    }

    private fun enableConfirmButton() {
        confirmButtonEnabled.set(true)
        backgroundResId.set(R.drawable.bg_blue_gradient)
    }

    /**
     * setValue must run on the main thread, so the loaded data is assigned inside
     * CoroutinePlugin.mainDispatcher rather than on the IO dispatcher the request runs on.
     */
    private suspend fun initializeData(data: TipExchangeData) =
        withContext(CoroutinePlugin.mainDispatcher) {
            _tipExchangeDataLoaded.value = data
        }

    private fun showDialogMessage(message: String?) {
        // postValue hands the value to the main thread, because this can be reached from the
        // failure branch of the IO coroutine, where setValue is not allowed.
        _dialogMessageWithFinish.postValue(message)
    }

    fun hideProgressBar() {
        progressBarVisibility.set(false)
    }

    fun navigateToExchange(@Suppress("UNUSED_PARAMETER") view: View) {
        if (preventTap.isPrevented()) return
        preventTap.preventTapButtonsShort()
        showProgressBar()
        disabledConfirmButton()
        viewModelScope.launch(CoroutinePlugin.ioDispatcher) {
            // Thousands separators are stripped before the point amount is parsed
            val point = Integer.valueOf(exchangePointText.get()?.replace(",", "") ?: "0")
            // For example, "1,500" parses to 1500 and a null text to 0 before being passed to the
            // use case; success and failure both re-enable the button and hide the progress bar.
            runCatching { tipExchangeUseCase.getTipExchangeData(point) }
                .fold(
                    onSuccess = { data ->
                        initializeData(data)
                        enableConfirmButton()
                        hideProgressBar()
                    },
                    onFailure = { error ->
                        onError(error) { showDialogMessage(it.message) }
                        enableConfirmButton()
                        hideProgressBar()
                    }
                )
        }
    }

    fun navigationOnClick(@Suppress("UNUSED_PARAMETER") view: View) {
        // Uses setValue, so it must be called on the main thread, as a click handler is.
        _onBackPressed.value = Event(Unit)
    }

    fun setCurrentTip(tip: String) {
        currentTipText.set(tip)
    }

    fun setExchangePoint(point: String) {
        exchangePointText.set(point)
    }

    fun showProgressBar() {
        progressBarVisibility.set(true)
    }

    fun showWebView() {
        webViewVisibility.set(true)
    }
}

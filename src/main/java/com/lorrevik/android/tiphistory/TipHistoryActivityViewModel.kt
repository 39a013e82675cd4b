/*
 * Carries navigation requests for the tip history flow as Event-wrapped LiveData.
 * TipHistoryActivity observes these streams and turns them into fragment transactions, and each
 * method emits on exactly one stream.
 */
package com.lorrevik.android.tiphistory

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.ViewModel
import com.lorrevik.android.model.TipExchangeConfirmData
import com.lorrevik.android.model.util.Event

class TipHistoryActivityViewModel : ViewModel() {

    private val _navigationTipHistory = MutableLiveData<Event<Unit>>()
    val navigationTipHistory: LiveData<Event<Unit>> = _navigationTipHistory.distinctUntilChanged()

    private val _navigationTipExchange = MutableLiveData<Event<String>>()
    val navigationTipExchange: LiveData<Event<String>> = _navigationTipExchange.distinctUntilChanged()

    private val _navigationTipExchangeConfirm = MutableLiveData<Event<TipExchangeConfirmData>>()
    val navigationTipExchangeConfirm: LiveData<Event<TipExchangeConfirmData>> = _navigationTipExchangeConfirm.distinctUntilChanged()

    private val _popBackStack = MutableLiveData<Event<Unit>>()
    val popBackStack: LiveData<Event<Unit>> = _popBackStack.distinctUntilChanged()

    /**
     * Each method uses setValue, so it must be called on the main thread, and every call creates a
     * new Event object.
     */
    fun navigateToTipExchangeConfirmFragment(data: TipExchangeConfirmData) {
        _navigationTipExchangeConfirm.value = Event(data)
    }

    /**
     * The activity passes tip unchanged to TipExchangeFragment.newInstance.
     */
    fun navigateToTipExchangeFragment(tip: String) {
        _navigationTipExchange.value = Event(tip)
    }

    fun navigateToTipHistoryFragment() {
        _navigationTipHistory.value = Event(Unit)
    }

    fun popBackStack() {
        _popBackStack.value = Event(Unit)
    }
}

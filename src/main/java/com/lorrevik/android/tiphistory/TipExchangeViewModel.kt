/*
 * Drives the tip exchange input screen. onAfterTextChanged reformats the typed amount with comma
 * grouping, sets the confirm button's state and background, and posts corrected text back through
 * formatInputTip. setBalanceText should run first: the raw balance it stores caps the input and is
 * sent on confirm, and it stays "0" until then. onConfirmClick packs the formatted balance and
 * input into TipExchangeConfirmData for navigateToConfirm.
 */
package com.lorrevik.android.tiphistory

import android.text.TextUtils
import android.view.View
import androidx.databinding.ObservableField
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.ViewModel
import com.lorrevik.android.data.R
import com.lorrevik.android.data.util.PreventTapImpl
import com.lorrevik.android.data.util.ResourceProvider
import com.lorrevik.android.model.TipExchangeConfirmData
import com.lorrevik.android.model.util.Event
import java.text.DecimalFormat

class TipExchangeViewModel(private val resourceProvider: ResourceProvider) : ViewModel(), LifecycleObserver {

    private val _onBackPressed = MutableLiveData<Event<Unit>>()
    val onBackPressed: LiveData<Event<Unit>> = _onBackPressed.distinctUntilChanged()

    private val _formatInputTip = MutableLiveData<String>()
    val formatInputTip: LiveData<String> = _formatInputTip.distinctUntilChanged()

    private val _showDialog = MutableLiveData<Event<String>>()
    val showDialog: LiveData<Event<String>> = _showDialog.distinctUntilChanged()

    private val _navigateToConfirm = MutableLiveData<Event<TipExchangeConfirmData>>()
    val navigateToConfirm: LiveData<Event<TipExchangeConfirmData>> = _navigateToConfirm.distinctUntilChanged()

    val balanceText = ObservableField<String>()
    val confirmButtonEnabled = ObservableField(false)
    val backgroundResId = ObservableField(R.drawable.custom_rounded_tip_exchange_button)

    private var preventTap: PreventTapImpl = PreventTapImpl()
    private val formatter = DecimalFormat("#,###")
    private var inputTip = ""
    private var balance = "0"

    private fun disabledConfirmButton() {
        confirmButtonEnabled.set(false)
        backgroundResId.set(R.drawable.custom_rounded_tip_exchange_button)
    }

    private fun enableConfirmButton() {
        confirmButtonEnabled.set(true)
        backgroundResId.set(R.drawable.custom_rounded_tip_exchange_blue_button)
    }

    fun navigationOnClick(view: View) {
        _onBackPressed.value = Event(Unit)
    }

    fun onAfterTextChanged(text: String) {
        if (TextUtils.isEmpty(text)) {
            disabledConfirmButton()
            return
        }
        // The formatted value is echoed back into the field, so the field's text then equals
        // inputTip and this check stops the reformatting from looping.
        if (text != inputTip) {
            // Commas are stripped before parsing, so "12345" and "12,345" both become "12,345".
            inputTip = formatter.format(text.replace(",", "").toDouble())
            _formatInputTip.postValue(inputTip)

            val tipInputInt = text.replace(",", "").toInt()
            val balanceInt = balance.toInt()
            if (tipInputInt > 1999) {
                enableConfirmButton()
            } else {
                disabledConfirmButton()
            }
            // postValue calls made before the main thread runs collapse to the last one. With
            // balance "3000" and input "5000", only "3000" reaches the field, not "5,000".
            if (tipInputInt > balanceInt) {
                _formatInputTip.postValue(balance)
            }
            if (tipInputInt > 100000) {
                _showDialog.value = Event(resourceProvider.getString(R.string.lbl_tip_exchange_max_message))
                // setValue delivers the uncapped text at once. The pending post then ends as
                // "100,000", replacing any value posted earlier in this call.
                _formatInputTip.value = inputTip
                _formatInputTip.postValue("100,000")
            }
        }
    }

    fun onConfirmClick(view: View) {
        if (preventTap.isPrevented()) return
        preventTap.preventTapButtons()
        // inputTip is already grouped, so only the raw balance needs formatting here.
        val balanceText = formatter.format(balance.toInt())
        val data = TipExchangeConfirmData(balanceText, inputTip)
        _navigateToConfirm.postValue(Event(data))
    }

    fun setBalanceText(tip: String) {
        balance = tip
        // The field balance keeps the raw digits for comparisons. This local copy is the grouped
        // form, e.g. "12345" becomes "12,345", which is inserted into the string resource.
        val balance = formatter.format(tip.toInt())
        balanceText.set(String.format(resourceProvider.getString(R.string.lbl_tip_exchange_balance), balance))
    }
}

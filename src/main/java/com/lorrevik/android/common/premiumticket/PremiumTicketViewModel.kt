/*
 * Drives a premium ticket screen: it loads ticket data on construction, posts a ticket use after a
 * confirmation step, and tracks page loading to show or hide a network error. Results go to the
 * two LiveData properties, and one-off UI actions go out through the SingleLiveEvent fields.
 * Failures are passed to ErrorHandler with LoadErrorHandler or UseErrorHandler, which write back
 * into this view model.
 */
package com.lorrevik.android.common.premiumticket

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorrevik.android.common.event.SingleLiveEvent
import com.lorrevik.android.common.fragments.AlertDialogFragment
import com.lorrevik.android.data.source.local.preferences.UserPreferences
import com.lorrevik.android.data.util.ResourceProvider
import com.lorrevik.android.model.PremiumTicketData
import com.lorrevik.android.model.util.Event
import kotlinx.coroutines.launch
import unnamed.ErrorHandler
import unnamed.AnalyticsDelegate
import unnamed.PostPremiumTicketUseCase
import unnamed.PremiumTicketRepository

class PremiumTicketViewModel(
    internal val resourceProvider: ResourceProvider,
    private val userPreferences: UserPreferences,
    private val displayPremiumTicketUseCase: PremiumTicketRepository,
    private val postPremiumTicketUseCase: PostPremiumTicketUseCase,
    flurryAnalyticsViewModelDelegate: AnalyticsDelegate
) : ViewModel(),
    LifecycleObserver,
    AlertDialogFragment.ButtonListener,
    AnalyticsDelegate by flurryAnalyticsViewModelDelegate {

    /**
     * Set by onReceivedError and cleared by onPageStarted, it is read only in onPageFinished.
     */
    private var isOnNetworkError: Boolean = false

    internal val showProgressbar = SingleLiveEvent<Unit>()
    internal val hideProgressbar = SingleLiveEvent<Unit>()
    internal val showProgressDialog = SingleLiveEvent<Unit>()
    internal val hideProgressDialog = SingleLiveEvent<Unit>()
    internal val showNetworkError = SingleLiveEvent<Unit>()
    internal val hideNetworkError = SingleLiveEvent<Unit>()
    internal val showErrorDialog = SingleLiveEvent<String>()
    /**
     * Posted by LoadErrorHandler for load failures, while showErrorDialog is posted by
     * UseErrorHandler.
     */
    internal val showErrorDialogWithFinish = SingleLiveEvent<String>()
    internal val showPremiumTicketConfirmDialog = SingleLiveEvent<Unit>()

    private val _premiumTicketDataLoaded = MutableLiveData<PremiumTicketData>()
    private val _premiumTicketEnabled = MutableLiveData<Event<Boolean>>()

    /**
     * Loading starts as soon as the view model exists, and because MutableLiveData keeps its last
     * value, views that attach later still receive the loaded data.
     */
    init {
        getPremiumTicket()
    }

    val premiumTicketDataLoaded: LiveData<PremiumTicketData>
        get() = _premiumTicketDataLoaded

    val premiumTicketEnabled: LiveData<Event<Boolean>>
        get() = _premiumTicketEnabled.distinctUntilChanged()

    private fun getPremiumTicket() {
        viewModelScope.launch {
            showProgressbar.call()
            // The progress bar is hidden on both outcomes before the data or error is published.
            runCatching {
                displayPremiumTicketUseCase.getPremiumTicket()
            }.onSuccess { premiumTicketData ->
                hideProgressbar.call()
                _premiumTicketDataLoaded.value = premiumTicketData
            }.onFailure { exception ->
                hideProgressbar.call()

                ErrorHandler.handle(
                    exception,
                    LoadErrorHandler(
                        viewModel = this@PremiumTicketViewModel
                    )
                )
            }
        }
    }

    /**
     * Passing false skips the confirmation branch, so OK posts the ticket use directly, and
     * isChecked is ignored.
     */
    override fun onClickButtonOk(isChecked: Boolean) {
        trackUsePremiumTicket()
        usePremiumTicket(false)
    }

    fun onPageFinished() {
        if (isOnNetworkError) {
            showNetworkError.call()
        } else {
            hideNetworkError.call()
        }

        hideProgressbar.call()
    }

    /**
     * The expected order per load is onPageStarted, any onReceivedError calls, then
     * onPageFinished. For example, started, error, finished shows the network error, while
     * started, finished hides it.
     */
    fun onPageStarted() {
        isOnNetworkError = false
        showProgressbar.call()
    }

    fun onReceivedError() {
        isOnNetworkError = true
    }

    fun sendEventShareInvitationCodeLog(componentName: String) {
        trackShareInvitationCode(packageName = componentName)
    }

    fun sendEventUsePremiumTicketLog() {
        trackMoveToUsePremiumTicket()
    }

    /**
     * With true, only the dialog is shown, and its OK returns through onClickButtonOk with false.
     * A successful post replaces the loaded ticket data and emits Event(true).
     */
    fun usePremiumTicket(isConfirm: Boolean) {
        if (isConfirm) {
            showPremiumTicketConfirmDialog.call()
        } else {
            viewModelScope.launch {
                showProgressDialog.call()
                runCatching {
                    postPremiumTicketUseCase.postPremiumTicket()
                }.onSuccess { premiumTicketData ->
                    hideProgressDialog.call()
                    _premiumTicketDataLoaded.value = premiumTicketData
                    _premiumTicketEnabled.value = Event(true)
                }.onFailure { exception ->
                    hideProgressDialog.call()

                    ErrorHandler.handle(
                        exception,
                        UseErrorHandler(
                            viewModel = this@PremiumTicketViewModel
                        )
                    )
                }
            }
        }
    }
}

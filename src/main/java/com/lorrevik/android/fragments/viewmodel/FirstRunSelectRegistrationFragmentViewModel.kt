/*
 * Turns the three first-run registration button clicks into navigation events that the fragment
 * observes. The Facebook and Twitter handlers first record the chosen credential type in setup
 * preferences and then post an event. The login handler only posts an event. Each public stream is
 * the private MutableLiveData wrapped with distinctUntilChanged.
 */
package com.lorrevik.android.fragments.viewmodel

import android.view.View
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.ViewModel
import com.lorrevik.android.model.util.Event
import unnamed.AnalyticsDelegate
import com.lorrevik.android.data.CredentialType
import unnamed.SetupPreferences

/**
 * Analytics calls are forwarded to the supplied delegate through Kotlin interface delegation.
 */
class FirstRunSelectRegistrationFragmentViewModel(
    private val setupPreferences: SetupPreferences,
    flurryAnalyticsViewModelDelegate: AnalyticsDelegate
) : ViewModel(), AnalyticsDelegate by flurryAnalyticsViewModelDelegate, LifecycleObserver {

    private val _navigateToTwitterSignUp = MutableLiveData<Event<Unit?>>()
    val navigateToTwitterSignUp: LiveData<Event<Unit?>> =
        _navigateToTwitterSignUp.distinctUntilChanged()

    private val _navigateToFacebookSignUp = MutableLiveData<Event<Unit?>>()
    val navigateToFacebookSignUp: LiveData<Event<Unit?>> =
        _navigateToFacebookSignUp.distinctUntilChanged()

    private val _navigateToLogin = MutableLiveData<Event<Unit?>>()
    val navigateToLogin: LiveData<Event<Unit?>> =
        _navigateToLogin.distinctUntilChanged()

    fun onFacebookClick(view: View) {
        // This runs before the event is posted, so the save call has already been made when
        // observers react.
        setupPreferences.saveLoginType(CredentialType.FACEBOOK)
        _navigateToFacebookSignUp.value = Event(Unit)
    }

    /**
     * Unlike the sign-up handlers, no credential type is saved here.
     */
    fun onLoginClick(view: View) {
        _navigateToLogin.value = Event(Unit)
    }

    fun onTwitterClick(view: View) {
        setupPreferences.saveLoginType(CredentialType.TWITTER)
        _navigateToTwitterSignUp.value = Event(Unit)
    }
}

/*
 * Fetches the current Firebase Cloud Messaging token in a background job. When the token passes a
 * basic check, it registers the token with Pinpoint if it changed, stores it in app-run
 * preferences, and posts it with the Pinpoint endpoint id through the injected use case. Work is
 * queued through enqueueWork, onHandleWork starts the asynchronous token fetch, and its completion
 * listener hands the token to handleOnGetToken.
 */
package com.lorrevik.android.fcm

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.provider.Settings
import androidx.core.app.JobIntentService
import com.amazonaws.mobile.AWSMobileClient
import com.google.firebase.messaging.FirebaseMessaging
import com.lorrevik.android.data.source.local.preferences.AppRunPreferences
import com.lorrevik.android.interfaces.AmazonPinpointInterface
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import unnamed.AppInitializer
import unnamed.CrashReporter
import com.lorrevik.android.usecase.RegisterRegistrationIdUseCase

class RegistrationJobIntentService : JobIntentService() {
    @Inject lateinit var registerRegistrationIdUseCase: RegisterRegistrationIdUseCase
    @Inject lateinit var appRunPreferences: AppRunPreferences

    @SuppressLint("HardwareIds")
    private fun getAndroidId(): String {
        return Settings.Secure.getString(applicationContext.contentResolver, Settings.Secure.ANDROID_ID)
    }

    private fun getPinpointDeviceId(): String {
        return (application as AmazonPinpointInterface).amazonPinpointEndpointId
    }

    private fun handleOnGetToken(token: String) {
        // Locks on a string literal, which the JVM interns, so every instance of this service
        // shares one lock and the compare-and-store of the token runs one at a time.
        synchronized("FCM") {
            if (isTokenValid(token)) {
                // Only a new token is sent to Pinpoint. An unchanged token skips that step but is
                // still stored and posted again below.
                if (token != appRunPreferences.registrationId) {
                    AWSMobileClient.defaultMobileClient().pinpointManager.notificationClient.registerDeviceToken(token)
                }
                appRunPreferences.registrationId = token
                postRegistrationId(token)
            }
        }
    }

    private fun isTokenValid(token: String?) = (token != null && token.isNotEmpty() && token != "MESSENGER")

    @SuppressLint("CheckResult")
    private fun postRegistrationId(regId: String) {
        val pinpointId = getPinpointDeviceId()

        // The subscription is not kept, so the request runs to completion or failure on the io
        // scheduler. Success is ignored and only failures are logged.
        registerRegistrationIdUseCase
                .execute(regId, pinpointId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // do nothing
                }, {
                    CrashReporter.log("Registering FCM registration token failed $it")
                })
    }

    override fun onCreate() {
        // Runs before the superclass setup, so the app is initialized before any work reaches
        // onHandleWork.
        AppInitializer.initialize(this)
        super.onCreate()
    }

    override fun onHandleWork(intent: Intent) {
        // The token arrives asynchronously, so this method returns before the listener runs. A
        // failed fetch is logged and nothing is stored or posted.
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            if (!task.isSuccessful) {
                CrashReporter.log("Fetching FCM registration token failed ${task.exception}")
                return@addOnCompleteListener
            }

            val token = task.result as String

            handleOnGetToken(token)

            CrashReporter.logInfo("Refreshed token received")
        }

    }

    companion object {
        @JvmStatic
        fun enqueueWork(context: Context, intent: Intent) = JobIntentService.enqueueWork(
                context,
                RegistrationJobIntentService::class.java,
                32,
                intent
        )

    }

}

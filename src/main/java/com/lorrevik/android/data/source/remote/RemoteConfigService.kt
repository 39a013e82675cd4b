/*
 * Implements RemoteConfigDataSource by reading each value by key from xi2.k(). The constructor
 * first gives that object a settings value and the default resource
 * remote_config_default_key_values, then logs the Boolean outcome of i(). None of the values are
 * cached here.
 */
package com.lorrevik.android.data.source.remote

import com.lorrevik.android.data.source.datasource.RemoteConfigDataSource
import com.lorrevik.android.data.source.local.preferences.DebugPreferences
import com.lorrevik.android.model.R
import unnamed.CrashReporter
import unnamed.xi2
import unnamed.yi2

class RemoteConfigService(private val debugPreferences: DebugPreferences) : RemoteConfigDataSource {

    init {
        val remoteConfig = xi2.k()
        val configSettings: yi2 =
            if (debugPreferences.useTestRemoteConfigSetting()) {
                // The two settings differ only by the extra d(0L) call, made when the debug
                // preference asks for the test setting.
                yi2.b().d(0L).c()
            } else {
                yi2.b().c()
            }
        remoteConfig.v(configSettings)

        remoteConfig.x(R.xml.remote_config_default_key_values)

        // True logs a breadcrumb and false logs an error; no failure listener is attached, so a
        // failed task logs nothing here.
        remoteConfig.i()
            .addOnSuccessListener { updated ->
                if (updated) {
                    CrashReporter.log("Fetch and activate succeeded")
                } else {
                    CrashReporter.logError("Remote Config fetch failed")
                }
            }
    }

    /**
     * Each getter calls xi2.k() and reads its key afresh on every access.
     */
    override val premiumTrialMessage: String
        get() = xi2.k().n("premium_trial_message")

    override fun isOpenFreeLive(): Boolean = xi2.k().j("open_free_live")

    override val keepAliveInterval: Long
        get() = xi2.k().m("keep_alive_interval")

    /**
     * The key, record_sponsor_ad_interval_ratio, does not match the property name.
     */
    override val recordShureIntervalRatio: Long
        get() = xi2.k().m("record_sponsor_ad_interval_ratio")

    override fun isOpenFreeParty(): Boolean = xi2.k().j("open_free_party")

    override val tamAutoRefreshSeconds: Long
        get() = xi2.k().m("tam_auto_refresh_seconds")

    override val feedSupportAdInterval: Long
        get() = xi2.k().m("feed_support_ad_interval")

    override val brokenVideoEncoderModel: String
        get() = xi2.k().n("broken_video_encoder_model")
}

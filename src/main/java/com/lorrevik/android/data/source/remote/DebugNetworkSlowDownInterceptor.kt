/*
 * In development builds, holds each request for a delay set in the debug preferences, then either
 * forwards it or answers locally with a fake 500 response. Retrofit's NetworkBehavior is used only
 * to draw the random delay and the failure outcome.
 */
package com.lorrevik.android.data.source.remote

import android.content.Context
import com.lorrevik.android.data.source.local.preferences.DebugPreferences
import java.io.IOException
import java.net.HttpURLConnection
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import retrofit2.mock.NetworkBehavior
import unnamed.CrashReporter

/**
 * Interceptor used slow down network request and
 * mock failure of API calling when you need to debug network in dev mode.
 * The behaviour will be toggled based on app network settings
 */
class DebugNetworkSlowDownInterceptor(private val context: Context) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val delay = DebugPreferences.getInstance(context).networkDelay
        // A delay of zero turns the interceptor off, with no sleep and no failure draw.
        if (delay == 0) {
            return chain.proceed(chain.request())
        }
        val behavior = NetworkBehavior.create().apply {
            setDelay(delay.toLong(), TimeUnit.SECONDS)
            // With a 5-second delay and 30% variance, each call sleeps somewhere between 3.5 and
            // 6.5 seconds.
            setVariancePercent(30)
            setFailurePercent(70)
        }
        try {
            // This blocks the OkHttp thread running the call; an interrupt is only logged and the
            // request still goes on.
            Thread.sleep(behavior.calculateDelay(TimeUnit.MILLISECONDS))
        } catch (e: InterruptedException) {
            CrashReporter.logException(e)
        }
        // About seven in ten slowed calls end here without reaching the server, and the fake
        // response carries the original request.
        return if (behavior.calculateIsFailure()) {
            Response.Builder()
                .code(HttpURLConnection.HTTP_INTERNAL_ERROR)
                .message("DebugNetworkSlowDownInterceptor Error")
                .protocol(Protocol.HTTP_1_1)
                .request(chain.request())
                .body(
                    "DebugNetworkSlowDownInterceptor Error".toResponseBody(
                        "text/plain".toMediaTypeOrNull()
                    )
                )
                .build()
        } else {
            chain.proceed(chain.request())
        }
    }
}

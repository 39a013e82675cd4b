package com.lorrevik.android.data.source.remote

import android.content.Context
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds the shared API headers (Authorization "token ...", device and version headers) to every
 * request of the Retrofit services.
 */
class AddRequestHeaderInterceptor(private val context: Context) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request().newBuilder()
            .addHeadersForApi(context)
            .build()
        return chain.proceed(request)
    }
}

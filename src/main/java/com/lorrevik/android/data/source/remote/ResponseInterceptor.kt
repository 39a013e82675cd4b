/*
 * Checks each response passing through this OkHttp interceptor and turns error statuses into typed
 * exceptions. At or above ERROR_RESPONSE_STATUS_CODE_MINIMUM, the body is parsed with Gson as a
 * SimpleResponse, and a message and an error code are built from it. A 503 also posts a
 * MaintenanceEvent and a 401 posts an HttpUnauthorizedException on the RxBus before throwing; 404
 * and other errors only throw.
 */
package com.lorrevik.android.data.source.remote

import android.content.Context
import com.lorrevik.android.data.source.local.rxbus.RxBusProvider
import com.lorrevik.android.data.source.remote.exception.ErrorResponseException
import com.lorrevik.android.data.source.remote.exception.HttpMaintenanceException
import com.lorrevik.android.data.source.remote.exception.HttpNotFoundException
import com.lorrevik.android.data.source.remote.exception.HttpUnauthorizedException
import com.lorrevik.android.model.Message
import com.lorrevik.android.model.event.MaintenanceEvent
import com.lorrevik.android.model.network.response.SimpleResponse
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody
import com.google.gson.Gson
import java.io.IOException
import java.net.HttpURLConnection
import java.net.SocketTimeoutException

class ResponseInterceptor(private val context: Context) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        try {
            val originalRequest = chain.request()
            val response = chain.proceed(originalRequest)
            // Lower statuses are returned untouched, and their body is not read.
            if (response.code < ERROR_RESPONSE_STATUS_CODE_MINIMUM) {
                return response
            }
            // Reading the body here consumes it; a missing or unparsable body gives null, and the
            // error code then falls back to 0.
            val errorResponse: SimpleResponse? = getErrorResponse(response.body)
            val message: String = Message.getExceptionMessage(context.resources, errorResponse)
            val errorCode: Int = getExceptionErrorCode(errorResponse)
            if (response.code == HttpURLConnection.HTTP_UNAVAILABLE) {
                RxBusProvider.getInstance().send(MaintenanceEvent())
                throw HttpMaintenanceException(message)
            }
            if (response.code == HttpURLConnection.HTTP_UNAUTHORIZED) {
                // The bus receives its own exception instance, and a separate one with the same
                // message is thrown to the caller.
                RxBusProvider.getInstance().send(HttpUnauthorizedException(message))
                throw HttpUnauthorizedException(message)
            }
            if (response.code == HttpURLConnection.HTTP_NOT_FOUND) {
                throw HttpNotFoundException(message)
            }
            if (response.code >= ERROR_RESPONSE_STATUS_CODE_MINIMUM) {
                throw ErrorResponseException(response.code, message, errorCode)
            }
            return response
        } catch (exception: SocketTimeoutException) {
            // A timeout is rethrown as a new SocketTimeoutException whose message is just
            // "timeout".
            throw SocketTimeoutException("timeout")
        }
    }

    private fun getErrorResponse(errorBody: ResponseBody?): SimpleResponse? {
        errorBody ?: return null
        val mapper = Gson()
        return try {
            mapper.fromJson(errorBody.string(), SimpleResponse::class.java)
        } catch (exception: Exception) {
            null
        }
    }

    /**
     * Returns data.code from the parsed body, or 0 when the body, its data or the code is null.
     */
    private fun getExceptionErrorCode(simpleResponse: SimpleResponse?) = simpleResponse?.data?.code ?: 0
}

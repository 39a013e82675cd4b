package com.lorrevik.android.model.network.response

/**
 * An API answer that carries only its result ("success" or "fail") and, on failure, the error's
 * code and message.
 */
open class SimpleResponse {
    var result: String? = null
    var data: DataResponse? = null
}

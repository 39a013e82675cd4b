/*
 * Holds separate email and password error messages, empty by default.
 */
package com.lorrevik.android.data.source.remote.exception

class EmailPasswordInvalidException(
    var emailErrorMessage: String = "",
    var passwordErrorMessage: String = ""
) : RuntimeException()

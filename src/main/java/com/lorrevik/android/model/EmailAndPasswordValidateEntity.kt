/*
 * Serializable holder of an editable email and password with fixed per-field error messages; every
 * field defaults to empty.
 */
package com.lorrevik.android.model

import java.io.Serializable

class EmailAndPasswordValidateEntity(
        var email: String = "",
        var password: String = "",
        val emailErrorMessage: String = "",
        val passwordErrorMessage: String = ""
) : Serializable

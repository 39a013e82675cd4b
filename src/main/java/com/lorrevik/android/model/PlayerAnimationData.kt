/*
 * Serializable holder of a single mutable animation flag, false by default.
 */
package com.lorrevik.android.model

import java.io.Serializable

class PlayerAnimationData : Serializable {
    var isAnimation: Boolean = false
}

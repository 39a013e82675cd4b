/*
 * Wraps an integer tag id and writes it to or reads it from a Bundle under one private key.
 */
package com.lorrevik.android.model

import android.os.Bundle

data class TagId(var value: Int = 0) {
    fun toArguments(arguments: Bundle) {
        arguments.putInt(ARG_TAG_ID, value)
    }

    companion object {

        private const val ARG_TAG_ID = "tag_id"

        /**
         * A null bundle, or a bundle without the key, yields a tag id of 0.
         */
        fun fromArguments(bundle: Bundle?): TagId {
            return TagId(bundle?.getInt(ARG_TAG_ID) ?: 0)
        }
    }
}

/*
 * Maps the raw type strings of system messages to enum constants.
 */
package com.lorrevik.android.model.live.response

enum class SystemMessageType(val typeName: String) {
    Kick("kick"),
    Die("die"),
    Move("move"),
    Close("close"),
    TimeOver("timeover"),
    Unknown("");

    companion object {
        /**
         * Scans all constants in order; an unmatched name falls back to Unknown.
         */
        fun getFromTypeName(typeName: String) =
                SystemMessageType.values().find { it.typeName == typeName } ?: Unknown
    }
}

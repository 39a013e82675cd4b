/*
 * Tags a system message with whether it was added, changed or removed.
 */
package com.lorrevik.android.model.live

data class OperateSystemMessage(val operationType: OperationType, val systemMessage: SystemMessage)

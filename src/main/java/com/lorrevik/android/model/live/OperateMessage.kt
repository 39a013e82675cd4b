/*
 * Pairs a Message with the OperationType to apply to it.
 */
package com.lorrevik.android.model.live

class OperateMessage(val operationType: OperationType, val message: Message)

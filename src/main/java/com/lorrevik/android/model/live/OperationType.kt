/*
 * Names the three kinds of change that OperateReservation and OperateSystemMessage report.
 */
package com.lorrevik.android.model.live

enum class OperationType {
    Added,
    Changed,
    Removed
}

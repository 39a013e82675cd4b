/*
 * Tags a reservation with whether it was added, changed or removed.
 */
package com.lorrevik.android.model.live

data class OperateReservation(val operationType: OperationType, val reservation: Reservation)

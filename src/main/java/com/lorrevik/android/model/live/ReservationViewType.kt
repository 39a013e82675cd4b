/*
 * Enumerates four reservation display states; declaration order fixes each ordinal.
 */
package com.lorrevik.android.model.live

enum class ReservationViewType {
    Default,
    WaitingMicrophone,
    MixReady,
    ReturnMicrophone
}

/*
 * Two constants, OrdinaryList and AddCollaboWaiting, each carry a fixed integer id of 0 and 1.
 */
package com.lorrevik.android.model

enum class CollabWaiting(val id: Int) {
    OrdinaryList(0),
    AddCollaboWaiting(1)
}

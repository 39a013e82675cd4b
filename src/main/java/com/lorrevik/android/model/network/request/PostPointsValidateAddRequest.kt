/*
 * Holds one Int, addPoint, as the whole request payload.
 */
package com.lorrevik.android.model.network.request

class PostPointsValidateAddRequest(val addPoint: Int)

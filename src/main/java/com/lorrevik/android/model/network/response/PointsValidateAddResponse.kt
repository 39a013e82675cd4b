/*
 * Reuses SimpleResponse unchanged, adding only its own type name.
 */
package com.lorrevik.android.model.network.response

class PointsValidateAddResponse : SimpleResponse()

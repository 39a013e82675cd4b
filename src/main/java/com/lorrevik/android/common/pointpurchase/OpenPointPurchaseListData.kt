package com.lorrevik.android.common.pointpurchase

import com.lorrevik.android.model.PointPurchase
import java.io.Serializable

/**
 * What the point purchase list dialog opens with: the user's points and the purchase menu. Put in
 * the dialog's arguments, so it is serializable.
 */
class OpenPointPurchaseListData(
    val point: Int,
    val pointPurchases: List<PointPurchase>
) : Serializable

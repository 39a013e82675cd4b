/*
 * Holds a name and a PurchasePlan of iOS and Android plan strings; all fields start as empty
 * strings or a new PurchasePlan, never null.
 */
package com.lorrevik.android.model.network.response

class PromotionValidateResponse {
    var purchase_plan: PurchasePlan
    var name: String
    init {
        purchase_plan = PurchasePlan()
        name = ""
    }

    class PurchasePlan {
        var iosPlan: String
        var androidPlan: String
        init {
            iosPlan = ""
            androidPlan = ""
        }
    }
}

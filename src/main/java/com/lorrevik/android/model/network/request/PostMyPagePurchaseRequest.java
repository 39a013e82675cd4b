/*
 * Gson request body with one purchase token, serialized under the camelCase key purchaseToken.
 */
package com.lorrevik.android.model.network.request;

import com.google.gson.annotations.SerializedName;

public class PostMyPagePurchaseRequest {
    @SerializedName("purchaseToken")
    private String mPurchaseToken;

    public PostMyPagePurchaseRequest(String purchaseToken) {
        mPurchaseToken = purchaseToken;
    }
}

/*
 * Read-only pair of a user id and an expiry date, with the date kept as a string without parsing
 * or checks.
 */
package com.lorrevik.android.model;

public class PostPurchaseTokenViewModel {
    private int mUserId;
    private String mExpiresDate;

    public PostPurchaseTokenViewModel(int userId, String expiresDate) {
        mUserId = userId;
        mExpiresDate = expiresDate;
    }

    public String getExpiresDate() {
        return mExpiresDate;
    }

    public int getUserId() {
        return mUserId;
    }
}

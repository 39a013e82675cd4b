package com.lorrevik.android.interfaces;

/**
 * Lets the community detail screen handle a back press.
 */
public interface OnCommunityDetailBackPressed {
    void onCommunityBackPressed();
}

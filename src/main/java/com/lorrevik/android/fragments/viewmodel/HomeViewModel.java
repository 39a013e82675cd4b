/*
 * Carries the two values the home screen reads: the unread news count and whether the Japanese
 * floating action button is shown. Both are set at construction and have no setters.
 */
package com.lorrevik.android.fragments.viewmodel;

public class HomeViewModel {

    private int mNewsUnreadCount;
    private boolean mIsShowJapaneseFab;

    public HomeViewModel(int newsUnreadCount, boolean isShowJapaneseFab) {
        mNewsUnreadCount = newsUnreadCount;
        mIsShowJapaneseFab = isShowJapaneseFab;
    }

    public int getNewsUnreadCount() {
        return mNewsUnreadCount;
    }

    public boolean isShowJapaneseFab() {
        return mIsShowJapaneseFab;
    }
}

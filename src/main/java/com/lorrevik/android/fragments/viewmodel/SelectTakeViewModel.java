/*
 * Holds one integer count, set in the constructor and returned by getCount.
 */
package com.lorrevik.android.fragments.viewmodel;

public class SelectTakeViewModel {

    private int mCount;

    public SelectTakeViewModel(int count) {
        mCount = count;
    }

    public int getCount() {
        return mCount;
    }
}

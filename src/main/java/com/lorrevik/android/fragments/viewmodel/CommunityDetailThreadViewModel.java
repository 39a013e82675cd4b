/*
 * Holds a list of community threads and a flag for whether earlier threads exist, meaning it
 * points to previous entries rather than a next page.
 */
package com.lorrevik.android.fragments.viewmodel;

import com.lorrevik.android.model.CommunityDetailThread;

import java.util.List;

/**
 * ViewModel for CommunityDetailThread.
 */

public class CommunityDetailThreadViewModel {

    private List<CommunityDetailThread> mCommunityDetailThreadList;
    private boolean mHasPreviousThread;

    /**
     * CommunityDetailThreadViewModel.
     *
     * @param comms            {@link List<com.lorrevik.android.model.CommunityDetailThread>}
     * @param hasPreviousThread boolean
     */
    public CommunityDetailThreadViewModel(List<CommunityDetailThread> comms, boolean hasPreviousThread) {
        // The list is kept by reference, so later changes by the caller show through
        // getThreadList.
        mCommunityDetailThreadList = comms;
        mHasPreviousThread = hasPreviousThread;
    }

    public List<CommunityDetailThread> getThreadList() {
        return mCommunityDetailThreadList;
    }

    public boolean hasPreviousThread() {
        return mHasPreviousThread;
    }
}

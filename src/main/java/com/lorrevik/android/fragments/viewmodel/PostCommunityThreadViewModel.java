/*
 * Wraps a list of community detail threads; the constructor stores the given list and
 * getThreadList returns that same list.
 */
package com.lorrevik.android.fragments.viewmodel;

import com.lorrevik.android.model.CommunityDetailThread;

import java.util.List;

public class PostCommunityThreadViewModel {

    private List<CommunityDetailThread> mThreadList;

    public PostCommunityThreadViewModel(List<CommunityDetailThread> threadList) {
        mThreadList = threadList;
    }

    public List<CommunityDetailThread> getThreadList() {
        return mThreadList;
    }
}

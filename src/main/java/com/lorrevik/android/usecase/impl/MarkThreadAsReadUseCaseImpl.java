/*
 * Marks a community thread as read by deleting its unread marker through the v2 service;
 * completion or error passes straight through to the caller.
 */
package com.lorrevik.android.usecase.impl;

import com.lorrevik.android.network.NetworkManager;
import com.lorrevik.android.usecase.MarkThreadAsReadUseCase;

import io.reactivex.Completable;

public class MarkThreadAsReadUseCaseImpl implements MarkThreadAsReadUseCase {

    @Override
    public Completable execute(final int threadId) {
        return NetworkManager.getServiceV2()
                .deleteCommunitiesThreadsThreadUnread(threadId);
    }
}
